/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.sql;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Connections from the DataSource bound under a JNDI name.
 */
public class ConnectionFactoryByJndi implements ConnectionFactory {

    private final String name;

    public ConnectionFactoryByJndi(String name) {
        this.name = name;
    }

    public Connection getConnection() throws SQLException {
        try {
            return ((DataSource) new InitialContext().lookup(name)).getConnection();
        } catch (NamingException e) {
            throw new SQLException("No data source under " + name, e);
        }
    }
}
