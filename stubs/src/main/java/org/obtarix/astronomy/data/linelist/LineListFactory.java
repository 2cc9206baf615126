/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.linelist;

public class LineListFactory {

    public static LineList getLineList(String id, String name) {
        return new LineList(id, name);
    }
}
