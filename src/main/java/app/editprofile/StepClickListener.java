/*
 * Steps one of the two profile seek bars by one unit per click and refreshes that bar's graphic,
 * with the bar and direction chosen by an id fixed at construction. Each branch checks a bound
 * before stepping: the handicap bar moves down only while above -10 and up only while below 50,
 * and the rounds bar down only while above 0 and up only while below 30. At a bound the click does
 * nothing. setProgress also clamps to the bar's own configured range.
 */
package app.editprofile;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrenix.precisionpro.presentation.editProfile.EditProfileActivity;

// id 0/1 steps the handicap down/up, id 2/other steps the rounds per month down/up.
public final class StepClickListener implements View.OnClickListener {
    /**
     * Chooses bar and direction; fixed per instance.
     */
    public final int id;
    public final EditProfileActivity activity;

    public StepClickListener(EditProfileActivity editProfileActivity, int id) {
        this.id = id;
        this.activity = editProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        EditProfileActivity editProfileActivity = this.activity;
        switch (id) {
            case 0: {
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                // Throws if the captured activity is null, before any view is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                // Example: at -9 one click gives -10, and later clicks do nothing because -10 is
                // not greater than -10.
                if (editProfileActivity.getSbHandicap().getProgress() > -10) {
                    ProgressBar bar = editProfileActivity.getSbHandicap();
                    // The clubs image is refreshed from the new progress here; the label text is
                    // left to any change callback on the bar.
                    bar.setProgress(bar.getProgress() - 1);
                    ((AppCompatImageView) editProfileActivity.getBinding().ivClubs).setImageResource(editProfileActivity.getViewModel().getUser().getHandicapGraphic(Integer.valueOf(editProfileActivity.getSbHandicap().getProgress())));
                    return;
                }
                return;
            }
            case 1: {
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                // Example: at 49 one click gives 50, and further clicks do nothing.
                if (editProfileActivity.getSbHandicap().getProgress() < 50) {
                    ProgressBar bar = editProfileActivity.getSbHandicap();
                    bar.setProgress(bar.getProgress() + 1);
                    ((AppCompatImageView) editProfileActivity.getBinding().ivClubs).setImageResource(editProfileActivity.getViewModel().getUser().getHandicapGraphic(Integer.valueOf(editProfileActivity.getSbHandicap().getProgress())));
                    return;
                }
                return;
            }
            case 2: {
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                // The rounds bar cannot be stepped below 0.
                if (editProfileActivity.getSbRoundsPerMonth().getProgress() > 0) {
                    ProgressBar bar = editProfileActivity.getSbRoundsPerMonth();
                    bar.setProgress(bar.getProgress() - 1);
                    ((AppCompatImageView) editProfileActivity.getBinding().ivBucket).setImageResource(editProfileActivity.getViewModel().getUser().getRoundsPerMonthGraphic(Integer.valueOf(editProfileActivity.getSbRoundsPerMonth().getProgress())));
                    return;
                }
                return;
            }
            default: {
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                // The rounds bar cannot be stepped above 30; e.g. 29 becomes 30, then clicks are
                // ignored.
                if (editProfileActivity.getSbRoundsPerMonth().getProgress() < 30) {
                    ProgressBar bar = editProfileActivity.getSbRoundsPerMonth();
                    bar.setProgress(bar.getProgress() + 1);
                    ((AppCompatImageView) editProfileActivity.getBinding().ivBucket).setImageResource(editProfileActivity.getViewModel().getUser().getRoundsPerMonthGraphic(Integer.valueOf(editProfileActivity.getSbRoundsPerMonth().getProgress())));
                    return;
                }
                return;
            }
        }
    }
}
