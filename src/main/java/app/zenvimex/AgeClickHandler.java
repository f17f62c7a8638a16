/*
 * Handles the four tappable views of AgeFragment, with the int given at construction choosing the
 * branch. Index 0 stores a long derived from the date-of-birth button's text on the view model's
 * personal info, then posts ValidDob, or InvalidDob carrying the select_option_validation message,
 * to liveEvents, which the fragment observes. Index 1 forwards a back press to the activity and
 * index 2 finishes it. Any other index opens the date picker, seeded with the button's current
 * text, with a ViewAccessorOne(7) callback.
 */
package app.zenvimex;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.personalinfo.InvalidDob;
import viewmodel.PersonalInfoViewModel;
import app.personalinfo.ValidDob;
import app.personalinfo.ValidationEvent;
import kotlin.jvm.internal.Intrinsics;

import com.selrenix.precisionpro.R;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import analytics.AnalyticsTracker;

import app.golf.overlay.AppConstants;

public final class AgeClickHandler extends Lambda implements Function1 {
    public final int binding;
    public final AgeFragment fragment;

    public AgeClickHandler(AgeFragment ageFragment, int i) {
        super(1);
        this.binding = i;
        this.fragment = ageFragment;
    }

    public final void onClick(View view) {
        int i = this.binding;
        AgeFragment ageFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                int initialContinue = AgeFragment.ZERO;
                // The value stored is whatever f_2.y returns for the button's current text.
                long selectedDob = com.bumptech.glide.f_2.y(ageFragment.getDobButton().getText().toString());
                ageFragment.getViewModel().getPersonalInfo().setDob(selectedDob);
                PersonalInfoViewModel viewModel = ageFragment.getViewModel();
                MutableLiveData<ValidationEvent> mutableLiveData = viewModel.liveEvents;
                Long dob = viewModel.getPersonalInfo().getDob();
                ValidationEvent event;
                // Validity here means only that getDob returns non-null; the stored value itself
                // is not range-checked.
                if (dob != null) {
                    dob.longValue();
                    event = ValidDob.INSTANCE;
                } else {
                    String string = viewModel.ppgApplication.getString(R.string.select_option_validation);
                    Intrinsics.checkNotNullExpressionValue(string, "ppgApplication.getString…select_option_validation)");
                    event = new InvalidDob(string);
                }
                // setValue delivers the event on the calling thread, here the main thread of the
                // click, to the fragment's observer.
                mutableLiveData.setValue(event);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // Delegates to the activity, so whatever back handling the host defines decides
                // where the user goes.
                ageFragment.requireActivity().onBackPressed();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // Closes the whole host activity, not just this question.
                ageFragment.requireActivity().finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                int initialDate = AgeFragment.ZERO;
                String dateText = ageFragment.getDobButton().getText().toString();
                // While the button still shows the select_date placeholder, the picker gets an
                // empty string, so the placeholder is not passed on as a date.
                if (Intrinsics.areEqual(dateText, ageFragment.getString(R.string.select_date))) {
                    dateText = "";
                }
                int defaultId = AppConstants.DEFAULT_ID;
                AnalyticsTracker.showDatePicker(ageFragment.requireContext(), view, dateText, new ViewAccessorOne(ageFragment, 7));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every index passes the View to onClick unchanged; the branching happens there.
        switch (this.binding) {
            case 0:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 2:
                onClick((View) obj);
                return Unit.INSTANCE;
            default:
                onClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
