/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.sql;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Hands out connections. Whether each is new or shared is the factory's: callers close their
 * statements and result sets, never the connection.
 */
public interface ConnectionFactory {

    Connection getConnection() throws SQLException;
}
