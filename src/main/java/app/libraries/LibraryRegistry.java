/*
 * Holds one set of library versions, kept in insertion order in mode 1 and unordered otherwise;
 * LibraryInfo locks on this set while reading it.
 */
package app.libraries;

import java.util.HashSet;
import java.util.LinkedHashSet;

public final class LibraryRegistry {
    public static volatile LibraryRegistry instance;

    public final HashSet versions;

    public LibraryRegistry(int mode) {
        // mode 1 keeps the insertion order of the versions
        if (mode != 1) {
            versions = new HashSet();
            return;
        }
        versions = new LinkedHashSet();
    }


}
