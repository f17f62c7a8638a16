/*
 * Presents the date-of-birth question of a personal-info flow and writes the choice into
 * PersonalInfoViewModel. onCreateView inflates fragment_question_age, looks up each required child
 * and builds the binding, throwing with the missing view's resource name if any is absent.
 * onViewCreated restores a saved date and gender from the view model, wires AgeClickHandler
 * indices 0 to 3 to continue, back, close and the date button, and observes liveEvents through a
 * CallbackDispatcher. showDobSelected is the only code in this class that enables continue. The
 * host must implement Listener, which is held from onAttach until onDetach.
 */
package app.zenvimex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.clubs.LazyUtils;
import app.di.AppComponent;
import app.di.ServiceFactory;
import app.golf.course.Gender;
import viewmodel.PersonalInfoViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.di.AppComponentHolder;
import app.ui.ViewFinder;
import app.lanmera.ViewModelStoreGetter;
import app.ui.binding.FragmentQuestionAgeBinding;
import app.binding.ActivityAboutUsBinding;
import app.actionmode.MiscUtils;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;

import java.util.Locale;

import kotlin.Lazy;

import app.ui.listener.CallbackDispatcher;

import kotlin.jvm.internal.Reflection;

import analytics.AnalyticsTracker;

/**
 * A simple {@link Fragment} subclass.
 */
public final class AgeFragment extends BaseFragment {


    public static final int ZERO = 0;

    /**
     * Assigned in onCreateView and set to null in onDestroyView, so it only holds a value while
     * the view exists.
     */
    public FragmentQuestionAgeBinding binding;

    /**
     * Non-null only between onAttach and onDetach.
     */
    public Listener listener;
    public ViewModelFactory viewModelFactory;

    /**
     * Each lazy wraps a ViewAccessorOne with its own index; indices 7, 9 and 10 are used elsewhere
     * in this class rather than for a view lazy.
     */
    public final Lazy bindingLazy = LazyUtils.lazy(new ViewAccessorOne(this, 0));
    public final Lazy btnContinue = LazyUtils.lazy(new ViewAccessorOne(this, 1));
    public final Lazy btnDOB = LazyUtils.lazy(new ViewAccessorOne(this, 2));
    public final Lazy ivBack = LazyUtils.lazy(new ViewAccessorOne(this, 3));
    public final Lazy ivClose = LazyUtils.lazy(new ViewAccessorOne(this, 4));
    public final Lazy ivGender = LazyUtils.lazy(new ViewAccessorOne(this, 5));
    public final Lazy progressBar = LazyUtils.lazy(new ViewAccessorOne(this, 6));
    public final Lazy tvTitle = LazyUtils.lazy(new ViewAccessorOne(this, 8));

    /**
     * Typed to PersonalInfoViewModel and read only through getViewModel, which the click handler
     * also uses.
     */
    public final ViewModelLazy viewModelLazy = com.bumptech.glide.f_2.k(this, Reflection.getOrCreateKotlinClass(PersonalInfoViewModel.class), new ViewModelStoreGetter(new ViewAccessorOne(this, 9), 17), new ViewAccessorOne(this, 10));

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that lacks Listener fails here on attach, not later.
        if (context instanceof Listener) {
            listener = (Listener) context;
        } else {
            throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement AgeFragment.Listener"));
        }
    }


    @Override
    public final String getScreenTitle() {
        return "AgeFragment";
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_question_age, container, false);
        // i always holds the id being looked up, so the error path below names the first view that
        // was missing; for example, if btnDOB is absent, i is R.id.btnDOB when the nested checks
        // fall through.
        int i = R.id.btnContinue;
        AppCompatButton btnContinue = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.btnContinue);
        if (btnContinue != null) {
            i = R.id.btnDOB;
            AppCompatButton btnDOB = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.btnDOB);
            if (btnDOB != null) {
                i = R.id.ivGender;
                AppCompatImageView ivGender = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivGender);
                if (ivGender != null) {
                    i = R.id.layoutQuestion;
                    View layoutQuestion = ViewFinder.findChildViewById(inflate, R.id.layoutQuestion);
                    if (layoutQuestion != null) {
                        // The layoutQuestion view is wrapped in its own ActivityAboutUsBinding and
                        // stored as a nested binding.
                        ActivityAboutUsBinding layoutQuestionBinding = ActivityAboutUsBinding.bind(layoutQuestion);
                        i = R.id.tvBirthdaySurprise;
                        // tvBirthdaySurprise is only checked for presence; it is not kept in the
                        // binding.
                        if (((AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvBirthdaySurprise)) != null) {
                            binding = new FragmentQuestionAgeBinding((ConstraintLayout) inflate, btnContinue, btnDOB, ivGender, layoutQuestionBinding);
                            // The root is returned through getBinding, which reads bindingLazy
                            // rather than the field just assigned.
                            return getBinding().root;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the id in i into the full
        // resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        AppComponentHolder appComponent = PPGApplication.appComponent;
        // Takes the factory from the provider of the application component's service factory.
        viewModelFactory = (ViewModelFactory) ((ServiceFactory) appComponent.getServiceFactory()).provider.get();
    }


    @Override
    public final void loadData() {

    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Logged on every view creation, including when the view is recreated.
        AnalyticsTracker.logEvent("Select Birthday Page");
        ((AppCompatTextView) tvTitle.getValue()).setText(getString(R.string.question_age));
        ((ProgressBar) progressBar.getValue()).setProgress(40);
        // A stored dob of 0 is treated like no date: the button keeps its text and showDobSelected
        // is not called.
        Long dob = getViewModel().getPersonalInfo().getDob();
        if (dob != null && dob.longValue() != 0L) {
            // The text shown comes from getDobInMillis, not from the dob value checked above.
            getDobButton().setText(com.bumptech.glide.f_2.A(getViewModel().getPersonalInfo().getDobInMillis()));
            showDobSelected();
        }
        String gender = getViewModel().getPersonalInfo().getGender();
        if (gender != null) {
            // Locale.ROOT makes the comparison independent of the device locale; for example, a
            // stored "Female" becomes "female" before being compared with Gender.FEMALE's value. A
            // value that matches neither gender leaves the image unchanged.
            String lowerCase = gender.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (Intrinsics.areEqual(lowerCase, Gender.FEMALE.getGenderValue())) {
                ((AppCompatImageView) ivGender.getValue()).setImageResource(R.drawable.ic_female_golfer_selected);
            } else if (Intrinsics.areEqual(lowerCase, Gender.MALE.getGenderValue())) {
                ((AppCompatImageView) ivGender.getValue()).setImageResource(R.drawable.ic_male_golfer_selected);
            }
        }
        // Each tappable view gets its own AgeClickHandler index, matching the branches in that
        // class.
        AppCompatButton btnContinue = (AppCompatButton) this.btnContinue.getValue();
        Intrinsics.checkNotNullExpressionValue(btnContinue, "btnContinue");
        com.bumptech.glide.f_2.c0(btnContinue, new AgeClickHandler(this, 0));
        AppCompatImageView ivBack = (AppCompatImageView) this.ivBack.getValue();
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        com.bumptech.glide.f_2.c0(ivBack, new AgeClickHandler(this, 1));
        AppCompatImageView ivClose = (AppCompatImageView) this.ivClose.getValue();
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        com.bumptech.glide.f_2.c0(ivClose, new AgeClickHandler(this, 2));
        AppCompatButton btnDOB = getDobButton();
        Intrinsics.checkNotNullExpressionValue(btnDOB, "btnDOB");
        com.bumptech.glide.f_2.c0(btnDOB, new AgeClickHandler(this, 3));
        // Using the view lifecycle owner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        getViewModel().liveEvents.observe(getViewLifecycleOwner(), new CallbackDispatcher(17, this));
    }

    /**
     * Reads through bindingLazy, so it depends on what ViewAccessorOne(0) returns, not directly on
     * the binding field.
     */
    public final FragmentQuestionAgeBinding getBinding() {
        return (FragmentQuestionAgeBinding) bindingLazy.getValue();
    }

    /** The binding as the view accessors read it (same object as getBinding()). */
    public final FragmentQuestionAgeBinding getViewBinding() {
        return getBinding();
    }

    /** The date picker's callback (ViewAccessorOne 7): a picked date enables continue. */
    public final void screenTitleSetup() {
        // Called after a date is picked, reusing the same state change as restoring a saved date.
        showDobSelected();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference keeps the destroyed view hierarchy from being held past
        // onDestroyView.
        binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so that nothing refers to a detached host.
        listener = null;
    }

    public final AppCompatButton getDobButton() {
        return (AppCompatButton) btnDOB.getValue();
    }

    public final PersonalInfoViewModel getViewModel() {
        return (PersonalInfoViewModel) viewModelLazy.getValue();
    }

    /**
     * Sets both continue and the date button to selected, enables continue, and switches the date
     * button to the green background and the selected calendar icon.
     */
    public final void showDobSelected() {
        ((AppCompatButton) btnContinue.getValue()).setSelected(true);
        ((AppCompatButton) btnContinue.getValue()).setEnabled(true);
        getDobButton().setSelected(true);
        getDobButton().setBackgroundResource(R.drawable.bg_rect_circle_corner_green);
        getDobButton().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar_icon_selected, 0);
    }
}
