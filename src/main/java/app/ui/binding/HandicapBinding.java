/*
 * Binds the handicap question screen's eleven views to final fields. bind takes the root of an
 * already inflated layout, finds each child with findViewById, wraps the nested question header in
 * its own ActivityAboutUsBinding, and passes them all to the constructor. Each lookup sits inside
 * the previous one's null check, so the first absent view stops the search and falls through to
 * one shared exception.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.CustomSeekBar;

import app.binding.ActivityAboutUsBinding;

/**
 * Binding of the handicap question (R.layout.fragment_question_handicap): question header, the
 * three graphics, the seek bar with its -/+ steps and value, and continue.
 */
public final class HandicapBinding {
    /**
     * Holds the same view passed to bind, cast to ConstraintLayout there.
     */
    public final ConstraintLayout root;
    /**
     * Nested binding for the included question header, built from the header's view rather than
     * looked up field by field here.
     */
    public final ActivityAboutUsBinding layoutQuestion;
    public final AppCompatImageView ivGolfer;
    public final AppCompatImageView ivClubs;
    public final AppCompatImageView ivBucket;
    public final AppCompatTextView tvProgress;
    public final AppCompatTextView tvDecrement;
    public final CustomSeekBar sbHandicap;
    public final AppCompatTextView tvIncrement;
    public final View vDiv;
    public final AppCompatButton btnContinue;

    public HandicapBinding(ConstraintLayout root, ActivityAboutUsBinding layoutQuestion, AppCompatImageView ivGolfer, AppCompatImageView ivClubs, AppCompatImageView ivBucket, AppCompatTextView tvProgress, AppCompatTextView tvDecrement, CustomSeekBar sbHandicap, AppCompatTextView tvIncrement, View vDiv, AppCompatButton btnContinue) {
        this.root = root;
        this.layoutQuestion = layoutQuestion;
        this.ivGolfer = ivGolfer;
        this.ivClubs = ivClubs;
        this.ivBucket = ivBucket;
        this.tvProgress = tvProgress;
        this.tvDecrement = tvDecrement;
        this.sbHandicap = sbHandicap;
        this.tvIncrement = tvIncrement;
        this.vDiv = vDiv;
        this.btnContinue = btnContinue;
    }

    /**
     * Looks the views up in layout order; the exception names the first one that is missing.
     */
    public static HandicapBinding bind(View view) {
        // id is updated just before each lookup, so whichever nested check fails leaves its id
        // here for the message at the end.
        int id = R.id.layoutQuestion;
        View layoutQuestion = view.findViewById(id);
        if (layoutQuestion != null) {
            // The header is bound before the rest; if ActivityAboutUsBinding.bind throws, that
            // exception leaves this method before ivGolfer is searched.
            ActivityAboutUsBinding question = ActivityAboutUsBinding.bind(layoutQuestion);
            id = R.id.ivGolfer;
            AppCompatImageView ivGolfer = view.findViewById(id);
            if (ivGolfer != null) {
                id = R.id.ivClubs;
                AppCompatImageView ivClubs = view.findViewById(id);
                if (ivClubs != null) {
                    id = R.id.ivBucket;
                    AppCompatImageView ivBucket = view.findViewById(id);
                    if (ivBucket != null) {
                        id = R.id.tvProgress;
                        AppCompatTextView tvProgress = view.findViewById(id);
                        if (tvProgress != null) {
                            id = R.id.tvDecrement;
                            AppCompatTextView tvDecrement = view.findViewById(id);
                            if (tvDecrement != null) {
                                id = R.id.sbHandicap;
                                CustomSeekBar sbHandicap = view.findViewById(id);
                                if (sbHandicap != null) {
                                    id = R.id.tvIncrement;
                                    AppCompatTextView tvIncrement = view.findViewById(id);
                                    if (tvIncrement != null) {
                                        id = R.id.vDiv;
                                        View vDiv = view.findViewById(id);
                                        if (vDiv != null) {
                                            id = R.id.btnContinue;
                                            AppCompatButton btnContinue = view.findViewById(id);
                                            if (btnContinue != null) {
                                                // The cast assumes the layout's root is a
                                                // ConstraintLayout; any other view type fails here
                                                // with ClassCastException rather than the
                                                // missing-view message.
                                                return new HandicapBinding((ConstraintLayout) view, question, ivGolfer, ivClubs, ivBucket, tvProgress, tvDecrement, sbHandicap, tvIncrement, vDiv, btnContinue);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For instance, a layout without vDiv leaves
        // id at R.id.vDiv, so the message names vDiv even though btnContinue was never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
