package app.golf.course;

import java.util.ArrayList;

import oc.a_2;
import pc.e_2;

/**
 * invoke returns a new empty list on each call, so callers never share one.
 */
public final class IntegerListSupplier extends e_2 implements a_2 {
    public static final IntegerListSupplier INSTANCE = new IntegerListSupplier();

    public IntegerListSupplier() {
        super(0);
    }

    @Override
    public final ArrayList<Integer> invoke() {
        return new ArrayList<>();
    }
}
