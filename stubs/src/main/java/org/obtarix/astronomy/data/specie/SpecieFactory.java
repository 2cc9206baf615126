/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.specie;

public class SpecieFactory {

    public static Specie getSpecie(String id, String name) {
        return new Specie(id, name);
    }
}
