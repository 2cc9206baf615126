/*
 * Wraps another catalog iterator, passes hasNext and remove straight through, and sets the shared
 * column-layout text strategy on each catalog that next returns.
 */
package org.obtarix.losst.common.data.catalog;

import org.obtarix.astronomy.data.catalog.Catalog;
import org.obtarix.astronomy.data.catalog.CatalogIterator;

public class CatalogIteratorDecorator implements CatalogIterator {

    private CatalogIterator itr;

    public CatalogIteratorDecorator(CatalogIterator itr) {
        this.itr = itr;
    }

    public boolean hasNext() {
        return itr.hasNext();
    }

    public Catalog next() {
        // The cast expects Catalog elements, and anything else fails here.
        Catalog c = (Catalog) itr.next();
        c.setToStringStrategy(MyToStringStrategy.getInstance());
        return c;
    }

    public void remove() {
        itr.remove();
    }

}
