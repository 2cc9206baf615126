/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.specie;

import java.util.List;

import org.obtarix.astronomy.data.linelist.LineList;
import org.obtarix.astronomy.lang.AstronomyException;

public interface SpecieServices {

    List<Specie> findAll() throws AstronomyException;

    /**
     * The species that have lines in the line list.
     */
    List<Specie> findByLineList(LineList lineList) throws AstronomyException;
}
