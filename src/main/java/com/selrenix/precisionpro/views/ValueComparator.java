package com.selrenix.precisionpro.views;

import java.util.Comparator;

/**
 * Ascending order of comparable values (kind 14: the GIR arc values of GirPieGraph).
 */
public final class ValueComparator implements Comparator<Object> {
    public final int kind;

    public ValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) first, (Comparable) second);
    }
}
