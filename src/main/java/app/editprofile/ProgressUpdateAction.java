package app.editprofile;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.editProfile.EditProfileActivity;

import oc.s_2;

import xc.v_2;

// Seek bar progress callback; mode 0 updates the handicap views, any other mode the rounds-per-month views.
public final class ProgressUpdateAction extends kc.f_2 implements s_2 {
    /**
     * progress is written only by updateProgress on a fresh instance. Instances built in
     * configureSeekBar keep 0.
     */
    public int progress;
    public final int mode;
    public final EditProfileActivity activity;

    public ProgressUpdateAction(EditProfileActivity editProfileActivity, ic.d_2 continuation, int mode) {
        super(5, continuation);
        this.mode = mode;
        this.activity = editProfileActivity;
    }

    @Override
    public final Object i(Object result) {
        fc.j_2 unit = fc.j_2.a;
        EditProfileActivity editProfileActivity = this.activity;
        switch (this.mode) {
            case 0: {
                q3.f_2.X(result);
                int currentProgress = this.progress;
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                ((AppCompatImageView) editProfileActivity.ivClubs.getValue()).setImageResource(editProfileActivity.getViewModel().getUser().getHandicapGraphic(new Integer(editProfileActivity.getHandicapSeekBar().getProgress())));
                ((AppCompatTextView) editProfileActivity.tvHandicap.getValue()).setText(editProfileActivity.getViewModel().getUser().getHandicapDisplayValue(currentProgress));
                return unit;
            }
            default: {
                q3.f_2.X(result);
                int currentProgress = this.progress;
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                ((AppCompatImageView) editProfileActivity.ivBucket.getValue()).setImageResource(editProfileActivity.getViewModel().getUser().getRoundsPerMonthGraphic(new Integer(editProfileActivity.getRoundsSeekBar().getProgress())));
                ((AppCompatTextView) editProfileActivity.tvRoundsPerMonth.getValue()).setText(String.valueOf(currentProgress));
                return unit;
            }
        }
    }

    /**
     * A new instance is made for each change and i runs on it immediately. This instance's own
     * progress is left untouched.
     */
    public final fc.j_2 updateProgress(int newProgress, ic.d_2 continuation) {
        EditProfileActivity editProfileActivity = this.activity;
        switch (this.mode) {
            case 0:
                ProgressUpdateAction progressUpdateAction = new ProgressUpdateAction(editProfileActivity, continuation, 0);
                progressUpdateAction.progress = newProgress;
                fc.j_2 unit = fc.j_2.a;
                progressUpdateAction.i(unit);
                return unit;
            default:
                ProgressUpdateAction progressUpdateAction2 = new ProgressUpdateAction(editProfileActivity, continuation, 1);
                progressUpdateAction2.progress = newProgress;
                fc.j_2 unit2 = fc.j_2.a;
                progressUpdateAction2.i(unit2);
                return unit2;
        }
    }

    @Override
    public final fc.j_2 a(v_2 scope, SeekBar seekBar, Integer value, Boolean fromUser, Object continuation) {
        switch (this.mode) {
            case 0:
                int intValue = value.intValue();
                fromUser.booleanValue();
                return updateProgress(intValue, (ic.d_2) continuation);
            default:
                int intValue2 = value.intValue();
                fromUser.booleanValue();
                return updateProgress(intValue2, (ic.d_2) continuation);
        }
    }
}
