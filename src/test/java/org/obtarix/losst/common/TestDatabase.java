/*
 * Builds a fresh Derby database on each call. A new temporary directory is made under target/, and
 * a "catalog" database is created inside it through the create=true connection attribute. The
 * schema script and then the sample-data script are run through ij on that connection, in that
 * order, because the data needs the tables.
 */
package org.obtarix.losst.common;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;

import org.apache.derby.tools.ij;
import org.obtarix.derby.DerbyUrl;

/**
 * Creates a Derby database under target/ from the schema and the sample data.
 */
public final class TestDatabase {

    private TestDatabase() { }

    public static File create() throws Exception {
        File dir = new File(Files.createTempDirectory(Paths.get("target"), "db").toFile(), "catalog");
        try (Connection conn = DriverManager.getConnection(new DerbyUrl(dir).getConnectionUrl() + ";create=true")) {
            for (String script : new String[] {"src/main/sql/schema.sql", "src/test/resources/sample-data.sql"}) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = new FileInputStream(script)) {
                    // runScript returns the number of errors, so any error in a script fails the
                    // test, with the script's captured output as the message.
                    assertEquals(out.toString(), 0, ij.runScript(conn, in, "UTF-8", out, "UTF-8"));
                }
            }
        }
        return dir;
    }
}
