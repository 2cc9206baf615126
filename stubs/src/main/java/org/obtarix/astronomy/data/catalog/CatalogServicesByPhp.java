/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.catalog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.obtarix.astronomy.lang.AstronomyException;
import org.obtarix.astronomy.php.PhpBackend;

/**
 * Lines from the PHP backend's page catalogs.php, whose parameters are the FindConstraints by
 * name. Each row holds the nine fields of a Catalog in the order of its constructor.
 */
public class CatalogServicesByPhp implements CatalogServices {

    private final PhpBackend backend = new PhpBackend();

    public CatalogList findByConstraints(FindConstraints constraints) throws AstronomyException {
        List<Catalog> lines = new ArrayList<Catalog>();
        for (String[] row : backend.get("catalogs.php", constraints.getConstraints())) {
            lines.add(new Catalog(text(row[0]), text(row[1]), text(row[2]), text(row[3]), number(row[4]),
                    text(row[5]), number(row[6]), number(row[7]), text(row[8])));
        }
        return new CatalogListByList(lines);
    }

    private static String text(String field) {
        return StringUtils.defaultIfEmpty(field, null);
    }

    private static BigDecimal number(String field) {
        return field.length() == 0 ? null : new BigDecimal(field);
    }
}
