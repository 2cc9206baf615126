/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.specie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.obtarix.astronomy.data.linelist.LineList;
import org.obtarix.astronomy.lang.AstronomyException;
import org.obtarix.astronomy.php.PhpBackend;

/**
 * Species from the PHP backend's page species.php; its parameter lineList, a line list's id,
 * limits them to the species of that line list.
 */
public class SpecieServicesByPhp implements SpecieServices {

    private final PhpBackend backend = new PhpBackend();

    public List<Specie> findAll() throws AstronomyException {
        return find(Collections.<String, String>emptyMap());
    }

    public List<Specie> findByLineList(LineList lineList) throws AstronomyException {
        return find(Collections.singletonMap("lineList", lineList.getId()));
    }

    private List<Specie> find(Map<String, String> params) {
        List<Specie> species = new ArrayList<Specie>();
        for (String[] row : backend.get("species.php", params)) {
            species.add(SpecieFactory.getSpecie(row[0], row[1]));
        }
        return species;
    }
}
