/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.linelist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.obtarix.astronomy.lang.AstronomyException;
import org.obtarix.astronomy.php.PhpBackend;

/**
 * Line lists from the PHP backend's page linelists.php; its parameter ids, comma-separated, limits
 * them to those ids.
 */
public class LineListServicesByPhp implements LineListServices {

    private final PhpBackend backend = new PhpBackend();

    public List<LineList> findAll() throws AstronomyException {
        return find(Collections.<String, String>emptyMap());
    }

    public List<LineList> findByLineLists(List<String> ids) throws AstronomyException {
        return find(Collections.singletonMap("ids", StringUtils.join(ids, ',')));
    }

    private List<LineList> find(Map<String, String> params) {
        List<LineList> lineLists = new ArrayList<LineList>();
        for (String[] row : backend.get("linelists.php", params)) {
            lineLists.add(LineListFactory.getLineList(row[0], row[1]));
        }
        return lineLists;
    }
}
