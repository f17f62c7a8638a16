/*
 * Binds the round score card layout. inflate creates fragment_record_round_score_card_golf, checks
 * each required child in turn and builds the binding from the root, a nested ScoreTableBinding and
 * four text views. The id of the lookup in progress is kept in a local, so leaving the labeled
 * block early makes the exception name that id. Some views are checked for presence but not kept,
 * so the layout still needs them even though no field holds them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewFinder;

import com.selrenix.precisionpro.R;

public final class RoundScoreCardBinding {
  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final AppCompatTextView golfCourseName;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView roundTickerValue;

  @NonNull
  public final ScoreTableBinding roundDataScoreTable;

  @NonNull
  public final AppCompatTextView strokeValue;

  public RoundScoreCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScoreTableBinding roundDataScoreTable,
      @NonNull AppCompatTextView dateValue, @NonNull AppCompatTextView golfCourseName,
      @NonNull AppCompatTextView roundTickerValue,
      @NonNull AppCompatTextView strokeValue) {
    this.rootView = rootView;
    this.roundDataScoreTable = roundDataScoreTable;
    this.dateValue = dateValue;
    this.golfCourseName = golfCourseName;
    this.roundTickerValue = roundTickerValue;
    this.strokeValue = strokeValue;
  }

  @NonNull
  public static RoundScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // without attaching it; the caller adds it.
    final View root = inflater.inflate(
      R.layout.fragment_record_round_score_card_golf, parent, false);
    // Each step assigns id before its lookup, so when the labeled block is left early, id still
    // holds the id that failed.
    int id;
    missingId: {
      id = R.id.rlTopView;
      // Must exist but is not stored in the binding.
      RelativeLayout rlTopView = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.rlTopView);
      if (rlTopView == null) {break missingId;}

      id = R.id.round_data_score_table;
      View roundDataScoreTableView = ViewFinder.findChildViewById(root, R.id.round_data_score_table);
      if (roundDataScoreTableView == null) {break missingId;}
      // ScoreTableBinding.bind casts this view to LinearLayout and checks its own children,
      // throwing its own NullPointerException if one is missing.
      final ScoreTableBinding roundDataScoreTable = ScoreTableBinding.bind(roundDataScoreTableView);

      id = R.id.tvDateValue;
      AppCompatTextView dateValue = (AppCompatTextView) ViewFinder.findChildViewById(root, R.id.tvDateValue);
      if (dateValue == null) {break missingId;}

      id = R.id.tvGolfCourseName;
      AppCompatTextView golfCourseName = (AppCompatTextView) ViewFinder.findChildViewById(root, R.id.tvGolfCourseName);
      if (golfCourseName == null) {break missingId;}

      id = R.id.tvHeaderTitle;
      // Checked for presence only; the binding keeps no field for it.
      AppCompatTextView headerTitle = (AppCompatTextView) ViewFinder.findChildViewById(root, R.id.tvHeaderTitle);
      if (headerTitle == null) {break missingId;}

      id = R.id.tvRoundTickerValue;
      AppCompatTextView roundTickerValue = (AppCompatTextView) ViewFinder.findChildViewById(root, R.id.tvRoundTickerValue);
      if (roundTickerValue == null) {break missingId;}

      id = R.id.tvStrokeValue;
      AppCompatTextView strokeValue = (AppCompatTextView) ViewFinder.findChildViewById(root, R.id.tvStrokeValue);
      if (strokeValue == null) {break missingId;}

      id = R.id.vRect;
      // Checked for presence only, like rlTopView and tvHeaderTitle.
      View vRect = ViewFinder.findChildViewById(root, R.id.vRect);
      if (vRect == null) {break missingId;}

      // The root is cast to ConstraintLayout here, so a different root type throws
      // ClassCastException only after every child was found.
      return new RoundScoreCardBinding((ConstraintLayout) root, roundDataScoreTable, dateValue, golfCourseName, roundTickerValue, strokeValue);
    }
    // Reached only through a break, and the message names the first missing id in lookup order.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
