/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.swing.ui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.obtarix.swing.text.AppendDocument;
import org.obtarix.swing.text.AppendDocumentBody;
import org.obtarix.swing.text.AppendDocumentHeader;

/**
 * Shows an AppendDocument in a monospaced, scrolling text area, with a button that appends the
 * next batch of lines; the button is disabled when every line is shown.
 */
public class AppendTextFrame extends JFrame {

    private static final long serialVersionUID = 1L;

    private final AppendDocument document;
    private final JTextArea textArea;
    private final JButton nextButton = new JButton();

    public AppendTextFrame(AppendDocument document, String title) {
        super(title);
        this.document = document;
        textArea = new JTextArea(document);
        textArea.setEditable(false);
        textArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        nextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                AppendTextFrame.this.document.appendNext();
                updateNextButton();
            }
        });
        getContentPane().add(new JScrollPane(textArea), BorderLayout.CENTER);
        getContentPane().add(nextButton, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(900, 600);
        showFromStart();
    }

    /**
     * Disposes the old body and shows the new header and body from their start.
     */
    public void reset(AppendDocumentHeader header, AppendDocumentBody body) {
        document.reset(header, body);
        showFromStart();
    }

    private void showFromStart() {
        textArea.setCaretPosition(0);
        updateNextButton();
    }

    private void updateNextButton() {
        nextButton.setText("Show next lines (" + document.getShownLineCount() + " of "
                + document.getBodyLineCount() + " shown)");
        nextButton.setEnabled(document.hasMore());
    }
}
