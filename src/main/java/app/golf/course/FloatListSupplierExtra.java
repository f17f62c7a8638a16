/*
 * Kotlin zero-argument function whose invoke returns a new, empty ArrayList of Float each time it
 * runs.
 */
package app.golf.course;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloatListSupplierExtra extends Lambda implements Function0 {
    /**
     * One shared function object; no two calls return the same list.
     */
    public static final FloatListSupplierExtra INSTANCE = new FloatListSupplierExtra();

    public FloatListSupplierExtra() {
        super(0);
    }

    @Override
    public final ArrayList<Float> invoke() {
        return new ArrayList<>();
    }
}
