/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.catalog;

import java.util.NoSuchElementException;

/**
 * Iterates over no lines.
 */
public class CatalogIteratorByNothing implements CatalogIterator {

    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new NoSuchElementException();
    }
}
