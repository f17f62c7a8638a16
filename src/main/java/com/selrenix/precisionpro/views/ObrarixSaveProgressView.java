/*
 * Compound view that shows a spinning progress track while saving and then swaps it for a tick
 * image. startSpinning and showTick switch the track and tick visibility in opposite ways. They
 * share one rotation Animation, loaded on the first spin and cancelled when the tick appears.
 * setupListeners attaches the supplied listener to the tick image.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.actionmode.MultiHolder;
import app.auth.ActionLambda;
import app.clubs.LazyUtils;
import obrarix.ObrarixSaveProgressViewAccessor;
import app.obrarix.ObrarixSaveProgressViewListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewFinder;

import com.bumptech.glide.f_2;
import com.selrenix.precisionpro.R;

import kotlin.Lazy;

public final class ObrarixSaveProgressView extends FrameLayout {

    public final Lazy ivTick$delegate;

    /**
     * Loaded once by startSpinning and reused after that. It is null until the first spin, which
     * is why showTick checks it before cancelling.
     */
    public Animation spinAnimation;

    public final MultiHolder binding;

    public final Lazy rlTrack$delegate;

    public ObrarixSaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        View view = from.inflate(R.layout.layout_obrarix_progress_view, this, false);
        addView(view);

        // i tracks the ID being resolved, so the exception at the end names the first child that
        // is missing.
        int i = R.id.ivProgressTrack;
        AppCompatImageView ivProgressTrack = ViewFinder.find(view, R.id.ivProgressTrack);
        if (ivProgressTrack != null) {
            i = R.id.ivTick;
            AppCompatImageView ivTick = ViewFinder.find(view, R.id.ivTick);
            if (ivTick != null) {
                i = R.id.rlTrack;
                RelativeLayout rlTrack = ViewFinder.find(view, R.id.rlTrack);
                if (rlTrack != null) {
                    // The layout root must be a RelativeLayout, or this cast throws before the
                    // binding is built.
                    MultiHolder obrarixSaveProgressViewBinding = new MultiHolder((RelativeLayout) view, ivProgressTrack, ivTick, rlTrack, 29, 0);

                    this.binding = obrarixSaveProgressViewBinding;
                    // The getters cast accessor index 1 to the track layout and index 0 to the
                    // tick image, so these indices must stay paired that way.
                    this.rlTrack$delegate = LazyUtils.lazy(new ObrarixSaveProgressViewAccessor(this, 1));
                    this.ivTick$delegate = LazyUtils.lazy(new ObrarixSaveProgressViewAccessor(this, 0));
                    return;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private final RelativeLayout getRlTrack() {
        return (RelativeLayout) this.rlTrack$delegate.getValue();
    }

    public final AppCompatImageView getIvTick() {
        return (AppCompatImageView) this.ivTick$delegate.getValue();
    }

    public final void setupListeners(ObrarixSaveProgressViewListener setObrarixSaveProgressViewListener) {
        Intrinsics.checkNotNullParameter(setObrarixSaveProgressViewListener, "setObrarixSaveProgressViewListener");
        AppCompatImageView appCompatImageView = getIvTick();
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivTick");
        f_2.c0(appCompatImageView, new ActionLambda(21, setObrarixSaveProgressViewListener));
    }

    /**
     * INVISIBLE keeps the track's space in the layout, so swapping it for the tick does not shift
     * the views around it.
     */
    public final void showTick() {
        Animation animation = this.spinAnimation;
        if (animation != null) {
            animation.cancel();
        }
        getRlTrack().setVisibility(View.INVISIBLE);
        getIvTick().setVisibility(View.VISIBLE);
    }

    /**
     * The animation is loaded only on the first call. A repeat count of -1 is Animation.INFINITE,
     * so it keeps rotating until showTick cancels it.
     */
    public final void startSpinning() {
        Animation animation;
        getRlTrack().setVisibility(View.VISIBLE);
        getIvTick().setVisibility(View.INVISIBLE);

        if (this.spinAnimation == null) {
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.clockwise_rotation);

            this.spinAnimation = animation;
            if (animation != null) {
                animation.setRepeatCount(-1);
            }
        }

        // Starts the shared animation on the track on every call, including repeat calls while it
        // is already spinning.
        getRlTrack().startAnimation(this.spinAnimation);
    }
}
