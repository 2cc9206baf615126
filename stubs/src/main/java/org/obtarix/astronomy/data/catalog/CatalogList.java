/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.catalog;

/**
 * The lines found by a search.
 */
public interface CatalogList {

    void clear();

    CatalogIterator getIterator();

    int getSize();
}
