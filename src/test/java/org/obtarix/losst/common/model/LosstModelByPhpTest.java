/*
 * Checks that LosstModelByPhp, speaking HTTP to a PhpBackendServer opened on the same database
 * directory, answers as LosstModelByDerby does. The PHP model is built only after the URL system
 * property names the server. The second test points that property at a port nothing listens on and
 * expects an AstronomyException. System properties are global to the JVM, so whichever test runs
 * last leaves its URL set.
 */
package org.obtarix.losst.common.model;

import static org.junit.Assert.assertEquals;
import static org.obtarix.losst.common.model.LosstModelByDerbyTest.lineListNames;
import static org.obtarix.losst.common.model.LosstModelByDerbyTest.specieNames;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.obtarix.astronomy.data.catalog.Catalog;
import org.obtarix.astronomy.data.catalog.CatalogList;
import org.obtarix.astronomy.lang.AstronomyException;
import org.obtarix.astronomy.php.PhpBackendServer;
import org.obtarix.losst.common.TestDatabase;
import org.obtarix.losst.common.data.catalog.MyToStringStrategy;

import com.sun.net.httpserver.HttpServer;

public class LosstModelByPhpTest {

    private static final String URL = "org.obtarix.astronomy.php.url";

    private static List<String> rows(CatalogList lines) {
        List<String> rows = new ArrayList<String>();
        for (Iterator<?> itr = lines.getIterator(); itr.hasNext();) {
            // Whole fixed-width rows are compared, so every field must agree between the backends,
            // not just the frequency.
            rows.add(MyToStringStrategy.getInstance().toString((Catalog) itr.next()));
        }
        return rows;
    }

    private static CatalogList search(LosstModel model) {
        return model.getCatalogs("", "1", "1.0E5", "4.0E5", "20", "0.5", "2", "5", "", "", "", "", "", "", "", "",
                "", "");
    }

    @Test
    public void answersAsTheDatabaseDoes() throws Exception {
        File dir = TestDatabase.create();
        // Port 0 lets the server take any free port, and the URL is then built from the port it
        // actually bound.
        HttpServer server = PhpBackendServer.start(dir, 0);
        try {
            System.setProperty(URL, "http://localhost:" + server.getAddress().getPort() + "/");
            LosstModel php = new LosstModelByPhp();
            LosstModel derby = new LosstModelByDerby(dir);

            assertEquals(lineListNames(derby.getLineLists()), lineListNames(php.getLineLists()));
            // The limit is set on the PHP model only. Its result is still in name order, so Hot
            // core, id 3, comes before Recommended, id 1.
            php.setCatalogLineListIds(Arrays.asList("1", "3"));
            assertEquals(Arrays.asList("3 Hot core", "1 Recommended"), lineListNames(php.getLineLists()));
            assertEquals(specieNames(derby.getSpecies()), specieNames(php.getSpecies()));
            assertEquals(specieNames(derby.getSpeciesForLineList(derby.getLineListImplementation("3", ""))),
                    specieNames(php.getSpeciesForLineList(php.getLineListImplementation("3", ""))));
            // The search is specie 1, 1.0E5 to 4.0E5 MHz, energy 20, Sij 0.5 and J upper 2 to 5.
            // Requiring two matches keeps the row comparison from passing on two empty lists.
            assertEquals(2, search(php).getSize());
            assertEquals(rows(search(derby)), rows(search(php)));
        } finally {
            server.stop(0);
        }
    }

    @Test(expected = AstronomyException.class)
    public void aBackendThatIsNotThereFails() throws Exception {
        int port;
        // Binding port 0 finds a free port, and closing the socket before the request leaves
        // nothing listening there, so the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(URL, "http://localhost:" + port + "/");
        new LosstModelByPhp().getLineLists();
    }
}
