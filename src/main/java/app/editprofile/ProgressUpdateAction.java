/*
 * Updates a seek bar's label and graphic on the edit-profile screen whenever its progress changes.
 * invoke receives the listener's scope, seek bar, value, user flag and continuation, and passes
 * only the integer value on to updateProgress. updateProgress copies that value into a new
 * instance of the same mode, whose invokeSuspend applies it at once, without suspending. Mode 0
 * sets the clubs image from the handicap bar and the handicap label from the reported value. Any
 * other mode sets the bucket image from the rounds bar and the rounds label.
 */
package app.editprofile;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.editProfile.EditProfileActivity;

import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.CoroutineScope;

// Seek bar progress callback; mode 0 updates the handicap views, any other mode the rounds-per-month views.
public final class ProgressUpdateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Value reported by the listener; set on each copy before invokeSuspend reads it, and left at
     * 0 on the template instance.
     */
    public int progress;
    /**
     * 0 selects the handicap views; any other value selects the rounds-per-month views.
     */
    public final int mode;
    public final EditProfileActivity activity;

    /**
     * super(5, continuation) declares the five-argument arity that invoke implements.
     */
    public ProgressUpdateAction(EditProfileActivity editProfileActivity, kotlin.coroutines.Continuation continuation, int mode) {
        super(5, continuation);
        this.mode = mode;
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EditProfileActivity editProfileActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // throwOnFailure rethrows only when result is a failed Result; updateProgress
                // always passes Unit, so it returns normally.
                kotlin.ResultKt.throwOnFailure(result);
                int currentProgress = this.progress;
                // The image reads the bar's own current progress while the label formats the
                // reported value, so both agree when the callback reports the bar's position.
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                ((AppCompatImageView) editProfileActivity.getBinding().ivClubs).setImageResource(editProfileActivity.getViewModel().getUser().getHandicapGraphic(new Integer(editProfileActivity.getSbHandicap().getProgress())));
                ((AppCompatTextView) editProfileActivity.getTvHandicap()).setText(editProfileActivity.getViewModel().getUser().getHandicapDisplayValue(currentProgress));
                return unit;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                // The rounds label shows the raw number, e.g. progress 4 becomes "4", while the
                // handicap label uses getHandicapDisplayValue.
                int currentProgress = this.progress;
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                ((AppCompatImageView) editProfileActivity.getBinding().ivBucket).setImageResource(editProfileActivity.getViewModel().getUser().getRoundsPerMonthGraphic(new Integer(editProfileActivity.getSbRoundsPerMonth().getProgress())));
                ((AppCompatTextView) editProfileActivity.getTvRoundsPerMonth()).setText(String.valueOf(currentProgress));
                return unit;
            }
        }
    }

    /**
     * A new instance is made for each change and invokeSuspend runs on it immediately. This instance's own
     * progress is left untouched.
     */
    public final kotlin.Unit updateProgress(int newProgress, kotlin.coroutines.Continuation continuation) {
        EditProfileActivity editProfileActivity = this.activity;
        switch (this.mode) {
            case 0:
                ProgressUpdateAction progressUpdateAction = new ProgressUpdateAction(editProfileActivity, continuation, 0);
                progressUpdateAction.progress = newProgress;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                progressUpdateAction.invokeSuspend(unit);
                return unit;
            default:
                ProgressUpdateAction progressUpdateAction2 = new ProgressUpdateAction(editProfileActivity, continuation, 1);
                progressUpdateAction2.progress = newProgress;
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                progressUpdateAction2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final kotlin.Unit invoke(Object scope, Object seekBar, Object value, Object fromUser, Object continuation) {
        switch (this.mode) {
            case 0:
                // fromUser is unboxed only for its cast check, so changes made in code update the
                // views just as user drags do.
                int intValue = ((Integer) value).intValue();
                ((Boolean) fromUser).booleanValue();
                return updateProgress(intValue, (kotlin.coroutines.Continuation) continuation);
            default:
                int intValue2 = ((Integer) value).intValue();
                ((Boolean) fromUser).booleanValue();
                return updateProgress(intValue2, (kotlin.coroutines.Continuation) continuation);
        }
    }
}
