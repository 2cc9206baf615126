/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.catalog;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.obtarix.astronomy.data.SqlQuery;
import org.obtarix.astronomy.lang.AstronomyException;
import org.obtarix.sql.ConnectionFactory;

/**
 * Lines from the catalog_line table of src/main/sql/schema.sql.
 */
public class CatalogServicesBySql implements CatalogServices {

    /**
     * Each FindConstraints name and its condition; the value is the condition's parameter.
     */
    private static final String[][] CONDITIONS = {
        {"lineList", "line_list_id = ?"},
        {"molecule", "species_id = ?"},
        {"calculatedFrequencyMin", "calculated_frequency >= CAST(? AS DOUBLE)"},
        {"calculatedFrequencyMax", "calculated_frequency <= CAST(? AS DOUBLE)"},
        {"energyLevel", "energy_level < CAST(? AS DOUBLE)"},
        {"sij", "line_strength > CAST(? AS DOUBLE)"},
        {"jUpMin", "j_up >= CAST(? AS DOUBLE)"},
        {"jUpMax", "j_up <= CAST(? AS DOUBLE)"},
        {"kaUpMin", "ka_up >= CAST(? AS DOUBLE)"},
        {"kaUpMax", "ka_up <= CAST(? AS DOUBLE)"},
        {"kcUpMin", "kc_up >= CAST(? AS DOUBLE)"},
        {"kcUpMax", "kc_up <= CAST(? AS DOUBLE)"},
        {"jLowMin", "j_low >= CAST(? AS DOUBLE)"},
        {"jLowMax", "j_low <= CAST(? AS DOUBLE)"},
        {"kaLowMin", "ka_low >= CAST(? AS DOUBLE)"},
        {"kaLowMax", "ka_low <= CAST(? AS DOUBLE)"},
        {"kcLowMin", "kc_low >= CAST(? AS DOUBLE)"},
        {"kcLowMax", "kc_low <= CAST(? AS DOUBLE)"},
    };

    private static final SqlQuery.Row<Catalog> ROW = new SqlQuery.Row<Catalog>() {
        public Catalog read(ResultSet rs) throws SQLException {
            return new Catalog(rs.getString("molecule"), rs.getString("molecule_name"),
                    rs.getString("calculated_frequency_string"), rs.getString("measured_frequency_string"),
                    rs.getBigDecimal("energy_level"), rs.getString("quantum_numbers"),
                    rs.getBigDecimal("relative_intensity"), rs.getBigDecimal("line_strength"),
                    rs.getString("reference"));
        }
    };

    private final ConnectionFactory factory;

    public CatalogServicesBySql(ConnectionFactory factory) {
        this.factory = factory;
    }

    public CatalogList findByConstraints(FindConstraints constraints) throws AstronomyException {
        StringBuilder sql = new StringBuilder("SELECT * FROM catalog_line");
        List<String> params = new ArrayList<String>();
        for (String[] condition : CONDITIONS) {
            String value = constraints.getConstraints().get(condition[0]);
            if (value != null) {
                sql.append(params.isEmpty() ? " WHERE " : " AND ").append(condition[1]);
                params.add(value);
            }
        }
        sql.append(" ORDER BY calculated_frequency");
        return new CatalogListByList(SqlQuery.list(factory, sql.toString(), params, ROW));
    }
}
