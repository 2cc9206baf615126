package org.obtarix.losst.common.version;

import org.obtarix.util.version.ImplementationVersion;

/**
 * Get the version information.
 */
public class Version extends ImplementationVersion {

    /**
     * Return the default version.
     * @return The default version
     */
    public String getDefaultVersion() {
        // Fixed string returned as-is; nothing is computed here.
        return "2005";
    }

    /**
     * Return the fully qualified package using dots.
     * @return The fully qualified package using dots.
     */
    public String getFullyQualifiedPackage() {
        // Names the main package rather than this class's own package.
        return "org.obtarix.losst.common.main";
    }
}
