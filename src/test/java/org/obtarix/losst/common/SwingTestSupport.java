/*
 * Helpers the Swing tests share. onEdt runs a Callable or Runnable on the event dispatch thread
 * through invokeAndWait and hands back its result, findAll walks a component tree, and
 * visibleWindows filters Window.getWindows by type and visibility. waitForDialog polls
 * visibleWindows from the test thread, so a click that opens a modal dialog has to be queued with
 * invokeLater: under onEdt, invokeAndWait would not return until that dialog closed. close reads
 * the dialog's labels and then disposes it, all in one event-thread call.
 */
package org.obtarix.losst.common;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Finds components, runs code on the event thread, and closes the dialogs a test opens.
 */
public final class SwingTestSupport {

    private SwingTestSupport() { }

    /**
     * The FutureTask carries the value, or the exception the call threw, back to the calling
     * thread; task.get rethrows a failure wrapped in ExecutionException. invokeAndWait throws an
     * Error if it is called from the event thread itself, so both onEdt methods are for test
     * threads only.
     */
    public static <T> T onEdt(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<T>(call);
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    public static void onEdt(final Runnable run) throws Exception {
        SwingUtilities.invokeAndWait(run);
    }

    /**
     * The components of the type in the container and below it, depth first.
     */
    public static <T> List<T> findAll(Container container, Class<T> type) {
        // A match is added before the matches inside it, so a container comes ahead of its own
        // children, in getComponents order.
        List<T> found = new ArrayList<T>();
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(findAll((Container) child, type));
            }
        }
        return found;
    }

    public static <T extends Window> List<T> visibleWindows(Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Window window : Window.getWindows()) {
            if (type.isInstance(window) && window.isVisible()) {
                found.add(type.cast(window));
            }
        }
        return found;
    }

    /**
     * Waits for a visible dialog, up to ten seconds.
     */
    public static JDialog waitForDialog() throws Exception {
        // 100 polls with 100 ms sleeps make the ten seconds. The first visible dialog found is
        // returned, whichever window owns it. fail throws, so the final return is never reached.
        for (int i = 0; i < 100; i++) {
            List<JDialog> dialogs = onEdt(new Callable<List<JDialog>>() {
                public List<JDialog> call() {
                    return visibleWindows(JDialog.class);
                }
            });
            if (!dialogs.isEmpty()) {
                return dialogs.get(0);
            }
            Thread.sleep(100);
        }
        fail("No dialog opened");
        return null;
    }

    /**
     * Closes the dialog and returns the text of its labels, a line each.
     */
    public static String close(final JDialog dialog) throws Exception {
        return onEdt(new Callable<String>() {
            public String call() {
                StringBuilder text = new StringBuilder();
                // Labels with null text are skipped, and each text ends with a newline, so two
                // messages read "a\nb\n".
                for (JLabel label : findAll(dialog.getContentPane(), JLabel.class)) {
                    if (label.getText() != null) {
                        text.append(label.getText()).append('\n');
                    }
                }
                dialog.dispose();
                return text.toString();
            }
        });
    }
}
