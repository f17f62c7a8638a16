/*
 * Holds one shared ActivityBindingHolder, created once at class load from a fixed tag string.
 */
package app.threading;

import java.util.logging.Logger;

import app.options.ActivityBindingHolder;

public abstract class StubTypes {
    public static final ActivityBindingHolder stubType;

    static {
        Logger.getLogger(StubTypes.class.getName());
        stubType = ActivityBindingHolder.of("internal-stub-type");
    }
}
