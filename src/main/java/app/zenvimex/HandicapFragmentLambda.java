/*
 * One Function1 class serves several handicap-screen actions, and the kind field picks which one
 * runs. invoke casts its argument according to kind: to a View for clicks, or to the seek-bar
 * listener builder for kind 2. The continue action parses the shown handicap text into a long and
 * stores it in the shared PersonalInfoViewModel. It then asks the host activity to replace this
 * step with a new ReviewFragment.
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

public final class HandicapFragmentLambda extends Lambda implements Function1 {
    // 0: back, 1: close, 2: seek bar listener setup, otherwise continue to the review step
    public final int kind;
    public final HandicapFragment fragment;

    public final void handleClick(View it) {
        // Kind 2 never reaches this switch from invoke; any kind above 1 that does reach it takes
        // the continue branch.
        switch(this.kind) {
            case 0:
                this.fragment.requireActivity().onBackPressed();
                return;
            case 1:
                this.fragment.requireActivity().finish();
                return;
            default:
                PersonalInfoViewModel viewModel = this.fragment.getViewModel();
                // Throws NumberFormatException unless the label holds a plain whole number.
                // Negative values parse, for example "-3" gives -3L.
                long handicap = Long.parseLong(this.fragment.getTvHandicapValue().getText().toString());
                viewModel.getPersonalInfo().setHandicap(handicap);
                // If listener is null the handicap is still stored but no screen change happens.
                // If it is non-null, the cast below requires it to be a PersonalInfoActivity.
                CalendarHost listener = this.fragment.listener;
                if (listener != null) {
                    ReviewFragment reviewFragment = new ReviewFragment();
                    ((PersonalInfoActivity)listener).showFragment(this.fragment, reviewFragment, "ReviewFragment");
                }
        }
    }

    public HandicapFragmentLambda(HandicapFragment fragment, int kind) {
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
                // Registers the progress-changed action on the builder, passing this fragment, a
                // null second argument and kind 1.
                builder.onProgressChanged(new SignUpStepTwoSeekBarAction(this.fragment, null, 1));
                return unit;
            default:
                this.handleClick((View)arg);
                return unit;
        }
    }
}
