/*
 * Handles the taps of GenderFragment, with the int given at construction choosing the branch.
 * Indices 0 and 1 mirror each other: each selects one gender button and deselects the other, swaps
 * the two golfer icons, enables and selects continue, and stores the localized male or female
 * string as the gender on the view model's personal info. Index 2 validates on continue by posting
 * ValidGender, or InvalidGender with the select_option_validation message, to liveEvents. Any
 * other index finishes the activity. invoke casts its argument to View and hands it to onClick for
 * every index.
 */
package app.zenvimex;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import app.personalinfo.InvalidGender;
import viewmodel.PersonalInfoViewModel;
import app.personalinfo.ValidGender;
import app.personalinfo.ValidationEvent;
import kotlin.jvm.internal.Intrinsics;

import com.selrenix.precisionpro.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GenderClickHandler extends Lambda implements Function1 {
    public final int binding;
    public final GenderFragment fragment;

    public GenderClickHandler(GenderFragment genderFragment, int i) {
        super(1);
        this.binding = i;
        this.fragment = genderFragment;
    }

    public final void onClick(View view) {
        int i = this.binding;
        GenderFragment genderFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                int initialMale = GenderFragment.initialIndex;
                // Both buttons are set on every tap, so exactly one stays selected whatever was
                // chosen before.
                genderFragment.getBtnMale().setSelected(true);
                genderFragment.getBtnFemale().setSelected(false);
                ((AppCompatImageView) genderFragment.maleIconLazy.getValue()).setImageResource(R.drawable.ic_male_golfer_selected);
                ((AppCompatImageView) genderFragment.femaleIconLazy.getValue()).setImageResource(R.drawable.ic_female_golfer_unselected);
                // Continue becomes usable here, once a gender has been picked.
                genderFragment.getBtnContinue().setEnabled(true);
                genderFragment.getBtnContinue().setSelected(true);
                PersonalInfoViewModel maleViewModel = genderFragment.getViewModel();
                // The stored gender is the string from resources, so its text follows the device
                // language.
                String male = genderFragment.getString(R.string.male);
                Intrinsics.checkNotNullExpressionValue(male, "getString(R.string.male)");
                maleViewModel.getPersonalInfo().setGender(male);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                int initialFemale = GenderFragment.initialIndex;
                // Mirrors the male branch with every selected and unselected state swapped.
                genderFragment.getBtnMale().setSelected(false);
                genderFragment.getBtnFemale().setSelected(true);
                ((AppCompatImageView) genderFragment.maleIconLazy.getValue()).setImageResource(R.drawable.ic_male_golfer_unselected);
                ((AppCompatImageView) genderFragment.femaleIconLazy.getValue()).setImageResource(R.drawable.ic_female_golfer_selected);
                genderFragment.getBtnContinue().setEnabled(true);
                genderFragment.getBtnContinue().setSelected(true);
                PersonalInfoViewModel femaleViewModel = genderFragment.getViewModel();
                String female = genderFragment.getString(R.string.female);
                Intrinsics.checkNotNullExpressionValue(female, "getString(R.string.female)");
                // Overwrites any gender stored earlier, so the last tap wins.
                femaleViewModel.getPersonalInfo().setGender(female);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                int initialContinue = GenderFragment.initialIndex;
                PersonalInfoViewModel continueViewModel = genderFragment.getViewModel();
                MutableLiveData<ValidationEvent> mutableLiveData = continueViewModel.liveEvents;
                ValidationEvent event;
                // Only null counts as missing; any non-null stored string yields ValidGender.
                if (continueViewModel.getPersonalInfo().getGender() != null) {
                    event = ValidGender.INSTANCE;
                } else {
                    // The message is read through the view model's ppgApplication rather than the
                    // fragment's context.
                    String string = continueViewModel.ppgApplication.getString(R.string.select_option_validation);
                    Intrinsics.checkNotNullExpressionValue(string, "ppgApplication.getString…select_option_validation)");
                    event = new InvalidGender(string);
                }
                // setValue runs on the main thread of the click and delivers the event to
                // liveEvents observers.
                mutableLiveData.setValue(event);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Closes the whole host activity, not just this question.
                genderFragment.requireActivity().finish();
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
