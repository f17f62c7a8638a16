/*
 * Builds a space-separated name/version string. The versions passed at construction are joined
 * once and kept. describe appends a fresh join of the registry's current versions. Each entry is
 * written as libraryName/version, so a set holding a 1.0 and b 2.0 gives "a/1.0 b/2.0", in the
 * order the set's iterator returns them.
 */
package app.libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryInfo {
    public final LibraryRegistry holder;
    public final String versionList;

    public LibraryInfo(Set inputSet, LibraryRegistry libraryRegistry) {
        this.versionList = join(inputSet);
        this.holder = libraryRegistry;
    }

    /**
     * An empty set gives an empty string, and there is no trailing space because the separator is
     * added only when another element follows.
     */
    public static String join(Set inputSet) {
        StringBuilder finalString = new StringBuilder();
        Iterator iterator = inputSet.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
            finalString.append(libraryVersion.libraryName);
            finalString.append('/');
            finalString.append(libraryVersion.version);
            if (iterator.hasNext()) {
                finalString.append(' ');
            }
        }
        return finalString.toString();
    }

    public final String describe() {
        LibraryRegistry libraryRegistry = this.holder;
        Set unmodifiableSetOfVersions = null;
        // Wraps the registry's set while holding its lock; the wrapper is a read-only view of the
        // same set, not a copy.
        synchronized (libraryRegistry.versions) {
            unmodifiableSetOfVersions = Collections.unmodifiableSet(libraryRegistry.versions);
        }
        // With no registered versions the result is versionList alone, with no trailing space.
        if (unmodifiableSetOfVersions.isEmpty()) {
            return this.versionList;
        }

        StringBuilder append = new StringBuilder()
                .append(this.versionList)
                .append(' ');

        // The set is wrapped again under the lock, so versions added between the two blocks appear
        // in the join.
        Set unmodifiableSetOfVer = null;
        synchronized (libraryRegistry.versions) {
            unmodifiableSetOfVer = Collections.unmodifiableSet(libraryRegistry.versions);
        }
        String join = join(unmodifiableSetOfVer);
        return append.append(join).toString();

    }
}
