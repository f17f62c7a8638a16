/*
 * Inflates a layout with two buttons and a description text, checks each child in turn, and throws
 * with the first missing ID. The private getters read Lazy fields that are assigned at the end of
 * the constructor, so they work only after construction has finished. showFrontNineTexts swaps the
 * continue-button label and the description for the front-nine case; otherwise the layout's own
 * texts remain. setupListeners attaches the same listener to both buttons, wrapped in a
 * GolfCourseClickHandler that carries a different index for each button.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.f_2;
import com.selrenix.precisionpro.R;

import app.ui.binding.DependencyFactory;
import app.ui.ViewFinder;
import app.obrarix.GolfCourseClickHandler;
import com.selrenix.precisionpro.views.MakingTurnListener;
import app.obrarix.MakingTurnViewLookup;
import kotlin.Lazy;
import app.clubs.LazyUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MakingTurnView extends FrameLayout {

    public final DependencyFactory binding;

    public final Lazy btnContinueToBackNine;
    public final Lazy btnSaveEndRound;
    public final Lazy tvDescriptionTurn;

    private AppCompatButton getBtnContinueToBackNine() {
        return (AppCompatButton) this.btnContinueToBackNine.getValue();
    }

    private AppCompatButton getBtnSaveEndRound() {
        return (AppCompatButton) this.btnSaveEndRound.getValue();
    }

    private AppCompatTextView getTvDescriptionTurn() {
        return (AppCompatTextView) this.tvDescriptionTurn.getValue();

    }

    public MakingTurnView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_making_turn_view, this, false);
        this.addView(inflate);
        // missingId is advanced before each lookup, so the exception below names the first child
        // that was absent.
        int missingId = R.id.btnContinueToBackNine;
        AppCompatButton continueButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.btnContinueToBackNine);
        if (continueButton != null) {
            missingId = R.id.btnSaveEndRound;
            AppCompatButton saveButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.btnSaveEndRound);
            if (saveButton != null) {
                missingId = R.id.tvDescriptionTurn;
                AppCompatTextView descriptionText = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvDescriptionTurn);
                if (descriptionText != null) {
                    this.binding = new DependencyFactory((LinearLayout) inflate, continueButton, saveButton, descriptionText, 0);
                    // Each Lazy is built with a different index, 0 to 2, on a
                    // MakingTurnViewLookup; they are created only after the binding exists.
                    this.btnContinueToBackNine = LazyUtils.lazy(new MakingTurnViewLookup(this, 0));
                    this.btnSaveEndRound = LazyUtils.lazy(new MakingTurnViewLookup(this, 1));
                    this.tvDescriptionTurn = LazyUtils.lazy(new MakingTurnViewLookup(this, 2));
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showFrontNineTexts() {
        // Nothing in this class restores the original texts, so once this is called the view keeps
        // the front-nine wording.
        this.getBtnContinueToBackNine().setText(this.getContext().getString(R.string.continue_to_front_nine));
        this.getTvDescriptionTurn().setText(this.getContext().getString(R.string.description_making_the_turn_for_front_nine));
    }

    /**
     * Call after construction. The continue button gets the listener wrapped with index 0 and the
     * save button gets it wrapped with index 1.
     */
    public final void setupListeners(MakingTurnListener setMakingTurnListener) {
        Intrinsics.checkNotNullParameter(setMakingTurnListener, "setMakingTurnListener");
        AppCompatButton btnContinueToBackNine = this.getBtnContinueToBackNine();
        // checkNotNullExpressionValue throws if the Lazy produced null, which stops a null view
        // from reaching f_2.c0.
        Intrinsics.checkNotNullExpressionValue(btnContinueToBackNine, "btnContinueToBackNine");
        f_2.c0((View) btnContinueToBackNine, new GolfCourseClickHandler(setMakingTurnListener, 0));
        AppCompatButton btnSaveEndRound = this.getBtnSaveEndRound();
        Intrinsics.checkNotNullExpressionValue(btnSaveEndRound, "btnSaveEndRound");
        f_2.c0((View) btnSaveEndRound, new GolfCourseClickHandler(setMakingTurnListener, 1));
    }
}
