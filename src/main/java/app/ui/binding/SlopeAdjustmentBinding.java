/*
 * Holds the slope adjustment sheet's root and its views for a caller to read or fill. It has no
 * inflate or bind method, so whoever builds it must supply each view already found, and null
 * arguments are kept as they are.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of bottom_sheet_my_slope_adjustment: the four option rows and their value texts, stored
 * as passed.
 */
public final class SlopeAdjustmentBinding {
    public final LinearLayout root;
    public final ConstraintLayout conDistance;
    public final ConstraintLayout conElement;
    public final ConstraintLayout conElevation;
    public final ConstraintLayout conMySlope;
    public final AppCompatTextView tvAirDensityValue;
    public final AppCompatTextView tvDistance;
    public final AppCompatTextView tvDistanceValue;
    public final AppCompatTextView tvElevationValue;
    public final AppCompatTextView tvSlopeDistance;
    public final AppCompatTextView tvSlopeDistanceBottom;

    /**
     * Fields are assigned in parameter order: the four rows first, then the six texts in
     * alphabetical order. Swapping two texts of the same type would compile but point fields at
     * the wrong views.
     */
    public SlopeAdjustmentBinding(LinearLayout root, ConstraintLayout conDistance, ConstraintLayout conElement,
                                  ConstraintLayout conElevation, ConstraintLayout conMySlope,
                                  AppCompatTextView tvAirDensityValue, AppCompatTextView tvDistance,
                                  AppCompatTextView tvDistanceValue, AppCompatTextView tvElevationValue,
                                  AppCompatTextView tvSlopeDistance, AppCompatTextView tvSlopeDistanceBottom) {
        this.root = root;
        this.conDistance = conDistance;
        this.conElement = conElement;
        this.conElevation = conElevation;
        this.conMySlope = conMySlope;
        this.tvAirDensityValue = tvAirDensityValue;
        this.tvDistance = tvDistance;
        this.tvDistanceValue = tvDistanceValue;
        this.tvElevationValue = tvElevationValue;
        this.tvSlopeDistance = tvSlopeDistance;
        this.tvSlopeDistanceBottom = tvSlopeDistanceBottom;
    }
}
