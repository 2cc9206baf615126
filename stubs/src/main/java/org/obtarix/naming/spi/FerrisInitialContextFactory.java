/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.naming.spi;

import javax.naming.Context;

/**
 * Makes every new InitialContext of this JVM one shared in-memory context, through simple-jndi.
 */
public class FerrisInitialContextFactory {

    public static void init() {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
        System.setProperty("org.osjava.sj.jndi.shared", "true");
    }
}
