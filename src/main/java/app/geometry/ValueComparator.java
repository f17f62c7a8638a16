package app.geometry;

import java.util.Comparator;

import kotlin.Pair;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // The arguments are passed in swapped order, t2 before t1. Elements must be
        // Pair with a Double value, or the cast throws.
        return kotlin.comparisons.ComparisonsKt.compareValues((Double)((Pair)t2).getFirst(), (Double)((Pair)t1).getFirst());
    }
}
