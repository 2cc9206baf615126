/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.derby;

import java.io.File;

/**
 * The JDBC URL of an embedded Derby database in a directory.
 */
public class DerbyUrl {

    private final File databaseDirectory;

    public DerbyUrl(File databaseDirectory) {
        this.databaseDirectory = databaseDirectory;
    }

    public String getConnectionUrl() {
        return "jdbc:derby:" + databaseDirectory.getPath();
    }
}
