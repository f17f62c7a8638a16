/*
 * Lazy supplier that uses the kind number fixed at construction to either return one view from the
 * GolfCourseActivity's screen binding or host fragment, or run an action. invoke maps kind either
 * to a direct binding lookup or to one of the helpers getLayout, getBatteryView, getButton and
 * getCardView, and each helper switches on kind again to pick the exact view. Kinds 27, 28 and
 * every unlisted value go to performAction and return Unit. A binding lookup throws when the
 * activity's binding is still null, so the supplier must not be invoked before the activity has
 * set it.
 */
package app.club;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.GolfScreenBinding;
import com.bumptech.glide.f_2;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import com.selrenix.precisionpro.views.BatteryPercentageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class GolfViewSupplier extends Lambda implements Function0 {
    public final GolfCourseActivity activity;
    // Selects which view is returned or which action is run
    public final int kind;

    /**
     * kind is stored without a range check; any value outside the listed cases ends up in
     * performAction's last branch.
     */
    public GolfViewSupplier(GolfCourseActivity golfCourseActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = golfCourseActivity;
    }

    @Override
    public final Object invoke() {
        // Action kinds return Unit, because Function0 must return a value.
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        GolfCourseActivity golfCourseActivity = this.activity;
        switch (i) {
            case 0:
                // Every direct lookup repeats this null check. A null binding throws through
                // throwUninitializedProperty, and the throw null after it is there only because
                // the compiler cannot see that this call never returns.
                GolfScreenBinding golfScreenBinding = golfCourseActivity.binding;
                if (golfScreenBinding != null) {
                    return golfScreenBinding.addNewLayupsView;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            // All of these kinds resolve to a ConstraintLayout. getLayout switches on kind again
            // to choose one, so a kind added here must also be added there, or it gets getLayout's
            // default.
            case 1:
            case 6:
            case 7:
            case 8:
            case 17:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
                return getLayout();
            // Kinds 2 to 5 go, in order, to the duo speaker, range finder, speaker and titan
            // battery views through getBatteryView.
            case 2:
            case 3:
            case 4:
            case 5:
                return getBatteryView();
            // Kinds 9, 11 and 12 each call getButton, which picks the toolbar action button, the
            // battery-low got-it button or the confirm button.
            case 9:
                return getButton();
            case 10:
                GolfScreenBinding golfScreenBinding2 = golfCourseActivity.binding;
                if (golfScreenBinding2 != null) {
                    return (AppCompatImageButton) golfScreenBinding2.hudOverlay.imageButton;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            case 11:
                return getButton();
            case 12:
                return getButton();
            // Kinds 13 to 16 go, in order, to the host fragment's duo speaker, range finder,
            // speaker and titan cards.
            case 13:
            case 14:
            case 15:
            case 16:
                return getCardView();
            case 19:
                GolfScreenBinding golfScreenBinding3 = golfCourseActivity.binding;
                if (golfScreenBinding3 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                return golfScreenBinding3.clubSelectionView;
            case 24:
                GolfScreenBinding golfScreenBinding4 = golfCourseActivity.binding;
                if (golfScreenBinding4 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                return golfScreenBinding4.distanceGolfScreenView;
            case 25:
                GolfScreenBinding golfScreenBinding5 = golfCourseActivity.binding;
                if (golfScreenBinding5 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                return golfScreenBinding5.golfClubShotView;
            case 26:
                GolfScreenBinding golfScreenBinding6 = golfCourseActivity.binding;
                if (golfScreenBinding6 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                return golfScreenBinding6.golfCourseSlopeSettingsView;
            // Kinds 27 and 28 and every unlisted kind share this path; performAction tells them
            // apart and the caller receives Unit.
            case 27:
                performAction();
                return unit;
            case 28:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    /**
     * Returns the button for kind 9 or 11; any other kind, here in practice 12, gets the confirm
     * button.
     */
    public final AppCompatButton getButton() {
        int i = this.kind;
        GolfCourseActivity golfCourseActivity = this.activity;
        switch (i) {
            case 9:
                GolfScreenBinding golfScreenBinding = golfCourseActivity.binding;
                if (golfScreenBinding != null) {
                    return (AppCompatButton) golfScreenBinding.toolbar.actionButton;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            case 11:
                GolfScreenBinding golfScreenBinding2 = golfCourseActivity.binding;
                if (golfScreenBinding2 != null) {
                    return golfScreenBinding2.batteryLowView.getBtnGotIt();
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            default:
                GolfScreenBinding golfScreenBinding3 = golfCourseActivity.binding;
                if (golfScreenBinding3 != null) {
                    return golfScreenBinding3.confirmButton;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
        }
    }

    /**
     * Cards come from the host fragment, not the binding, so no binding check is done here; kind
     * 16 or any other value gets the titan card.
     */
    public final CardView getCardView() {
        int i = this.kind;
        GolfCourseActivity golfCourseActivity = this.activity;
        switch (i) {
            case 13:
                return GolfCourseActivity.getHostFragment(golfCourseActivity).duoSpeakerCard;
            case 14:
                return GolfCourseActivity.getHostFragment(golfCourseActivity).rangeFinderCard;
            case 15:
                return GolfCourseActivity.getHostFragment(golfCourseActivity).speakerCard;
            default:
                return GolfCourseActivity.getHostFragment(golfCourseActivity).titanCard;
        }
    }

    /**
     * Kinds 1, 6, 7, 8, 17 and 18 read panels from the binding, kinds 20 to 22 read host fragment
     * layouts, and kind 23 or any other value returns the titan layout.
     */
    public final ConstraintLayout getLayout() {
        int i = this.kind;
        GolfCourseActivity golfCourseActivity = this.activity;
        switch (i) {
            case 1:
                GolfScreenBinding golfScreenBinding = golfCourseActivity.binding;
                if (golfScreenBinding != null) {
                    return golfScreenBinding.containerLayout;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            case 6:
                GolfScreenBinding golfScreenBinding2 = golfCourseActivity.binding;
                if (golfScreenBinding2 != null) {
                    return golfScreenBinding2.leftPanelLayout;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            case 7:
                GolfScreenBinding golfScreenBinding3 = golfCourseActivity.binding;
                if (golfScreenBinding3 != null) {
                    return golfScreenBinding3.rightPanelLayout;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            case 8:
                GolfScreenBinding golfScreenBinding4 = golfCourseActivity.binding;
                if (golfScreenBinding4 != null) {
                    return golfScreenBinding4.bottomPanelLayout;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            case 17:
                GolfScreenBinding golfScreenBinding5 = golfCourseActivity.binding;
                if (golfScreenBinding5 != null) {
                    return golfScreenBinding5.topPanelLayout;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            case 18:
                GolfScreenBinding golfScreenBinding6 = golfCourseActivity.binding;
                if (golfScreenBinding6 != null) {
                    return golfScreenBinding6.overlayLayout;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            case 20:
                return GolfCourseActivity.getHostFragment(golfCourseActivity).duoSpeakerLayout;
            case 21:
                return GolfCourseActivity.getHostFragment(golfCourseActivity).rangeFinderLayout;
            case 22:
                return GolfCourseActivity.getHostFragment(golfCourseActivity).speakerLayout;
            default:
                return GolfCourseActivity.getHostFragment(golfCourseActivity).titanLayout;
        }
    }

    /**
     * The nested checks map 2 to duo speaker, 3 to range finder, 4 to speaker, and anything else,
     * for example 5, to titan.
     */
    public final BatteryPercentageView getBatteryView() {
        int i = this.kind;
        GolfCourseActivity golfCourseActivity = this.activity;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    return GolfCourseActivity.getHostFragment(golfCourseActivity).titanBattery;
                }
                return GolfCourseActivity.getHostFragment(golfCourseActivity).speakerBattery;
            }
            return GolfCourseActivity.getHostFragment(golfCourseActivity).rangeFinderBattery;
        }
        return GolfCourseActivity.getHostFragment(golfCourseActivity).duoSpeakerBattery;
    }

    /**
     * Every branch first calls f_2.Y with the round view model. After that, kind 27 calls f_2.f0
     * with the activity, kind 28 builds a slope message and passes it to f_2.V, and any other kind
     * calls f_2.U with the activity.
     */
    public final void performAction() {
        String string;
        int i = this.kind;
        GolfCourseActivity golfCourseActivity = this.activity;
        if (i != 27) {
            if (i != 28) {
                f_2.Y(golfCourseActivity.getRoundViewModel());
                f_2.U(golfCourseActivity);
                return;
            }
            f_2.Y(golfCourseActivity.getRoundViewModel());
            // Label texts are trimmed so surrounding whitespace does not break parsing or
            // placeholder matching.
            String centerText = StringsKt.trim(golfCourseActivity.getCenterLabelText().getText().toString()).toString();
            boolean s = golfCourseActivity.getSpHelper().isSlopeOn();
            String frontText = StringsKt.trim(golfCourseActivity.getFrontLabelText().getText().toString()).toString();
            // difference stays 0 when slope is off or when either label is empty or shows a dash
            // placeholder.
            int difference = 0;
            // Example: a center label of "152" and a front label of "140" give 12. Any other label
            // text that is not an integer makes Integer.parseInt throw NumberFormatException.
            if (s && !Intrinsics.areEqual(centerText, "") && !Intrinsics.areEqual(frontText, "") && !Intrinsics.areEqual(centerText, "--") && !Intrinsics.areEqual(frontText, "--") && !Intrinsics.areEqual(centerText, "---") && !Intrinsics.areEqual(frontText, "---")) {
                difference = Integer.parseInt(centerText) - Integer.parseInt(frontText);
            }
            // The slope setting is read again here. When it is off, the message says the
            // adjustment is turned off and difference is not used.
            if (golfCourseActivity.getSpHelper().isSlopeOn()) {
                String unit;
                if (Intrinsics.areEqual(golfCourseActivity.getSpHelper().getDistanceUnit(), "Meters")) {
                    // Plural unit words are used only when the difference is beyond plus or minus
                    // 1, so 0, 1 and -1 take the singular. For example, 12 with any unit setting
                    // other than "Meters" takes the plural yards string.
                    unit = golfCourseActivity.getString(difference > 1 || difference < -1 ? R.string.meters : R.string.meter);
                    Intrinsics.checkNotNullExpressionValue(unit, "{\n            if (slopeV\u2026R.string.meter)\n        }");
                } else {
                    unit = golfCourseActivity.getString(difference > 1 || difference < -1 ? R.string.yards : R.string.yard);
                    Intrinsics.checkNotNullExpressionValue(unit, "{\n            if (slopeV\u2026(R.string.yard)\n        }");
                }
                // The difference, as text, and the chosen unit word fill the
                // slope_adjustment_speaking format string.
                string = golfCourseActivity.getString(R.string.slope_adjustment_speaking, String.valueOf(difference), unit);
                Intrinsics.checkNotNullExpressionValue(string, "{\n        val isMetersSe\u2026e.toString(), unit)\n    }");
            } else {
                string = golfCourseActivity.getString(R.string.slope_adjustment_turned_off);
                Intrinsics.checkNotNullExpressionValue(string, "{\n        getString(R.st\u2026ustment_turned_off)\n    }");
            }
            f_2.V(golfCourseActivity.getRoundViewModel(), string, null);
            return;
        }
        f_2.Y(golfCourseActivity.getRoundViewModel());
        f_2.f0(golfCourseActivity);
    }
}
