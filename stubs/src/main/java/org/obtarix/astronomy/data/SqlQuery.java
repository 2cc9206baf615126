/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.obtarix.astronomy.lang.AstronomyException;
import org.obtarix.sql.ConnectionFactory;

/**
 * Runs a query for the SQL services. The statement and its result set are closed, the connection
 * never: the factory may hand out one shared connection.
 */
public final class SqlQuery {

    /**
     * Reads the current row of a result set.
     */
    public interface Row<T> {
        T read(ResultSet rs) throws SQLException;
    }

    private SqlQuery() { }

    public static <T> List<T> list(ConnectionFactory factory, String sql, List<String> params, Row<T> row)
            throws AstronomyException {
        List<T> result = new ArrayList<T>();
        try (PreparedStatement ps = factory.getConnection().prepareStatement(sql)) {
            for (int i = 0; i < params.size(); i++) {
                ps.setString(i + 1, params.get(i));
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                result.add(row.read(rs));
            }
        } catch (SQLException e) {
            throw new AstronomyException("Query failed: " + sql, e);
        }
        return result;
    }
}
