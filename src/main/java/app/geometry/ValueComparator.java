package app.geometry;

import java.util.Comparator;

import lazyview.AppUpdateStatus;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // The arguments are passed in swapped order, t2 before t1. Elements must be
        // AppUpdateStatus with a Double value, or the cast throws.
        return z9.g_2.l((Double)((AppUpdateStatus)t2).value, (Double)((AppUpdateStatus)t1).value);
    }
}
