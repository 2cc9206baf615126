/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.lang;

/**
 * A failure to read astronomy data. Unchecked: the search window calls the model without a throws
 * clause.
 */
public class AstronomyException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AstronomyException(String message, Throwable cause) {
        super(message, cause);
    }
}
