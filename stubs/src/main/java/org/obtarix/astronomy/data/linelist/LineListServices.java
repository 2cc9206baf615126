/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.linelist;

import java.util.List;

import org.obtarix.astronomy.lang.AstronomyException;

public interface LineListServices {

    List<LineList> findAll() throws AstronomyException;

    /**
     * The line lists with the given ids; none for an empty list.
     */
    List<LineList> findByLineLists(List<String> ids) throws AstronomyException;
}
