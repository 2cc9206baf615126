/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.linelist;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.obtarix.astronomy.data.SqlQuery;
import org.obtarix.astronomy.lang.AstronomyException;
import org.obtarix.sql.ConnectionFactory;

/**
 * Line lists from the line_list table of src/main/sql/schema.sql.
 */
public class LineListServicesBySql implements LineListServices {

    private static final SqlQuery.Row<LineList> ROW = new SqlQuery.Row<LineList>() {
        public LineList read(ResultSet rs) throws SQLException {
            return LineListFactory.getLineList(rs.getString("id"), rs.getString("name"));
        }
    };

    private final ConnectionFactory factory;

    public LineListServicesBySql(ConnectionFactory factory) {
        this.factory = factory;
    }

    public List<LineList> findAll() throws AstronomyException {
        return SqlQuery.list(factory, "SELECT id, name FROM line_list ORDER BY name",
                Collections.<String>emptyList(), ROW);
    }

    public List<LineList> findByLineLists(List<String> ids) throws AstronomyException {
        if (ids.isEmpty()) {
            return new ArrayList<LineList>();
        }
        return SqlQuery.list(factory, "SELECT id, name FROM line_list WHERE id IN ("
                + StringUtils.repeat("?", ", ", ids.size()) + ") ORDER BY name", ids, ROW);
    }
}
