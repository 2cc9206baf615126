/*
 * Drives ResultFrame entirely on the event thread. display writes the header lines and then the
 * first batch of rows into the frame's text area. Each click on the frame's last button appends
 * the next batch, and the button is disabled once the list runs out.
 */
package org.obtarix.losst.common.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.obtarix.losst.common.SwingTestSupport.findAll;
import static org.obtarix.losst.common.SwingTestSupport.onEdt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextArea;

import org.junit.Test;
import org.obtarix.astronomy.data.catalog.Catalog;
import org.obtarix.astronomy.data.catalog.CatalogList;
import org.obtarix.astronomy.data.catalog.CatalogListByList;
import org.obtarix.losst.common.data.catalog.MyToStringStrategy;

public class ResultFrameTest {

    /**
     * The fake lines differ only in their molecule, which fills the first column, so
     * shownMolecules can read it back.
     */
    private static CatalogList lines(String... molecules) {
        List<Catalog> lines = new ArrayList<Catalog>();
        for (String molecule : molecules) {
            lines.add(new Catalog(molecule, "name", "1.0(1)", null, BigDecimal.ONE, "1-0", null, BigDecimal.TEN, "ref"));
        }
        return new CatalogListByList(lines);
    }

    private static List<String> shownMolecules(ResultFrame frame) {
        // Each row after the header is cut to its first 21 characters and trimmed, while each
        // header line must match exactly.
        String[] text = findAll(frame.getContentPane(), JTextArea.class).get(0).getText().split("\n");
        List<String> header = MyToStringStrategy.getHeaderLines();
        List<String> molecules = new ArrayList<String>();
        for (int i = header.size(); i < text.length; i++) {
            molecules.add(text[i].substring(0, 21).trim());
        }
        for (int i = 0; i < header.size(); i++) {
            assertEquals(header.get(i), text[i]);
        }
        return molecules;
    }

    @Test
    public void showsTheHeaderThenTheLinesABatchAtATime() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                // With a batch size of 2, five lines show as 2, then 4, then 5 after two clicks.
                ResultFrame frame = new ResultFrame("Results", 2);
                List<JButton> buttons = findAll(frame.getContentPane(), JButton.class);
                // The scroll bars' arrow buttons come first.
                JButton next = buttons.get(buttons.size() - 1);
                CatalogList first = lines("A", "B", "C", "D", "E");
                frame.display(first);
                assertEquals(List.of("A", "B"), shownMolecules(frame));
                assertTrue(next.isEnabled());
                next.doClick();
                assertEquals(List.of("A", "B", "C", "D"), shownMolecules(frame));
                next.doClick();
                assertEquals(List.of("A", "B", "C", "D", "E"), shownMolecules(frame));
                assertFalse(next.isEnabled());
                String row = findAll(frame.getContentPane(), JTextArea.class).get(0).getText().split("\n")[
                        MyToStringStrategy.getHeaderLines().size()];
                // "A" padded to 20 characters, a separating space, then "name": the first column
                // is 20 wide.
                assertTrue(row.startsWith("A                    name "));

                // A new display replaces the text rather than adding to it, and the earlier
                // CatalogList reports size 0 afterwards. One line fits in one batch, so the button
                // stays disabled.
                frame.display(lines("F"));
                assertEquals(List.of("F"), shownMolecules(frame));
                assertEquals(0, first.getSize());
                assertFalse(next.isEnabled());
                frame.dispose();
            }
        });
    }
}
