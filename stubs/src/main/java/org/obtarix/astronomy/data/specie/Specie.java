/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.specie;

/**
 * A species: its id and its name.
 */
public class Specie {

    private final String id;
    private final String name;

    Specie(String id, String name) {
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
