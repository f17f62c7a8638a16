/*
 * Compound view for a location-permission intro, with a button for setting the permission and a
 * cancel text. The constructor inflates the layout, checks that each expected child exists, and
 * keeps a LayoutBinding plus Lazy delegates for the three views it uses later. setupListeners must
 * be called afterwards to give the root its white background and to connect both taps to the
 * supplied LocationPermissionListener.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.clubs.LazyUtils;
import app.golf.overlay.ShapeBackgrounds;
import app.obrarix.HomeMenuClickListener;
import app.obrarix.LocationIntroViewAccessor;
import app.obrarix.LocationPermissionListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewFinder;

import bindings.LayoutBinding;

import com.bumptech.glide.f_2;
import com.selrenix.precisionpro.R;

import kotlin.Lazy;

public final class LocationPermissionIntroView extends FrameLayout {

    public final Lazy btnSetLocationPermission$delegate;

    public final LayoutBinding binding;

    public final Lazy llLocationPermissionIntro$delegate;

    public final Lazy tvCancel$delegate;

    public LocationPermissionIntroView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        // The layout is inflated without attaching, so its root can be handed to the binding, and
        // is then added as a child of this FrameLayout.
        View view = from.inflate(R.layout.layout_location_permission_intro_view, this, false);
        addView(view);

        // i tracks the ID being resolved, so the exception at the end names the first child
        // missing from the layout. For example, if only tvQuestion is absent, the message names
        // R.id.tvQuestion.
        int i = R.id.bottom_buttons;
        LinearLayout bottomButtons = ViewFinder.find(view, R.id.bottom_buttons);
        if (bottomButtons != null) {
            i = R.id.btnSetLocationPermission;
            AppCompatButton btnSetLocationPermission = ViewFinder.find(view, R.id.btnSetLocationPermission);
            if (btnSetLocationPermission != null) {
                // The root itself is used as llLocationPermissionIntro, so it needs no lookup. If
                // the root is not a RelativeLayout, this cast throws a ClassCastException rather
                // than the missing-view error.
                RelativeLayout llLocationPermissionIntro = (RelativeLayout) view;
                i = R.id.tvAnswer1;
                // tvAnswer1, tvAnswer2, tvDesc, tvQuestion and tvTitle are only checked for
                // presence and passed to the binding. None of them gets a lazy accessor.
                AppCompatTextView tvAnswer1 = ViewFinder.find(view, R.id.tvAnswer1);
                if (tvAnswer1 != null) {
                    i = R.id.tvAnswer2;
                    AppCompatTextView tvAnswer2 = ViewFinder.find(view, R.id.tvAnswer2);
                    if (tvAnswer2 != null) {
                        i = R.id.tvCancel;
                        AppCompatTextView tvCancel = ViewFinder.find(view, R.id.tvCancel);
                        if (tvCancel != null) {
                            i = R.id.tvDesc;
                            AppCompatTextView tvDesc = ViewFinder.find(view, R.id.tvDesc);
                            if (tvDesc != null) {
                                i = R.id.tvQuestion;
                                AppCompatTextView tvQuestion = ViewFinder.find(view, R.id.tvQuestion);
                                if (tvQuestion != null) {
                                    i = R.id.tvTitle;
                                    AppCompatTextView tvTitle = ViewFinder.find(view, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        // The inflated root is passed in two positions, and the
                                        // other children follow in the order they were looked up.
                                        LayoutBinding locationPermissionIntroViewBinding = new LayoutBinding(llLocationPermissionIntro, bottomButtons, btnSetLocationPermission, llLocationPermissionIntro, tvAnswer1, tvAnswer2, tvCancel, tvDesc, tvQuestion, tvTitle);

                                        this.binding = locationPermissionIntroViewBinding;
                                        // Accessor indices 0 to 2 must match the casts in the
                                        // getters below: the button, then the root layout, then
                                        // the cancel text.
                                        this.btnSetLocationPermission$delegate = LazyUtils.lazy(new LocationIntroViewAccessor(this, 0));
                                        this.llLocationPermissionIntro$delegate = LazyUtils.lazy(new LocationIntroViewAccessor(this, 1));
                                        this.tvCancel$delegate = LazyUtils.lazy(new LocationIntroViewAccessor(this, 2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a nested lookup finds no view. getResourceName turns the numeric ID in
        // i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private final AppCompatButton getBtnSetLocationPermission() {
        return (AppCompatButton) this.btnSetLocationPermission$delegate.getValue();
    }

    private final RelativeLayout getLlLocationPermissionIntro() {
        return (RelativeLayout) this.llLocationPermissionIntro$delegate.getValue();
    }

    private final AppCompatTextView getTvCancel() {
        return (AppCompatTextView) this.tvCancel$delegate.getValue();
    }

    /**
     * Both click handlers wrap the same listener and differ only by index: 0 for the permission
     * button and 1 for cancel.
     */
    public final void setupListeners(LocationPermissionListener setLocationPermissionListener) {
        Intrinsics.checkNotNullParameter(setLocationPermissionListener, "setLocationPermissionListener");
        Context context = getContext();

        Intrinsics.checkNotNullExpressionValue(context, "context");
        RelativeLayout relativeLayout = getLlLocationPermissionIntro();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "llLocationPermissionIntro");
        // Uses the colorWhite color and the radius_0 dimension resource for the root's background.
        ShapeBackgrounds.setGroupBackground(context, relativeLayout, R.color.colorWhite, R.dimen.radius_0);

        AppCompatButton btnSetLocationPermission = getBtnSetLocationPermission();
        Intrinsics.checkNotNullExpressionValue(btnSetLocationPermission, "btnSetLocationPermission");
        f_2.c0(btnSetLocationPermission, new HomeMenuClickListener(setLocationPermissionListener, 0));

        AppCompatTextView tvCancel = getTvCancel();
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        f_2.c0(tvCancel, new HomeMenuClickListener(setLocationPermissionListener, 1));
    }
}
