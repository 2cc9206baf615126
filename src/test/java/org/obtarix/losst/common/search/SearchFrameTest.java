/*
 * Opens the application through Main on a database created once for the class and drives its
 * single SearchFrame through the frame's own components. Before each test, clearFields empties
 * every text field and selects the first line list. A search is checked through the
 * calculated-frequency column of the ResultFrame, and clickAndClose checks the dialogs a button
 * opens. Results windows from earlier tests stay open, so window counts are taken relative to a
 * count made first.
 */
package org.obtarix.losst.common.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.obtarix.losst.common.SwingTestSupport.close;
import static org.obtarix.losst.common.SwingTestSupport.findAll;
import static org.obtarix.losst.common.SwingTestSupport.onEdt;
import static org.obtarix.losst.common.SwingTestSupport.visibleWindows;
import static org.obtarix.losst.common.SwingTestSupport.waitForDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.obtarix.astronomy.data.linelist.LineList;
import org.obtarix.astronomy.data.specie.Specie;
import org.obtarix.losst.common.TestDatabase;
import org.obtarix.losst.common.main.Main;
import org.obtarix.losst.common.result.ResultFrame;

/**
 * Drives the search window as the start class opens it on a Derby database.
 */
public class SearchFrameTest {

    /**
     * Every test shares this frame; only clearFields resets it between tests.
     */
    private static SearchFrame frame;

    @BeforeClass
    public static void start() throws Exception {
        Main.main(new String[] {TestDatabase.create().getPath()});
        frame = visibleWindows(SearchFrame.class).get(0);
    }

    @Before
    public void clearFields() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                for (JTextField field : findAll(frame.getContentPane(), JTextField.class)) {
                    field.setText("");
                }
                // Index 0 is the "ALL" entry.
                frame.getLineListComboBox().setSelectedIndex(0);
            }
        });
    }

    static void type(final JTextField field, final String text) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                // Only the text is set; no key events are fired.
                field.setText(text);
            }
        });
    }

    static JButton button(String text) {
        for (JButton button : findAll(frame.getContentPane(), JButton.class)) {
            // Buttons are matched by their exact text.
            if (button.getText().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("No button " + text);
    }

    private static void click(String text) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                button(text).doClick();
            }
        });
    }

    /**
     * Clicks a button that opens a dialog, and closes the dialog.
     */
    static String clickAndClose(final String text) throws Exception {
        // invokeLater, not onEdt, because the dialog is modal: doClick would not return until the
        // dialog closed, and onEdt would wait on it forever.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button(text).doClick();
            }
        });
        JDialog dialog = waitForDialog();
        // The dialog has to be owned by the search frame.
        assertSame(frame, dialog.getOwner());
        return close(dialog);
    }

    private static List<String> speciesBox() throws Exception {
        return onEdt(new Callable<List<String>>() {
            public List<String> call() {
                List<String> names = new ArrayList<String>();
                JComboBox box = frame.getSpecieComboBox();
                for (int i = 0; i < box.getItemCount(); i++) {
                    names.add(((Specie) box.getItemAt(i)).getName());
                }
                return names;
            }
        });
    }

    private static String text(ResultFrame results) throws Exception {
        return findAll(results.getContentPane(), JTextArea.class).get(0).getText();
    }

    /**
     * The calculated frequencies shown, in order, and the first header line.
     */
    private static List<String> shown(ResultFrame results) throws Exception {
        List<String> lines = new ArrayList<String>();
        for (String line : text(results).split("\n")) {
            // Keeps the header line for columns 1 to 20 and, from each row, characters 53 to 72,
            // trimmed, which hold the calculated frequency.
            if (line.startsWith("# [  1 -  20]") || !line.startsWith("#")) {
                lines.add(line.startsWith("#") ? line : line.substring(52, 72).trim());
            }
        }
        return lines;
    }

    private static final String HEADER = "# [  1 -  20]  Molecular formula";

    @Test
    public void lineListChoiceFillsTheSpeciesBox() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                JComboBox box = frame.getLineListComboBox();
                assertEquals("ALL", ((LineList) box.getItemAt(0)).getName());
                assertEquals("Recommended", ((LineList) box.getItemAt(2)).getName());
                box.setSelectedIndex(2);
            }
        });
        // Recommended is index 2, after ALL and Hot core, and choosing it narrows the species to
        // that list's, still headed by ALL.
        assertEquals(Arrays.asList("ALL", "CO", "HCN"), speciesBox());
        onEdt(new Runnable() {
            public void run() {
                frame.getLineListComboBox().setSelectedIndex(0);
            }
        });
        assertEquals(Arrays.asList("ALL", "CH3OH", "CO", "HCN", "SiO"), speciesBox());
    }

    @Test
    public void searchShowsTheLinesAndNewWindowKeepsTheFirst() throws Exception {
        type(frame.getFreqMinText(), "80000");
        type(frame.getFreqMaxText(), "120000");
        click("Search");
        // The window that Search reuses is the first results window made.
        ResultFrame results = visibleWindows(ResultFrame.class).get(0);
        int windows = visibleWindows(ResultFrame.class).size();
        assertEquals(Arrays.asList(HEADER, "86846.9600(10)", "88631.8470(1)", "96741.3750(5)", "115271.2018(5)"),
                shown(results));

        type(frame.getFreqMinText(), "200000");
        type(frame.getFreqMaxText(), "400000");
        type(frame.getEnergyLevelMinText(), "20");
        click("Search");
        // Search reuses the window: the count is unchanged and the contents are replaced.
        assertEquals(windows, visibleWindows(ResultFrame.class).size());
        List<String> second = Arrays.asList(HEADER, "230538.0000(5)", "338408.6980(50)", "345795.9899(5)");
        assertEquals(second, shown(results));

        type(frame.getEnergyLevelMinText(), "");
        click("Search (New Window)");
        List<ResultFrame> all = visibleWindows(ResultFrame.class);
        assertEquals(windows + 1, all.size());
        // New Window adds one window. 200000 to 400000 MHz without the energy limit shows the
        // header and four rows there, while the reused window keeps the second result.
        assertEquals(5, shown(all.get(windows)).size());
        assertEquals(second, shown(results));
    }

    @Test
    public void centerAndOffsetSearchFromCenterMinusToCenterPlusOffset() throws Exception {
        // Center 100000 with offset 15000 searches 85000 to 115000, which leaves out 115271.2018
        // from the first search.
        type(frame.getFreqCenterText(), "100000");
        type(frame.getFreqPlusMinusText(), "15000");
        click("Search");
        List<ResultFrame> windows = visibleWindows(ResultFrame.class);
        assertEquals(Arrays.asList(HEADER, "86846.9600(10)", "88631.8470(1)", "96741.3750(5)"),
                shown(windows.get(0)));
    }

    @Test
    public void badInputIsRefusedWithAllItsMessages() throws Exception {
        int before = visibleWindows(ResultFrame.class).size();
        // Each input breaks one rule: "abc" is not numeric, the blank offset is missing, J_Up min
        // 5 is above max 2, and Ka_Up has a min but no max. All four messages come in a single
        // dialog, one per label.
        type(frame.getFreqMinText(), "abc");
        type(frame.getFreqMaxText(), "100");
        type(frame.getFreqCenterText(), "100");
        type(frame.getFreqPlusMinusText(), "  ");
        type(frame.getJUpMinText(), "5");
        type(frame.getJUpMaxText(), "2");
        type(frame.getKaUpMinText(), "1");
        assertEquals("Minimum Frequency must be numeric.\n"
                + "Center Frequency Offset is required.\n"
                + "Minimum J_Up must not be greater than the maximum.\n"
                + "Maximum Ka_Up is required.\n", clickAndClose("Search"));

        clearFields();
        // With every field empty, the only message is that a frequency range is required.
        assertEquals("Either Min/Max or Center/Offset Frequency is required.\n", clickAndClose("Search"));
        // After a pause, no dialog may remain and the refused searches must not have opened a
        // results window.
        Thread.sleep(300);
        assertTrue(visibleWindows(JDialog.class).isEmpty());
        assertEquals(before, visibleWindows(ResultFrame.class).size());
    }
}
