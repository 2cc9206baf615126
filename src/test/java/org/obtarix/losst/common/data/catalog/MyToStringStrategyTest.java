/*
 * Checks the fixed-width row format against the header it prints. ranges() pulls the column ranges
 * out of the header lines, and each field of a formatted Catalog must sit left-aligned and
 * space-padded in its own range.
 */
package org.obtarix.losst.common.data.catalog;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;
import org.obtarix.astronomy.data.catalog.Catalog;

public class MyToStringStrategyTest {

    /**
     * The 1-based [start, stop] column ranges that the header gives.
     */
    private static List<int[]> ranges() {
        List<int[]> ranges = new ArrayList<int[]>();
        // Only lines that open with "# [", two numbers and a dash count, spaces allowed, so "# [
        // 1 -  20]" gives {1, 20}.
        Pattern range = Pattern.compile("^# \\[ *(\\d+) *- *(\\d+)\\]");
        for (String line : MyToStringStrategy.getHeaderLines()) {
            Matcher m = range.matcher(line);
            if (m.find()) {
                ranges.add(new int[] {Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))});
            }
        }
        return ranges;
    }

    @Test
    public void rowFieldsStandInTheHeaderRanges() {
        Catalog line = new Catalog("CO", "carbon monoxide", "115271.2018(5)", "115271.2018(5)", null, "1-0",
                new BigDecimal("0.5556"), new BigDecimal("1.0000"), "Ref A");
        line.setToStringStrategy(MyToStringStrategy.getInstance());
        String row = line.toString();
        String[] fields = {"CO", "carbon monoxide", "115271.2018(5)", "115271.2018(5)", "", "1-0", "0.5556", "1.0000",
            "Ref A"};
        List<int[]> ranges = ranges();
        // Each of the nine Catalog fields needs exactly one header range.
        assertEquals(fields.length, ranges.size());
        // Ranges are 1-based and inclusive: the width is stop - start + 1 and the substring runs
        // from start - 1 to stop, so [1, 20] covers characters 0 to 19.
        for (int i = 0; i < fields.length; i++) {
            // A missing number leaves its range blank.
            assertEquals(StringUtils.rightPad(fields[i], ranges.get(i)[1] - ranges.get(i)[0] + 1),
                    row.substring(ranges.get(i)[0] - 1, ranges.get(i)[1]));
        }

        // An over-long value is kept whole and pushes the later columns right.
        String longName = StringUtils.repeat("x", 35);
        String shifted = MyToStringStrategy.getInstance().toString(new Catalog("CO", longName, "115271.2018(5)", null,
                BigDecimal.ZERO, "1-0", null, null, "Ref A"));
        // The 49 characters taken are the 35-character name followed at once by the 14-character
        // frequency, with no padding between them. The row grows by four, which is how far the
        // name overflows its range.
        assertEquals(longName + "115271.2018(5)", shifted.substring(21, 70));
        assertEquals(4, shifted.length() - row.length());
    }
}
