/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.catalog;

import java.util.Iterator;

/**
 * Iterates over the lines of a CatalogList; next() yields a Catalog.
 */
@SuppressWarnings("rawtypes")
public interface CatalogIterator extends Iterator {
}
