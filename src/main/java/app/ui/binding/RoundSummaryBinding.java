/*
 * Binds the round summary layout. inflate creates fragment_record_round_summary_golf, finds the
 * layout_record_summary child first and then finds fifteen views inside that child, not inside the
 * root. Those views go into a SummaryContentBinding, which together with the root LinearLayout
 * makes up the returned binding. A missing view stops inflate with a NullPointerException that
 * names its id, whether it is the summary child or one of its views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewFinder;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.selrenix.precisionpro.R;

public final class RoundSummaryBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SummaryContentBinding summaryContent;

  public RoundSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull SummaryContentBinding summaryContent) {
    this.rootView = rootView;
    this.summaryContent = summaryContent;
  }

  @NonNull
  public static RoundSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    final View root = inflater.inflate(
      R.layout.fragment_record_round_summary_golf, parent, false);
    // The root is cast before any lookup, so a non-LinearLayout root fails with ClassCastException
    // before a missing view could be reported.
    LinearLayout rootLayout = (LinearLayout) root;
    // Looked up before the labeled block because every later lookup searches inside this view; if
    // it were missing, those lookups would have no view to search.
    View layoutRecordSummary = ViewFinder.findChildViewById(root, R.id.layout_record_summary);
    if (layoutRecordSummary == null) {
      String resourceName = root.getResources().getResourceName(R.id.layout_record_summary);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Holds the id of the lookup in progress, so a break from the block reports the view that
    // failed.
    int id;
    missingId: {
      id = R.id.btnDiscard;
      // From here on lookups start at layoutRecordSummary, so these views must sit inside that
      // child and not elsewhere under the root.
      AppCompatButton btnDiscard = (AppCompatButton) ViewFinder.findChildViewById(layoutRecordSummary, R.id.btnDiscard);
      if (btnDiscard == null) {break missingId;}

      id = R.id.btnSaveRound;
      AppCompatButton btnSaveRound = (AppCompatButton) ViewFinder.findChildViewById(layoutRecordSummary, R.id.btnSaveRound);
      if (btnSaveRound == null) {break missingId;}

      id = R.id.clFinalScore;
      ConstraintLayout clFinalScore = (ConstraintLayout) ViewFinder.findChildViewById(layoutRecordSummary, R.id.clFinalScore);
      if (clFinalScore == null) {break missingId;}

      id = R.id.indicator;
      CardSliderIndicator indicator = (CardSliderIndicator) ViewFinder.findChildViewById(layoutRecordSummary, R.id.indicator);
      if (indicator == null) {break missingId;}

      id = R.id.ivLeftArrow;
      AppCompatImageView ivLeftArrow = (AppCompatImageView) ViewFinder.findChildViewById(layoutRecordSummary, R.id.ivLeftArrow);
      if (ivLeftArrow == null) {break missingId;}

      id = R.id.ivRightArrow;
      AppCompatImageView ivRightArrow = (AppCompatImageView) ViewFinder.findChildViewById(layoutRecordSummary, R.id.ivRightArrow);
      if (ivRightArrow == null) {break missingId;}

      id = R.id.ivScoreCard;
      AppCompatImageView ivScoreCard = (AppCompatImageView) ViewFinder.findChildViewById(layoutRecordSummary, R.id.ivScoreCard);
      if (ivScoreCard == null) {break missingId;}

      id = R.id.llScoreCard;
      LinearLayout llScoreCard = (LinearLayout) ViewFinder.findChildViewById(layoutRecordSummary, R.id.llScoreCard);
      if (llScoreCard == null) {break missingId;}

      id = R.id.rlSideScore;
      RelativeLayout rlSideScore = (RelativeLayout) ViewFinder.findChildViewById(layoutRecordSummary, R.id.rlSideScore);
      if (rlSideScore == null) {break missingId;}

      id = R.id.scoreViewPager;
      CardSliderViewPager scoreViewPager = (CardSliderViewPager) ViewFinder.findChildViewById(layoutRecordSummary, R.id.scoreViewPager);
      if (scoreViewPager == null) {break missingId;}

      id = R.id.tvFinalScore;
      AppCompatTextView tvFinalScore = (AppCompatTextView) ViewFinder.findChildViewById(layoutRecordSummary, R.id.tvFinalScore);
      if (tvFinalScore == null) {break missingId;}

      id = R.id.tvFinalScoreCap;
      AppCompatTextView tvFinalScoreCap = (AppCompatTextView) ViewFinder.findChildViewById(layoutRecordSummary, R.id.tvFinalScoreCap);
      if (tvFinalScoreCap == null) {break missingId;}

      id = R.id.tvSide;
      AppCompatTextView tvSide = (AppCompatTextView) ViewFinder.findChildViewById(layoutRecordSummary, R.id.tvSide);
      if (tvSide == null) {break missingId;}

      id = R.id.tvSideScore;
      AppCompatTextView tvSideScore = (AppCompatTextView) ViewFinder.findChildViewById(layoutRecordSummary, R.id.tvSideScore);
      if (tvSideScore == null) {break missingId;}

      id = R.id.tvTextFinalScore;
      AppCompatTextView tvTextFinalScore = (AppCompatTextView) ViewFinder.findChildViewById(layoutRecordSummary, R.id.tvTextFinalScore);
      if (tvTextFinalScore == null) {break missingId;}

      id = R.id.vRect;
      // Checked like the others and passed on, so SummaryContentBinding keeps it as a plain View.
      View vRect = ViewFinder.findChildViewById(layoutRecordSummary, R.id.vRect);
      if (vRect == null) {break missingId;}

      // The summary child is cast to ConstraintLayout only here, after all fifteen views were
      // found; a different type throws ClassCastException.
      final SummaryContentBinding summaryContent = new SummaryContentBinding((ConstraintLayout) layoutRecordSummary,
          btnDiscard, btnSaveRound, clFinalScore, indicator, ivLeftArrow, ivRightArrow, ivScoreCard,
          llScoreCard, rlSideScore, scoreViewPager, tvFinalScore, tvFinalScoreCap, tvSide, tvSideScore,
          tvTextFinalScore, vRect);
      return new RoundSummaryBinding(rootLayout, summaryContent);
    }
    // The resource name comes from the summary child's resources; it and the root share one
    // context, so the name is the same either way.
    String resourceName = layoutRecordSummary.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
