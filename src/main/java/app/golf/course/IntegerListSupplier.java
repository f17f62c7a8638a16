/*
 * Kotlin zero-argument function whose invoke returns a new, empty ArrayList of Integer on every
 * call.
 */
package app.golf.course;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntegerListSupplier extends Lambda implements Function0 {
    /**
     * One shared function object; the lists it hands out are never shared.
     */
    public static final IntegerListSupplier INSTANCE = new IntegerListSupplier();

    public IntegerListSupplier() {
        super(0);
    }

    @Override
    public final ArrayList<Integer> invoke() {
        return new ArrayList<>();
    }
}
