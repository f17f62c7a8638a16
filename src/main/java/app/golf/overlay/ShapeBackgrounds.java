/*
 * Builds MaterialShapeDrawable backgrounds from a corner-radius dimension resource and an optional
 * colour resource, and sets them on a view. setViewBackground rounds all four corners,
 * setGroupBackground only the top two, and applyRoundedBackground forwards to setViewBackground.
 */
package app.golf.overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeBackgrounds {
    public static void setViewBackground(Context context, View view, int colorRes, int cornerRadiusRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getDimension returns the resource converted to pixels for the current display, and the
        // corner size takes that pixel value as it is.
        float dimension = context.getResources().getDimension(cornerRadiusRes);
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        builder.setAllCornerSizes(dimension);
        ShapeAppearanceModel shapeAppearanceModel2 = builder.build();
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel2);
        // A colorRes of 0 skips setFillColor, leaving the drawable's default fill.
        if (colorRes != 0) {
            materialShapeDrawable.setFillColor(context.getColorStateList(colorRes));
        }
        // A new drawable is built on each call, so every view gets its own instance.
        view.setBackground(materialShapeDrawable);
    }

    // Rounds only the top-left and top-right corners.
    public static void setGroupBackground(Context context, ViewGroup viewGroup, int colorRes, int cornerRadiusRes) {
        float dimension = context.getResources().getDimension(cornerRadiusRes);
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        // The bottom corners keep the new model's defaults, a zero size, so they stay square.
        builder.setTopLeftCorner(new RoundedCornerTreatment());
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(dimension);
        builder.setTopLeftCornerSize(absoluteCornerSize);
        builder.setTopRightCorner(new RoundedCornerTreatment());
        builder.setTopRightCornerSize(new AbsoluteCornerSize(dimension));
        ShapeAppearanceModel shapeAppearanceModel2 = builder.build();
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel2);
        if (colorRes != 0) {
            materialShapeDrawable.setFillColor(context.getColorStateList(colorRes));
        }
        viewGroup.setBackground(materialShapeDrawable);
    }

    /** A text view's rounded background (RecordRoundSummaryFragment's final score cap). */
    public static void applyRoundedBackground(Context context, androidx.appcompat.widget.AppCompatTextView view, int colorRes, int cornerRadiusRes) {
        // The text view is treated like any View, so all four of its corners are rounded.
        setViewBackground(context, view, colorRes, cornerRadiusRes);
    }
}
