/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.catalog;

import org.obtarix.astronomy.lang.AstronomyException;

public interface CatalogServices {

    /**
     * The lines that meet every constraint, in order of calculated frequency.
     */
    CatalogList findByConstraints(FindConstraints constraints) throws AstronomyException;
}
