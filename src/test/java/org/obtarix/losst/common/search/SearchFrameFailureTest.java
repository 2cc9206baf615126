/*
 * Opens the application through Main on a fresh database, then shuts that database down so that
 * the next search fails. While the error dialog is up, the criteria must be disabled and the wait
 * cursor shown. Once the dialog closes, the default cursor returns and each field gets back its
 * earlier state, so the field that was disabled beforehand stays disabled.
 */
package org.obtarix.losst.common.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.obtarix.losst.common.SwingTestSupport.close;
import static org.obtarix.losst.common.SwingTestSupport.onEdt;
import static org.obtarix.losst.common.SwingTestSupport.visibleWindows;
import static org.obtarix.losst.common.SwingTestSupport.waitForDialog;

import java.awt.Cursor;
import java.io.File;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.obtarix.derby.DerbyUrl;
import org.obtarix.derby.DerbyShutdownThread;
import org.obtarix.losst.common.TestDatabase;
import org.obtarix.losst.common.main.Main;
import org.obtarix.swing.ui.ThrowableDialog;

public class SearchFrameFailureTest {

    /**
     * Reads two enabled flags and the cursor type on the event thread as one string, for example
     * "true false 0".
     */
    private static String state(final SearchFrame frame) throws Exception {
        return onEdt(new Callable<String>() {
            public String call() {
                return frame.getFreqMinText().isEnabled() + " " + frame.getSijMaxText().isEnabled() + " "
                        + frame.getSearchCriteriaPanel().getCursor().getType();
            }
        });
    }

    @Test
    public void aFailingDatabaseIsShownAndTheWindowRestored() throws Exception {
        File dir = TestDatabase.create();
        Main.main(new String[] {dir.getPath()});
        final SearchFrame frame = visibleWindows(SearchFrame.class).get(0);
        // run is called directly rather than start, so the database is already down when the
        // search is clicked.
        new DerbyShutdownThread(new DerbyUrl(dir)).run();
        onEdt(new Runnable() {
            public void run() {
                // Disabling Sij max beforehand lets the test tell a restore of earlier states
                // apart from enabling every field.
                frame.getSijMaxText().setEnabled(false);
                // A valid range gets the search past the input checks, so the query really runs.
                frame.setFrequencyRange(1, 2);
            }
        });
        // Queued with invokeLater because the error dialog is modal, so doClick does not return
        // until it closes.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                frame.getSearchButton().doClick();
            }
        });
        JDialog dialog = waitForDialog();
        assertTrue(dialog instanceof ThrowableDialog);
        assertEquals("false false " + Cursor.WAIT_CURSOR, state(frame));
        // "Query failed" is the prefix that SqlQuery gives an SQLException when it wraps it.
        assertTrue(close(dialog).startsWith("Query failed"));

        assertEquals("true false " + Cursor.DEFAULT_CURSOR, state(frame));
        assertTrue(visibleWindows(ThrowableDialog.class).isEmpty());
    }
}
