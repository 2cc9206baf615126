/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.util.version;

/**
 * The Implementation-Version that the jar's manifest gives a package.
 */
public abstract class ImplementationVersion {

    public abstract String getDefaultVersion();

    public abstract String getFullyQualifiedPackage();

    /**
     * The package's Implementation-Version, or the default when the package is not loaded from a
     * jar that names one.
     */
    public String getVersion() {
        Package pkg = getClass().getClassLoader().getDefinedPackage(getFullyQualifiedPackage());
        String version = pkg == null ? null : pkg.getImplementationVersion();
        return version == null ? getDefaultVersion() : version;
    }
}
