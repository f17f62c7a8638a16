package com.selrenix.precisionpro.views;

import com.selrenix.precisionpro.R;

/**
 * Colour holder of the GIR pie graph (kind 19): colors holds one colour resource per arc (white
 * until GirPieGraph hands out the palette), palette the colours given from the largest value down.
 */
public final class ActivityBindingHolder {
    public final int kind;
    public final Object colors;
    public final Object palette;

    public ActivityBindingHolder(int kind, int flags) {
        this.kind = kind;
        this.colors = new Integer[]{R.color.colorWhite, R.color.colorWhite, R.color.colorWhite, R.color.colorWhite};
        this.palette = new Integer[]{R.color.color_mineral_green_gir, R.color.color_mineral_green, R.color.colorPrimary, R.color.colorGreyGraph};
    }
}
