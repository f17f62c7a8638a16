/*
 * Implements ValueSource by reading an int from the given object through an accessor that kind
 * selects, so the caller must pass an object of the matching type.
 */
package app.slope;

import app.clubs.LazyUtils;
import items.CountedItem;
import items.IntValueSource;
import items.SizedItem;
import items.ValueSource;

public final class ServiceConfig implements ValueSource {
    // selects what getValue reads and what toString reports
    public int kind;

    public ServiceConfig() {
        kind = 22;
    }

    public ServiceConfig(int kind) {
        this.kind = kind;
    }

    /**
     * The LazyUtils argument is ignored; only kind 27 is set.
     */
    public ServiceConfig(LazyUtils commonUtils) {
        this(27);
    }

    /**
     * The argument is ignored; this delegates to the no-argument constructor, so kind becomes 22.
     */
    public ServiceConfig(Object obj) {
        this();
    }

    @Override
    public final int getValue(Object obj) {
        // Only kinds 24 and 25 cast to SizedItem and CountedItem; every other kind, including the
        // 22 and 27 set by the constructors, casts to IntValueSource, so an object of the wrong
        // type throws ClassCastException.
        switch (kind) {
            case 24:
                return ((SizedItem) obj).size();
            case 25:
                return ((CountedItem) obj).count();
            default:
                return ((IntValueSource) obj).intValue();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            // Only kind 23 has its own text; every other kind falls back to Object.toString.
            case 23:
                return "service config is unused";
            default:
                return super.toString();
        }
    }
}
