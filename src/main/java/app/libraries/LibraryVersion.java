/*
 * Immutable pair of library name and version, both required to be non-null. It has value equality
 * and matching hashing, so equal pairs collapse to one entry in a HashSet such as the registry's.
 */
package app.libraries;

import app.clubs.LazyUtils;
public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    private static final int HASH_MULTIPLIER = 1000003;
    private static final int HASH_XOR = 0xf4243;

    /**
     * A null name or version throws NullPointerException naming the field, with the name checked
     * first.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }

        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }

        this.version = version;
    }
    /**
     * Two instances are equal only when both name and version match as strings.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            return this.libraryName.equals(libraryVersion.libraryName) &&
                    this.version.equals(libraryVersion.version);
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the name hash with the XOR constant and the multiplier, then XORs in the version
        // hash, so pairs equal under equals always hash alike.
        int hash = (libraryName.hashCode() ^ HASH_XOR) * HASH_MULTIPLIER;
        return version.hashCode() ^ hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(libraryName);
        sb.append(", version=");
        return LazyUtils.appendTwo(sb, version, "}");
    }
}
