/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.linelist;

/**
 * A line list: its id and its name.
 */
public class LineList {

    private final String id;
    private final String name;

    LineList(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
