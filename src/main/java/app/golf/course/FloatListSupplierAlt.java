package app.golf.course;

import java.util.ArrayList;

import oc.a_2;
import pc.e_2;

/**
 * invoke returns a new empty list on each call, so callers never share one.
 */
public final class FloatListSupplierAlt extends e_2 implements a_2 {
    public static final FloatListSupplierAlt INSTANCE = new FloatListSupplierAlt();

    public FloatListSupplierAlt() {
        super(0);
    }

    @Override
    public final ArrayList<Float> invoke() {
        return new ArrayList<>();
    }
}
