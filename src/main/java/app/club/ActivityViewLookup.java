/*
 * Resolves one view, or runs one action, of a GolfCourseActivity screen, chosen by the integer
 * kind fixed at construction and exposed as a no-argument Kotlin function so callers can defer the
 * work until invoke. invoke routes each kind either to one of three typed getters or to runAction,
 * and those helpers switch on the same kind again. A helper's default branch is therefore reached
 * only for the kinds that invoke sends to it. Most views come from the activity's binding, which
 * must be assigned before invoke runs. Kinds 2 to 6 and 19 read from the host fragment returned by
 * getHostFragment instead.
 */
package app.club;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.golf.course.HoleLayout;
import app.ui.binding.GolfScreenBinding;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

public final class ActivityViewLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Activity whose binding and view model are read on every call. It is held by reference, so
     * each invoke sees the activity's current state rather than a snapshot taken at construction.
     */
    public final GolfCourseActivity activity;
    /**
     * Selector shared by invoke and all helpers. Kinds 0 and 1 run actions, kinds 2 through 28
     * pick specific views, and any other value, including a negative one, ends in invoke's default
     * and returns dividerView.
     */
    public final int kind;

    public ActivityViewLookup(GolfCourseActivity golfCourseActivity, int i) {
        // Arity 0 passed to Lambda matches the Function0 contract implemented by invoke.
        super(0);
        this.kind = i;
        this.activity = golfCourseActivity;
    }

    /**
     * invoke calls this only for kinds 24 and 25. Kind 24 yields footerLayout, and kind 25 has no
     * case of its own, so it lands on the default, headerLayout.
     */
    public final ConstraintLayout getConstraintLayout() {
        switch (this.kind) {
            case 24:
                GolfScreenBinding golfScreenBinding = this.activity.binding;
                if (golfScreenBinding == null) {
                    // This Kotlin intrinsic always throws UninitializedPropertyAccessException
                    // naming binding. The throw null after it is never reached and only keeps the
                    // branch from falling through in Java. Every later binding guard in this class
                    // works the same way.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding.footerLayout;
                }
            default:
                GolfScreenBinding golfScreenBinding2 = this.activity.binding;
                if (golfScreenBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding2.headerLayout;
                }
        }
    }

    /**
     * invoke calls this for kinds 2 to 15, 17 and 18. Kind 18 has no case here and falls to the
     * default, iconTen. Kind 16 (iconEight) is resolved directly in invoke, so passing 16 here
     * would also give iconTen.
     */
    public final AppCompatImageView getImageView() {
        switch (this.kind) {
            case 2:
                // Kinds 2 to 6 take connectivity and Bluetooth icons through
                // GolfCourseActivity.getHostFragment, with no binding check in this method.
                return GolfCourseActivity.getHostFragment(this.activity).duoSpeakerConnectivityIcon;
            case 3:
                return GolfCourseActivity.getHostFragment(this.activity).rangeFinderConnectivityIcon;
            case 4:
                return GolfCourseActivity.getHostFragment(this.activity).speakerConnectivityIcon;
            case 5:
                return GolfCourseActivity.getHostFragment(this.activity).titanConnectivityIcon;
            case 6:
                return GolfCourseActivity.getHostFragment(this.activity).speakerBluetoothIcon;
            case 7:
                GolfScreenBinding golfScreenBinding = this.activity.binding;
                if (golfScreenBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Kinds 7 and 8 reach an image view nested inside a custom child view through
                    // that view's getter, rather than a field on the binding itself.
                    return golfScreenBinding.golfClubShotView.getIvClub();
                }
            case 8:
                GolfScreenBinding golfScreenBinding2 = this.activity.binding;
                if (golfScreenBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding2.batteryLowView.getIvDeviceIcon();
                }
            case 9:
                GolfScreenBinding golfScreenBinding3 = this.activity.binding;
                if (golfScreenBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Kinds 9 to 15 and 17 map in order onto the numbered icon fields of the
                    // binding, skipping iconEight.
                    return golfScreenBinding3.iconOne;
                }
            case 10:
                GolfScreenBinding golfScreenBinding4 = this.activity.binding;
                if (golfScreenBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding4.iconTwo;
                }
            case 11:
                GolfScreenBinding golfScreenBinding5 = this.activity.binding;
                if (golfScreenBinding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding5.iconThree;
                }
            case 12:
                GolfScreenBinding golfScreenBinding6 = this.activity.binding;
                if (golfScreenBinding6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding6.iconFour;
                }
            case 13:
                GolfScreenBinding golfScreenBinding7 = this.activity.binding;
                if (golfScreenBinding7 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding7.iconFive;
                }
            case 14:
                GolfScreenBinding golfScreenBinding8 = this.activity.binding;
                if (golfScreenBinding8 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding8.iconSix;
                }
            case 15:
                GolfScreenBinding golfScreenBinding9 = this.activity.binding;
                if (golfScreenBinding9 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding9.iconSeven;
                }
            case 17:
                GolfScreenBinding golfScreenBinding11 = this.activity.binding;
                if (golfScreenBinding11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding11.iconNine;
                }
            default:
                GolfScreenBinding golfScreenBinding12 = this.activity.binding;
                if (golfScreenBinding12 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding12.iconTen;
                }
        }
    }

    /**
     * invoke calls this for kinds 19 to 23. Kind 19 comes from the host fragment, kinds 20 to 22
     * give the top, middle and bottom layouts, and kind 23 reaches the default, sideLinearLayout.
     */
    public final LinearLayout getLinearLayout() {
        switch (this.kind) {
            case 19:
                // deviceContainer is the only linear layout taken from the host fragment instead
                // of the binding.
                return GolfCourseActivity.getHostFragment(this.activity).deviceContainer;
            case 20:
                GolfScreenBinding golfScreenBinding = this.activity.binding;
                if (golfScreenBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding.topLinearLayout;
                }
            case 21:
                GolfScreenBinding golfScreenBinding2 = this.activity.binding;
                if (golfScreenBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding2.middleLinearLayout;
                }
            case 22:
                GolfScreenBinding golfScreenBinding3 = this.activity.binding;
                if (golfScreenBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding3.bottomLinearLayout;
                }
            default:
                GolfScreenBinding golfScreenBinding4 = this.activity.binding;
                if (golfScreenBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding4.sideLinearLayout;
                }
        }
    }

    /**
     * Kind 0 re-enables the view behind distanceText. Other kinds choose between submitting obrarix
     * points and refreshing the elevation display.
     */
    public final void runAction() {
        switch (this.kind) {
            case 0:
                // Kind 0 only flips the enabled state to true. Nothing here sets it back to false.
                this.activity.getSlopeToggleLabel().setEnabled(true);
                return;
            default:
                Double elevation;
                // Kind 1 path. The tee-box elevation is read through the view model's holeLayout.
                // If the layout is missing, the flow goes straight to submitObrarixPoints and
                // never touches the elevation display.
                HoleLayout holeLayout = this.activity.getRoundViewModel().holeLayout;
                Double currentElevation = null;
                if (holeLayout != null) {
                    // getTeeBoxOneElevationMeters yields a primitive that is boxed here, so
                    // elevation can be null only when holeLayout itself is null.
                    elevation = Double.valueOf(holeLayout.getTeeBoxOneElevationMeters());
                } else {
                    elevation = null;
                }
                if (elevation == null) {
                    this.activity.getRoundViewModel().submitObrarixPoints();
                    return;
                }
                // holeLayout is read a second time instead of reusing elevation. If it became null
                // between the two reads, currentElevation stays null and the block below updates
                // the display instead of submitting.
                HoleLayout currentLayout = this.activity.getRoundViewModel().holeLayout;
                if (currentLayout != null) {
                    currentElevation = Double.valueOf(currentLayout.getTeeBoxOneElevationMeters());
                }
                // When this check fails, the display is updated with false and no obrarix points are
                // submitted.
                if (!(currentElevation != null && currentElevation.doubleValue() != 0.0d)) {
                    this.activity.updateElevationDisplay(false);
                    return;
                }
                // Reached only when the layout was present on both reads and its elevation is
                // nonzero, for example 12.5 metres. An elevation of exactly 0.0 is handled like a
                // missing value and does not get here.
                this.activity.getRoundViewModel().submitObrarixPoints();
                return;
        }
    }

    /**
     * Kinds 0 and 1 return kotlin.Unit.INSTANCE after their side effect; every other kind returns a view.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Both action kinds run runAction, which tells them apart by kind. Returning Unit
            // gives them the Object result that Function0 requires.
            case 0:
                runAction();
                return kotlin.Unit.INSTANCE;
            case 1:
                runAction();
                return kotlin.Unit.INSTANCE;
            case 2:
                return getImageView();
            case 3:
                return getImageView();
            case 4:
                return getImageView();
            case 5:
                return getImageView();
            case 6:
                return getImageView();
            case 7:
                return getImageView();
            case 8:
                return getImageView();
            case 9:
                return getImageView();
            case 10:
                return getImageView();
            case 11:
                return getImageView();
            case 12:
                return getImageView();
            case 13:
                return getImageView();
            case 14:
                return getImageView();
            case 15:
                return getImageView();
            // iconEight is reachable only through this branch, because getImageView has no case
            // for kind 16.
            case 16:
                GolfScreenBinding golfScreenBinding = this.activity.binding;
                if (golfScreenBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding.iconEight;
                }
            case 17:
                return getImageView();
            case 18:
                return getImageView();
            case 19:
                return getLinearLayout();
            case 20:
                return getLinearLayout();
            case 21:
                return getLinearLayout();
            case 22:
                return getLinearLayout();
            case 23:
                return getLinearLayout();
            case 24:
                return getConstraintLayout();
            case 25:
                return getConstraintLayout();
            case 26:
                // Kinds 26 to 28 and the default read binding fields directly, each behind the
                // same uninitialized-binding guard used in the helpers.
                GolfScreenBinding golfScreenBinding2 = this.activity.binding;
                if (golfScreenBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding2.makingTurnView;
                }
            case 27:
                GolfScreenBinding golfScreenBinding3 = this.activity.binding;
                if (golfScreenBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding3.fragmentContainer;
                }
            case 28:
                GolfScreenBinding golfScreenBinding4 = this.activity.binding;
                if (golfScreenBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding4.frameContainer;
                }
            // Any kind outside 0 to 28 returns dividerView rather than failing.
            default:
                GolfScreenBinding golfScreenBinding5 = this.activity.binding;
                if (golfScreenBinding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return golfScreenBinding5.dividerView;
                }
        }
    }
}
