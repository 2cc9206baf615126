/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.derby;

import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Shuts an embedded Derby database down; registered as a shutdown hook, when the JVM exits.
 */
public class DerbyShutdownThread extends Thread {

    private final DerbyUrl derbyUrl;

    public DerbyShutdownThread(DerbyUrl derbyUrl) {
        this.derbyUrl = derbyUrl;
    }

    public void run() {
        try {
            DriverManager.getConnection(derbyUrl.getConnectionUrl() + ";shutdown=true");
        } catch (SQLException e) {
            // Derby reports a database that shut down with SQL state 08006.
            if (!"08006".equals(e.getSQLState())) {
                e.printStackTrace();
            }
        }
    }
}
