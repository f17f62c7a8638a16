/*
 * Gathers the rounds-per-month screen's actions into one Function1, with kind choosing the action.
 * Clicks arrive as a View; kind 2 instead receives the seek-bar listener builder and installs a
 * progress callback. The continue action reads the rounds label, stores it as a long in the shared
 * PersonalInfoViewModel, and has the host activity replace this step with a new HandicapFragment.
 */
package app.zenvimex;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.signup2.SignUpStepTwoSeekBarAction;
import com.selrenix.precisionpro.presentation.slope.personalInfo.PersonalInfoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.sdk27.coroutines.__SeekBar_OnSeekBarChangeListener;
import viewmodel.PersonalInfoViewModel;

public final class RoundsFragmentLambda extends Lambda implements Function1 {
    // 0: back, 1: close, 2: seek bar listener setup, otherwise continue to the handicap step
    public final int kind;
    public final RoundsPerMonthFragment fragment;

    public final void handleClick(View it) {
        switch(this.kind) {
            case 0:
                this.fragment.requireActivity().onBackPressed();
                return;
            case 1:
                this.fragment.requireActivity().finish();
                return;
            default:
                PersonalInfoViewModel viewModel = this.fragment.getViewModel();
                // Reads tvProgress through its lazy. parseLong throws NumberFormatException unless
                // the label holds a whole number; for example "4" gives 4L.
                long roundsPerMonth = Long.parseLong(((AppCompatTextView)this.fragment.tvProgress.getValue()).getText().toString());
                viewModel.getPersonalInfo().setRoundsPerMonth(roundsPerMonth);
                // If listener is null the value is still stored but no next screen appears. If it
                // is non-null, the cast requires a PersonalInfoActivity.
                RoundsPerMonthListener listener = this.fragment.listener;
                if (listener != null) {
                    HandicapFragment handicapFragment = new HandicapFragment();
                    ((PersonalInfoActivity)listener).showFragment(this.fragment, handicapFragment, "HandicapFragment");
                }
        }
    }

    public RoundsFragmentLambda(RoundsPerMonthFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0:
                this.handleClick((View)arg);
                return unit;
            case 1:
                this.handleClick((View)arg);
                return unit;
            case 2:
                __SeekBar_OnSeekBarChangeListener builder = (__SeekBar_OnSeekBarChangeListener) arg;
                // Uses the same action class as the handicap screen but with kind 2 and this
                // fragment.
                builder.onProgressChanged(new SignUpStepTwoSeekBarAction(this.fragment, null, 2));
                return unit;
            default:
                this.handleClick((View)arg);
                return unit;
        }
    }
}
