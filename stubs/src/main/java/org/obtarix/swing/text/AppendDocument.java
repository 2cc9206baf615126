/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.swing.text;

import java.util.Iterator;

import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text document of the header lines, then the body's lines, the body shown so many lines at a
 * time: the first batch at once, each next one when appendNext is called.
 */
public class AppendDocument extends PlainDocument {

    private static final long serialVersionUID = 1L;

    private final int displayThisManyAtATime;
    private AppendDocumentBody body;
    private Iterator<? extends Object> bodyLines;
    private int shownLineCount;

    public AppendDocument(AppendDocumentHeader header, AppendDocumentBody body, int displayThisManyAtATime) {
        this.displayThisManyAtATime = displayThisManyAtATime;
        reset(header, body);
    }

    /**
     * Disposes the body shown so far and shows the new header and body from their start.
     */
    public void reset(AppendDocumentHeader header, AppendDocumentBody body) {
        if (this.body != null) {
            this.body.dispose();
        }
        this.body = body;
        bodyLines = body.getIterator();
        shownLineCount = 0;
        try {
            remove(0, getLength());
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
        append(header.getIterator(), Integer.MAX_VALUE);
        appendNext();
    }

    public void appendNext() {
        shownLineCount += append(bodyLines, displayThisManyAtATime);
    }

    public boolean hasMore() {
        return bodyLines.hasNext();
    }

    public int getShownLineCount() {
        return shownLineCount;
    }

    public int getBodyLineCount() {
        return body.getLineCount();
    }

    private int append(Iterator<? extends Object> lines, int max) {
        StringBuilder text = new StringBuilder();
        int count = 0;
        for (; count < max && lines.hasNext(); count++) {
            text.append(lines.next()).append('\n');
        }
        try {
            insertString(getLength(), text.toString(), null);
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
        return count;
    }
}
