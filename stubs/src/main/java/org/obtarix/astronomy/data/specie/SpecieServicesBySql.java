/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.specie;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import org.obtarix.astronomy.data.SqlQuery;
import org.obtarix.astronomy.data.linelist.LineList;
import org.obtarix.astronomy.lang.AstronomyException;
import org.obtarix.sql.ConnectionFactory;

/**
 * Species from the species table of src/main/sql/schema.sql.
 */
public class SpecieServicesBySql implements SpecieServices {

    private static final SqlQuery.Row<Specie> ROW = new SqlQuery.Row<Specie>() {
        public Specie read(ResultSet rs) throws SQLException {
            return SpecieFactory.getSpecie(rs.getString("id"), rs.getString("name"));
        }
    };

    private final ConnectionFactory factory;

    public SpecieServicesBySql(ConnectionFactory factory) {
        this.factory = factory;
    }

    public List<Specie> findAll() throws AstronomyException {
        return SqlQuery.list(factory, "SELECT id, name FROM species ORDER BY name",
                Collections.<String>emptyList(), ROW);
    }

    public List<Specie> findByLineList(LineList lineList) throws AstronomyException {
        return SqlQuery.list(factory, "SELECT id, name FROM species WHERE id IN"
                + " (SELECT species_id FROM catalog_line WHERE line_list_id = ?) ORDER BY name",
                Collections.singletonList(lineList.getId()), ROW);
    }
}
