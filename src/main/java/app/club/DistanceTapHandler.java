/*
 * Tap callback that speaks a distance shown in a TextPairBinding through the round view model's
 * speakDistance. It reads the second text view when that view is visible and the activity's slope
 * setting is on, and the first text view otherwise. mode is stored and switched on, but both
 * branches of onTap and of invoke run the same steps, so every mode behaves alike.
 */
package app.club;

import android.view.View;
import app.ui.binding.TextPairBinding;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

public final class DistanceTapHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public final int mode;

  public final TextPairBinding binding;
  public final GolfCourseActivity activity;

  public DistanceTapHandler(TextPairBinding textPairBinding, GolfCourseActivity golfCourseActivity, int mode) {
    super(1);
    this.mode = mode;
    this.binding = textPairBinding;
    this.activity = golfCourseActivity;
  }

  public final void onTap(View view) {
    int mode = this.mode;
    GolfCourseActivity golfCourseActivity = this.activity;
    TextPairBinding textPairBinding = this.binding;
    switch (mode) {
      case 0:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // getVisibility() == 0 is View.VISIBLE; a hidden or gone second view falls back to the
        // first text even when slope is on, and slope off always uses the first text.
        if (textPairBinding.secondTextView.getVisibility() == 0 && golfCourseActivity.getSpHelper().isSlopeOn()) {
          golfCourseActivity
              .getRoundViewModel()
              .speakDistance(textPairBinding.secondTextView.getText().toString());
        } else {
          golfCourseActivity
              .getRoundViewModel()
              .speakDistance(textPairBinding.firstTextView.getText().toString());
        }
        break;
      default:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        if (textPairBinding.secondTextView.getVisibility() == 0 && golfCourseActivity.getSpHelper().isSlopeOn()) {
          golfCourseActivity
              .getRoundViewModel()
              .speakDistance(textPairBinding.secondTextView.getText().toString());
        } else {
          golfCourseActivity
              .getRoundViewModel()
              .speakDistance(textPairBinding.firstTextView.getText().toString());
        }
        break;
    }
  }

  @Override
  public final Object invoke(Object view) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    int mode = this.mode;
    switch (mode) {
      case 0:
        onTap((View) view);
        return unit;
      default:
        onTap((View) view);
        return unit;
    }
  }
}
