/*
 * Holds references to the round summary views exactly as the constructor receives them, without
 * inflation, lookup or null checks, so a null argument stays null in its field. getRoot returns
 * the ConstraintLayout passed as rootView. The pager and its indicator come from the card slider
 * library and are only stored here, not connected to each other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

/**
 * Binding of the round summary section (layout_record_summary): save and discard buttons, the
 * final score block, the score card pager with its indicator and arrows, and the side score.
 */
public final class SummaryContentBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnDiscard;
    public final AppCompatButton btnSaveRound;
    public final ConstraintLayout clFinalScore;
    public final CardSliderIndicator indicator;
    public final AppCompatImageView ivLeftArrow;
    public final AppCompatImageView ivRightArrow;
    public final AppCompatImageView ivScoreCard;
    public final LinearLayout llScoreCard;
    public final RelativeLayout rlSideScore;
    public final CardSliderViewPager scoreViewPager;
    public final AppCompatTextView tvFinalScore;
    public final AppCompatTextView tvFinalScoreCap;
    public final AppCompatTextView tvSide;
    public final AppCompatTextView tvSideScore;
    public final AppCompatTextView tvTextFinalScore;
    /**
     * Typed only as View, so anything beyond View's own methods needs a cast.
     */
    public final View vRect;

    /**
     * Parameters follow the fields in alphabetical order. Many share a type, so a swapped pair
     * such as tvSide and tvSideScore would still compile but bind the wrong text.
     */
    public SummaryContentBinding(ConstraintLayout rootView, AppCompatButton btnDiscard,
            AppCompatButton btnSaveRound, ConstraintLayout clFinalScore, CardSliderIndicator indicator,
            AppCompatImageView ivLeftArrow, AppCompatImageView ivRightArrow,
            AppCompatImageView ivScoreCard, LinearLayout llScoreCard, RelativeLayout rlSideScore,
            CardSliderViewPager scoreViewPager, AppCompatTextView tvFinalScore,
            AppCompatTextView tvFinalScoreCap, AppCompatTextView tvSide,
            AppCompatTextView tvSideScore, AppCompatTextView tvTextFinalScore, View vRect) {
        this.rootView = rootView;
        this.btnDiscard = btnDiscard;
        this.btnSaveRound = btnSaveRound;
        this.clFinalScore = clFinalScore;
        this.indicator = indicator;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.ivScoreCard = ivScoreCard;
        this.llScoreCard = llScoreCard;
        this.rlSideScore = rlSideScore;
        this.scoreViewPager = scoreViewPager;
        this.tvFinalScore = tvFinalScore;
        this.tvFinalScoreCap = tvFinalScoreCap;
        this.tvSide = tvSide;
        this.tvSideScore = tvSideScore;
        this.tvTextFinalScore = tvTextFinalScore;
        this.vRect = vRect;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
