/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.catalog;

import java.util.Iterator;
import java.util.List;

/**
 * A CatalogList over a java.util.List.
 */
public class CatalogListByList implements CatalogList {

    private final List<Catalog> list;

    public CatalogListByList(List<Catalog> list) {
        this.list = list;
    }

    public void clear() {
        list.clear();
    }

    public CatalogIterator getIterator() {
        final Iterator<Catalog> itr = list.iterator();
        return new CatalogIterator() {
            public boolean hasNext() {
                return itr.hasNext();
            }

            public Object next() {
                return itr.next();
            }

            public void remove() {
                itr.remove();
            }
        };
    }

    public int getSize() {
        return list.size();
    }
}
