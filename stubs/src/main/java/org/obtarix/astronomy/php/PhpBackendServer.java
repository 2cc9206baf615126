/* Stand-in for the maker's PHP server, written from this project's callers: it answers the pages
 * that the ByPhp services ask for, through the BySql services on a Derby database. */
package org.obtarix.astronomy.php;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.lang.StringUtils;
import org.obtarix.astronomy.data.catalog.Catalog;
import org.obtarix.astronomy.data.catalog.CatalogServices;
import org.obtarix.astronomy.data.catalog.CatalogServicesBySql;
import org.obtarix.astronomy.data.catalog.FindConstraints;
import org.obtarix.astronomy.data.linelist.LineList;
import org.obtarix.astronomy.data.linelist.LineListFactory;
import org.obtarix.astronomy.data.linelist.LineListServices;
import org.obtarix.astronomy.data.linelist.LineListServicesBySql;
import org.obtarix.astronomy.data.specie.Specie;
import org.obtarix.astronomy.data.specie.SpecieServices;
import org.obtarix.astronomy.data.specie.SpecieServicesBySql;
import org.obtarix.derby.DerbyUrl;
import org.obtarix.sql.ConnectionFactory;

/**
 * Serves linelists.php, species.php and catalogs.php on localhost, in plain text, one
 * row a line, fields separated by tabs, a null as an empty field. Usage: PhpBackendServer
 * databaseDirectory port
 */
public class PhpBackendServer {

    public static void main(String[] args) throws SQLException, IOException {
        start(new File(args[0]), Integer.parseInt(args[1]));
    }

    /**
     * Starts the server on the port (0 for any free one) and returns it.
     */
    public static HttpServer start(File databaseDirectory, int port) throws SQLException, IOException {
        final Connection connection = DriverManager.getConnection(new DerbyUrl(databaseDirectory).getConnectionUrl());
        ConnectionFactory factory = new ConnectionFactory() {
            public Connection getConnection() {
                return connection;
            }
        };
        final LineListServices lineListServices = new LineListServicesBySql(factory);
        final SpecieServices specieServices = new SpecieServicesBySql(factory);
        final CatalogServices catalogServices = new CatalogServicesBySql(factory);

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/linelists.php", new Page() {
            List<String[]> rows(Map<String, String> params) {
                String ids = params.get("ids");
                List<String[]> rows = new ArrayList<String[]>();
                for (LineList lineList : ids == null ? lineListServices.findAll()
                        : lineListServices.findByLineLists(Arrays.asList(StringUtils.split(ids, ',')))) {
                    rows.add(new String[] { lineList.getId(), lineList.getName() });
                }
                return rows;
            }
        });
        server.createContext("/species.php", new Page() {
            List<String[]> rows(Map<String, String> params) {
                String lineList = params.get("lineList");
                List<String[]> rows = new ArrayList<String[]>();
                for (Specie specie : lineList == null ? specieServices.findAll()
                        : specieServices.findByLineList(LineListFactory.getLineList(lineList, ""))) {
                    rows.add(new String[] { specie.getId(), specie.getName() });
                }
                return rows;
            }
        });
        server.createContext("/catalogs.php", new Page() {
            List<String[]> rows(Map<String, String> params) {
                FindConstraints constraints = new FindConstraints();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    constraints.setConstraint(param.getKey(), param.getValue());
                }
                List<String[]> rows = new ArrayList<String[]>();
                for (Iterator<?> itr = catalogServices.findByConstraints(constraints).getIterator(); itr.hasNext();) {
                    Catalog c = (Catalog) itr.next();
                    rows.add(new String[] { c.getMolecule(), c.getMoleculeName(), c.getCalculatedFrequencyString(),
                        c.getMeasuredFrequencyString(), plain(c.getEnergyLevel()), c.getQuantumNumbers(),
                        plain(c.getRelativeIntensity()), plain(c.getLineStrength()), c.getReference() });
                }
                return rows;
            }
        });
        server.start();
        return server;
    }

    private static String plain(BigDecimal number) {
        return number == null ? null : number.toPlainString();
    }

    /**
     * A page: its rows for the request's parameters, or status 500 and the failure.
     */
    private abstract static class Page implements HttpHandler {

        abstract List<String[]> rows(Map<String, String> params);

        public void handle(HttpExchange exchange) throws IOException {
            int status = 200;
            StringBuilder text = new StringBuilder();
            try {
                for (String[] row : rows(params(exchange.getRequestURI().getRawQuery()))) {
                    text.append(StringUtils.join(row, '\t')).append('\n');
                }
            } catch (RuntimeException e) {
                status = 500;
                text.setLength(0);
                text.append(e);
            }
            byte[] body = text.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }

        private static Map<String, String> params(String rawQuery) {
            Map<String, String> params = new HashMap<String, String>();
            for (String pair : StringUtils.split(StringUtils.defaultString(rawQuery), '&')) {
                String[] nameAndValue = pair.split("=", 2);
                params.put(nameAndValue[0], URLDecoder.decode(nameAndValue.length > 1 ? nameAndValue[1] : "",
                        StandardCharsets.UTF_8));
            }
            return params;
        }
    }
}
