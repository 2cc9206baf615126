/* Stand-in for the maker's PHP backend client, written from this project's callers. */
package org.obtarix.astronomy.php;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.obtarix.astronomy.lang.AstronomyException;

/**
 * Asks the PHP backend for a page over HTTP. The backend's URL is the system property
 * org.obtarix.astronomy.php.url, by default http://localhost:8080/. The answer is plain text, one
 * row a line, its fields separated by tabs; an empty field is a null.
 */
public class PhpBackend {

    private final String url = System.getProperty("org.obtarix.astronomy.php.url", "http://localhost:8080/");

    public List<String[]> get(String page, Map<String, String> params) throws AstronomyException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.append(query.length() == 0 ? "?" : "&").append(param.getKey()).append('=')
                    .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
        }
        List<String[]> rows = new ArrayList<String[]>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                new URL(url + page + query).openStream(), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                rows.add(line.split("\t", -1));
            }
        } catch (IOException e) {
            throw new AstronomyException("The backend at " + url + " did not answer " + page, e);
        }
        return rows;
    }
}
