/*
 * Suspend handler for seek-bar progress changes, shared by the step-two sign-up screen and two
 * fragments, with kind selecting what target is. Anko calls invoke with scope, seek bar, progress,
 * fromUser and continuation. invoke takes the progress and passes it to createWithValue, which
 * builds a new action of the same kind holding that value and calls invokeSuspend on it directly.
 * invokeSuspend then updates the target's text and image for the value. For the activity it also
 * stores the value in the view model and enables the next button.
 */
package app.signup2;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepTwoActivity;

import app.clubs.LazyUtils;
import app.zenvimex.HandicapFragment;
import app.zenvimex.RoundsPerMonthFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SignUpStepTwoSeekBarAction extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Progress value carried from createWithValue into invokeSuspend; it is set on the fresh copy,
     * never on the registered template.
     */
    public int value;
    public final int kind;
    /**
     * Cast according to kind: SignUpStepTwoActivity for 0, HandicapFragment for 1,
     * RoundsPerMonthFragment for any other value.
     */
    public final Object target;

    public SignUpStepTwoSeekBarAction(Object target, Continuation continuation, int kind) {
        // super(5, continuation) records arity five for the coroutine lambda base.
        super(5, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object scope, Object seekBar, Object progress, Object fromUser, Object continuation) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) progress).intValue();
                ((Boolean) fromUser).booleanValue();
                return createWithValue(intValue, (Continuation) continuation);
            case 1:
                int intValue2 = ((Integer) progress).intValue();
                ((Boolean) fromUser).booleanValue();
                return createWithValue(intValue2, (Continuation) continuation);
            default:
                int intValue3 = ((Integer) progress).intValue();
                ((Boolean) fromUser).booleanValue();
                return createWithValue(intValue3, (Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Rethrows if the result is a Kotlin failure; createWithValue always passes Unit
                // here.
                ResultKt.throwOnFailure(result);
                int progressValue = this.value;
                SignUpStepTwoActivity signUpStepTwoActivity = (SignUpStepTwoActivity) target;
                // The next button is enabled on the first progress change, whatever the value, and
                // it is not disabled again here.
                if (!signUpStepTwoActivity.getNextButton().isSelected()) {
                    signUpStepTwoActivity.getNextButton().setSelected(true);
                    signUpStepTwoActivity.getNextButton().setEnabled(true);
                }
                // Stored as decimal text: progress 18 becomes "18", which the profile save in
                // SignUpStepTwoClickHandler parses back to 18L.
                signUpStepTwoActivity.getViewModel().discoveredUsBy = String.valueOf(progressValue);
                ((AppCompatTextView) signUpStepTwoActivity.valueView.getValue()).setText(LazyUtils.formatValue(String.valueOf(progressValue)));
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                int handicapValue = this.value;
                // The image and the display text both come from the view model's helper for the
                // same value, so the graphic and the label change together.
                HandicapFragment handicapFragment = (HandicapFragment) target;
                ((AppCompatImageView) handicapFragment.getIvClubs())
                        .setImageResource(handicapFragment.getViewModel().helper().getHandicapGraphic(new Integer(handicapValue)));
                ((AppCompatTextView) handicapFragment.getTvHandicapValue()).setText(handicapFragment.getViewModel().helper().getHandicapDisplayValue(handicapValue));
                break;
            default:
                ResultKt.throwOnFailure(result);
                int roundsValue = this.value;
                // The rounds count is shown as the raw number, while the activity branch formats
                // its value through LazyUtils.formatValue.
                RoundsPerMonthFragment roundsPerMonthFragment = (RoundsPerMonthFragment) target;
                ((AppCompatImageView) roundsPerMonthFragment.ivBucket.getValue())
                        .setImageResource(roundsPerMonthFragment.getViewModel().helper().getRoundsPerMonthGraphic(new Integer(roundsValue)));
                ((AppCompatTextView) roundsPerMonthFragment.tvProgress.getValue()).setText(String.valueOf(roundsValue));
                break;
        }
        return unit;
    }

    /**
     * Runs the update synchronously on the calling thread and returns Unit. Nothing suspends, so
     * the continuation is only passed on to the new action's constructor.
     */
    public final Unit createWithValue(int value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // A new instance for each call keeps value off the shared template, so two
                // progress events never overwrite each other's value.
                SignUpStepTwoSeekBarAction signUpStepTwoSeekBarAction = new SignUpStepTwoSeekBarAction((SignUpStepTwoActivity) target, continuation, 0);
                signUpStepTwoSeekBarAction.value = value;
                signUpStepTwoSeekBarAction.invokeSuspend(unit);
                return unit;
            case 1:
                SignUpStepTwoSeekBarAction signUpStepTwoSeekBarAction2 = new SignUpStepTwoSeekBarAction((HandicapFragment) target, continuation, 1);
                signUpStepTwoSeekBarAction2.value = value;
                signUpStepTwoSeekBarAction2.invokeSuspend(unit);
                return unit;
            default:
                SignUpStepTwoSeekBarAction signUpStepTwoSeekBarAction3 = new SignUpStepTwoSeekBarAction((RoundsPerMonthFragment) target, continuation, 2);
                signUpStepTwoSeekBarAction3.value = value;
                signUpStepTwoSeekBarAction3.invokeSuspend(unit);
                return unit;
        }
    }
}
