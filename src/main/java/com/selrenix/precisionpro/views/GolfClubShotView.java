/*
 * Wraps an inflated layout with a club image and a shot-tracking group, and toggles between an
 * idle state and a tracking state. The tracking group is two progress images, a container and a
 * text. The constructor looks up the five children, failing with the missing id's name, and
 * creates lazy delegates resolved by the getters. showTracking shows the tracking views, swaps the
 * club icon and posts a delayed task built with this view. hideTracking hides them, restores the
 * icon and cancels trackingAnimator when one is set.
 */
package com.selrenix.precisionpro.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.ui.binding.ViewGroupBinding;

import com.bumptech.glide.ClickUtils;
import com.selrenix.precisionpro.R;

import kotlin.Lazy;

import app.callbacks2.ActionLambda;

import app.ui.ViewFinder;

import app.golf.overlay.MainThread;

import obrarix.AuthController;

import app.clubs.LazyUtils;

import obrarix.ObrarixEvent;

import kotlin.jvm.internal.Intrinsics;

public final class GolfClubShotView extends FrameLayout {
    public final ViewGroupBinding binding;
    public final Lazy ivClub$delegate;
    public final Lazy ivShotBgProgress$delegate;
    public final Lazy ivShotProgress$delegate;
    public final Lazy rlShotProgress$delegate;
    /**
     * Null until assigned; hideTracking cancels it only when present.
     */
    public ObjectAnimator trackingAnimator;
    public final Lazy tvShotTracking$delegate;

    public GolfClubShotView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated unattached and then added as the only child.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_gold_club_shot_view, this, false);
        addView(root);
        // i holds the id of the view looked up last, reported if it is missing
        int i = R.id.ivClub;
        AppCompatImageView clubImage = (AppCompatImageView) ViewFinder.findChildViewById(root, i);
        if (clubImage != null) {
            i = R.id.ivShotBgProgress;
            AppCompatImageView shotBgProgressImage = (AppCompatImageView) ViewFinder.findChildViewById(root, i);
            if (shotBgProgressImage != null) {
                i = R.id.ivShotProgress;
                AppCompatImageView shotProgressImage = (AppCompatImageView) ViewFinder.findChildViewById(root, i);
                if (shotProgressImage != null) {
                    i = R.id.rlShotProgress;
                    RelativeLayout shotProgressLayout = (RelativeLayout) ViewFinder.findChildViewById(root, i);
                    if (shotProgressLayout != null) {
                        i = R.id.tvShotTracking;
                        AppCompatTextView shotTrackingText = (AppCompatTextView) ViewFinder.findChildViewById(root, i);
                        if (shotTrackingText != null) {
                            ViewGroupBinding viewBinding = new ViewGroupBinding((RelativeLayout) root, clubImage, shotBgProgressImage, shotProgressImage, shotProgressLayout, shotTrackingText, 13);
                            this.binding = viewBinding;
                            // The delegates use indexes 0, 1, 2, 4 and 5; index 3 is built
                            // separately for the delayed task in showTracking.
                            this.ivClub$delegate = LazyUtils.lazy(new ObrarixEvent(this, 0));
                            this.ivShotBgProgress$delegate = LazyUtils.lazy(new ObrarixEvent(this, 1));
                            this.ivShotProgress$delegate = LazyUtils.lazy(new ObrarixEvent(this, 2));
                            this.rlShotProgress$delegate = LazyUtils.lazy(new ObrarixEvent(this, 4));
                            this.tvShotTracking$delegate = LazyUtils.lazy(new ObrarixEvent(this, 5));
                            return;
                        }
                    }
                }
            }
        }
        // Thrown for the first missing child, with a message naming the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    private final AppCompatImageView getIvShotBgProgress() {
        return (AppCompatImageView) this.ivShotBgProgress$delegate.getValue();
    }

    private final AppCompatImageView getIvShotProgress() {
        return (AppCompatImageView) this.ivShotProgress$delegate.getValue();
    }

    private final RelativeLayout getRlShotProgress() {
        return (RelativeLayout) this.rlShotProgress$delegate.getValue();
    }

    private final AppCompatTextView getTvShotTracking() {
        return (AppCompatTextView) this.tvShotTracking$delegate.getValue();
    }

    /**
     * Static so code outside the class can reach the private getter; calling it forces the lazy
     * lookup. The two helpers below work the same way.
     */
    public static final AppCompatImageView ivShotBgProgressOf(GolfClubShotView it) {
        return it.getIvShotBgProgress();
    }

    public static final AppCompatImageView ivShotProgressOf(GolfClubShotView it) {
        return it.getIvShotProgress();
    }

    public static final AppCompatTextView tvShotTrackingOf(GolfClubShotView it) {
        return it.getTvShotTracking();
    }

    public final AppCompatImageView getIvClub() {
        return (AppCompatImageView) this.ivClub$delegate.getValue();
    }

    public final void hideTracking() {
        // Visibility 8 is GONE; all four tracking views are hidden together.
        getTvShotTracking().setVisibility(8);
        getIvShotProgress().setVisibility(8);
        getIvShotBgProgress().setVisibility(8);
        getRlShotProgress().setVisibility(8);
        // Restores the idle club icon that showTracking replaced.
        getIvClub().setImageResource(R.drawable.ic_club);
        Animator animator = this.trackingAnimator;
        if (animator != null) {
            // ObjectAnimator.cancel stops the animation and notifies its cancel and end listeners,
            // if any are attached.
            animator.cancel();
        }
    }

    public final void setupListeners(AuthController setClubShotSelectionListener) {
        Intrinsics.checkNotNullParameter(setClubShotSelectionListener, "setClubShotSelectionListener");
        AppCompatImageView ivClub = getIvClub();
        Intrinsics.checkNotNullExpressionValue(ivClub, "ivClub");
        // Clicks on the club image go through ClickUtils, with an ActionLambda that holds this
        // view and the caller's listener.
        ClickUtils.setClick(ivClub, new ActionLambda(15, this, setClubShotSelectionListener));
    }

    public final void showTracking() {
        getTvShotTracking().setVisibility(0);
        getIvShotProgress().setVisibility(0);
        getIvShotBgProgress().setVisibility(0);
        getRlShotProgress().setVisibility(0);
        getIvClub().setImageResource(R.drawable.ic_stop_tracking_bg);
        // The task runs after 200 ms via MainThread.postDelayed. hideTracking does not remove it,
        // so a hide within that window still lets it run.
        MainThread.postDelayed(200L, new ObrarixEvent(this, 3));
    }
}
