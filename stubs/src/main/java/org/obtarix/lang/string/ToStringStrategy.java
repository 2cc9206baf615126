/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.lang.string;

import java.io.Serializable;

/**
 * Formats an object as text, in place of the object's own toString.
 */
public interface ToStringStrategy<T> extends Serializable {

    String toString(T object);
}
