/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.swing.text;

import java.util.Iterator;

/**
 * The body lines of an AppendDocument: each item's toString() is one line.
 */
public interface AppendDocumentBody {

    void dispose();

    Iterator<? extends Object> getIterator();

    int getLineCount();
}
