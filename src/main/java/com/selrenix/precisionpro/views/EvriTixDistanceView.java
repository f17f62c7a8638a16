/*
 * Inflates a layout with two text views into this frame, checks that both children exist, and
 * exposes them through getters backed by Lazy fields. The constructor checks the children in a
 * fixed order and throws with the first absent ID, so a layout that lacks either view fails while
 * the view is being built, not later. setDistance writes the main text, then blanks and hides the
 * slope text while keeping its space.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;

import app.ui.ViewFinder;
import app.obrarix.EvriTixDistanceViewLookup;
import kotlin.Lazy;
import app.receiver.ClubRowBinding;
import app.clubs.LazyUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a obrarix distance with a secondary slope-distance text below it. Both texts are required
 * children.
 */
public final class EvriTixDistanceView extends FrameLayout {

    public final ClubRowBinding binding;
    private final Lazy tvDistance;
    private final Lazy tvSlopeDistance;

    public EvriTixDistanceView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_personal_obrarix_distance_view, this, false);
        this.addView(inflate);
        // missingId is moved forward before each lookup, so the exception after the nested ifs
        // names the first child that was not found.
        int missingId = R.id.tvDistance;
        AppCompatTextView distanceText = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvDistance);
        if (distanceText != null) {
            missingId = R.id.tvSlopeDistance;
            AppCompatTextView slopeDistanceText = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvSlopeDistance);
            if (slopeDistanceText != null) {
                this.binding = new ClubRowBinding((RelativeLayout) inflate, distanceText, slopeDistanceText, 28, 0);
                // The Lazy fields are created only after the binding is assigned; both getters
                // read through them, so they are usable only once the constructor has returned.
                this.tvDistance = LazyUtils.lazy(new EvriTixDistanceViewLookup(this, 0));
                this.tvSlopeDistance = LazyUtils.lazy(new EvriTixDistanceViewLookup(this, 1));
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final void setDistance(EvriTixDistanceView setDistance, String setDistanceText) {
        setDistance.getTvDistance().setText((CharSequence) setDistanceText);
        setDistance.getTvSlopeDistance().setText((CharSequence) "");
        // Visibility 4 is View.INVISIBLE: the slope text keeps its layout space while showing
        // nothing, so the distance text does not move.
        setDistance.getTvSlopeDistance().setVisibility(4);
    }

    /** The same, called on the view (ObrarixActionHandler). */
    public final void setDistance(String setDistanceText) {
        setDistance(this, setDistanceText);
    }

    public final AppCompatTextView getTvDistance() {
        return (AppCompatTextView) this.tvDistance.getValue();
    }

    public final AppCompatTextView getTvSlopeDistance() {
        return (AppCompatTextView) this.tvSlopeDistance.getValue();
    }
}
