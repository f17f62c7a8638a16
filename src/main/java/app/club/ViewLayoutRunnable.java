/*
 * Runnable that makes one view adjustment per kind, with target cast to match. Kind 0 has the
 * round view model log the difference between the course activity's front and center distance
 * labels. Kind 1 reshapes the record-round header when its title is ellipsized. Any other kind
 * places a divider beside the handicap seek bar. A target of the wrong type for the kind throws
 * ClassCastException.
 */
package app.club;

import android.text.Layout;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.zenvimex.HandicapFragment;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity;

public final class ViewLayoutRunnable implements Runnable {

  public final int kind;
  public final Object target;

  public ViewLayoutRunnable(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        GolfCourseActivity golfCourseActivity = (GolfCourseActivity) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(golfCourseActivity, "$this_handleRemoteCommands");
        GolfRoundViewModel roundViewModel = golfCourseActivity.getRoundViewModel();
        AppCompatTextView frontLabelText = golfCourseActivity.getFrontLabelText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frontLabelText, "tvMiddleDistance");
        AppCompatTextView centerLabelText = golfCourseActivity.getCenterLabelText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(centerLabelText, "tvMiddleSlopeDistance");
        // Both labels are passed as views, so the view model reads their current contents at this
        // moment.
        roundViewModel.logDistanceDifference(frontLabelText, centerLabelText);
        return;
      case 1:
        RecordRoundActivity recordRoundActivity = (RecordRoundActivity) target;
        int stable = RecordRoundActivity.$stable;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordRoundActivity, "this$0");
        // TextView.getLayout is null until the view has been laid out, so this must run after
        // layout; a null layout throws at the check below.
        Layout layout = recordRoundActivity.getTvHeaderTitle().getLayout();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tvHeaderTitle.layout");
        int lineCount = layout.getLineCount();
        // When the last line of the title is ellipsized, hide the icon and let the title use the freed space
        if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
          ((AppCompatImageView) recordRoundActivity.headerIcon.getValue()).setVisibility(8);
          // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Rules 21, 17 and 15 are
          // ALIGN_PARENT_END, END_OF the back button and CENTER_VERTICAL, so the title spans from
          // the back button to the parent's end.
          RelativeLayout.LayoutParams layoutParams =
              new RelativeLayout.LayoutParams(-1, -2);
          layoutParams.addRule(21);
          layoutParams.addRule(17, R.id.ivBack);
          layoutParams.addRule(15);
          recordRoundActivity.getTvHeaderTitle().setLayoutParams(layoutParams);
          // The new padding sets only a 10dp end inset and resets start, top and bottom padding to
          // 0.
          recordRoundActivity
              .getTvHeaderTitle()
              .setPadding(
                  0,
                  0,
                  (int) recordRoundActivity.getResources().getDimension(R.dimen.space_10dp),
                  0);
        }
        return;
      default:
        HandicapFragment handicapFragment = (HandicapFragment) target;
        int defaultValue = HandicapFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handicapFragment, "this$0");
        // The divider's start margin is 11/61 of the seek bar's width, multiplied first and then
        // divided as integers. Example: a width of 610 pixels gives 6710 / 61 = 110.
        int width = (handicapFragment.getSeekBar().getWidth() * 11) / 61;
        // The divider is 2dp wide and 18dp tall. It is centred on tvDecrement's top and bottom,
        // and its start is measured from the seek bar's start.
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams dividerParams =
            new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
                (int) handicapFragment.getResources().getDimension(R.dimen.space_2dp),
                (int) handicapFragment.getResources().getDimension(R.dimen.space_18dp));
        dividerParams.topToTop = R.id.tvDecrement;
        dividerParams.bottomToBottom = R.id.tvDecrement;
        dividerParams.startToStart = R.id.sbHandicap;
        dividerParams.setMarginStart(width);
        ((View) handicapFragment.vDivider.getValue()).setLayoutParams(dividerParams);
        return;
    }
  }
}
