package app.ui;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import util.LocationUtils;

/**
 * The screens' view look-ups (the shrinker had merged them into one class with a few small
 * helpers). Every look-up is ViewBindings.findChildViewById: the first view with the id under
 * one of the root's children, or null.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Untyped, so Kotlin callers cast the result themselves. */
    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The view with this id under root; a missing one throws naming its id, as the view bindings do. */
    public static View require(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /** Whether the device's location service is on. */
    public static boolean isLocationEnabled(Context context) {
        return LocationUtils.isLocationEnabled(context);
    }

    /** value rounded half up to the given number of decimals. */
    public static double roundToDecimal(double value, int decimals) {
        return java.math.BigDecimal.valueOf(value).setScale(decimals, java.math.RoundingMode.HALF_UP).doubleValue();
    }
}
