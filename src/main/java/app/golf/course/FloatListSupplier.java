/*
 * Kotlin zero-argument function whose invoke returns a new, empty ArrayList of Float on every
 * call.
 */
package app.golf.course;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloatListSupplier extends Lambda implements Function0 {
    /**
     * One shared function object; the lists it hands out are never shared.
     */
    public static final FloatListSupplier INSTANCE = new FloatListSupplier();

    public FloatListSupplier() {
        super(0);
    }

    @Override
    public final ArrayList<Float> invoke() {
        return new ArrayList<>();
    }
}
