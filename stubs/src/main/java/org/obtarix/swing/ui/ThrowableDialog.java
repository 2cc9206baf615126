/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.swing.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows a throwable's message and stack trace, from its constructor, until its Close button is
 * pressed. A modal one blocks its caller until then.
 */
public class ThrowableDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    public ThrowableDialog(Throwable throwable, boolean modal) {
        setTitle("Error");
        setModal(modal);
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        JTextArea traceArea = new JTextArea(trace.toString(), 20, 70);
        traceArea.setEditable(false);
        JButton closeButton = new JButton("Close");
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        getContentPane().add(new JLabel(String.valueOf(throwable.getMessage())), BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(traceArea), BorderLayout.CENTER);
        getContentPane().add(closeButton, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }
}
