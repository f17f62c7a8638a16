/*
 * Runs the gender step of a multi-step personal-info flow. onCreateView inflates the layout,
 * checks that each required child view exists and builds the binding. onViewCreated then restores
 * any gender already held by the shared PersonalInfoViewModel: it marks the matching button and
 * image as selected and enables Continue. It also wires GenderClickHandler instances to the male,
 * female, continue and close views. The host activity must implement GenderListener; onAttach
 * enforces this and onDetach clears it. The view model and the view lookups are all lazies built
 * in the constructor, so each is only resolved when first read.
 */
package app.zenvimex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.actionmode.MiscUtils;
import analytics.AnalyticsTracker;
import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.binding.ActivityAboutUsBinding;
import app.clubs.LazyUtils;
import app.lanmera.ViewModelStoreGetter;
import app.ui.listener.CallbackDispatcher;
import app.di.AppComponentHolder;
import app.ui.ViewFinder;
import com.bumptech.glide.UiExtensions;
import com.selrenix.precisionpro.R;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import viewmodel.PersonalInfoViewModel;

import java.util.Locale;

public final class GenderFragment extends BaseFragment {
    public static final int initialIndex = 0;

    /**
     * Resolves PersonalInfoViewModel on the first getValue. The store owner comes from
     * ViewAccessorTwo kind 8 wrapped in ViewModelStoreGetter, and the factory comes from
     * ViewAccessorTwo kind 9.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Null until setupViews assigns it from the app component, so getViewModelFactory returns null
     * before that call.
     */
    public ViewModelFactory prefs;
    /**
     * Each lazy below is a kotlin Lazy built on a ViewAccessorTwo with its own kind, 0 to 7. Its
     * value is computed on the first getValue, not in the constructor.
     */
    public final Lazy bindingLazy;
    public final Lazy btnContinue$delegate;
    public final Lazy btnFemale$delegate;
    public final Lazy btnMale$delegate;
    public final Lazy ivGender$delegate;
    public final Lazy ivClose$delegate;
    public final Lazy ivFemale$delegate;
    public final Lazy ivMale$delegate;
    /** GenderClickHandler's names for the male and female golfer images (ivMale / ivFemale). */
    public final Lazy maleIconLazy;
    public final Lazy femaleIconLazy;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds views only while the
     * fragment's view exists.
     */
    public FragmentQuestionGenderBinding binding;
    /**
     * The host activity, set in onAttach and nulled in onDetach.
     */
    public GenderListener listener;

    /**
     * Only builds lazies; nothing is looked up here because the fragment has no context or view
     * yet.
     */
    public GenderFragment() {
        ViewAccessorTwo ownerProducer = new ViewAccessorTwo(this, 8);
        ViewAccessorTwo factoryProducer = new ViewAccessorTwo(this, 9);
        this.viewModel$delegate = UiExtensions.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PersonalInfoViewModel.class), new ViewModelStoreGetter(ownerProducer, 18), factoryProducer);
        this.bindingLazy = LazyUtils.lazy(new ViewAccessorTwo(this, 0));
        this.btnContinue$delegate = LazyUtils.lazy(new ViewAccessorTwo(this, 1));
        this.btnFemale$delegate = LazyUtils.lazy(new ViewAccessorTwo(this, 2));
        this.btnMale$delegate = LazyUtils.lazy(new ViewAccessorTwo(this, 3));
        this.ivGender$delegate = LazyUtils.lazy(new ViewAccessorTwo(this, 4));
        this.ivClose$delegate = LazyUtils.lazy(new ViewAccessorTwo(this, 5));
        this.ivFemale$delegate = LazyUtils.lazy(new ViewAccessorTwo(this, 6));
        this.ivMale$delegate = LazyUtils.lazy(new ViewAccessorTwo(this, 7));
        // The icon lazies are the same objects as the image lazies, so reading either one yields
        // the same view.
        this.maleIconLazy = this.ivMale$delegate;
        this.femaleIconLazy = this.ivFemale$delegate;
    }

    public final PersonalInfoViewModel getViewModel() {
        return (PersonalInfoViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Reads bindingLazy, not the binding field; onCreateView returns the root of this value after
     * it sets the field.
     */
    public final FragmentQuestionGenderBinding getBinding() {
        return (FragmentQuestionGenderBinding) this.bindingLazy.getValue();
    }

    /** The binding as the view accessors read it (same object as getBinding()). */
    public final FragmentQuestionGenderBinding getViewBinding() {
        return getBinding();
    }

    /** The view model factory, kept in the prefs field. */
    public final ViewModelFactory getViewModelFactory() {
        return this.prefs;
    }

    public final AppCompatButton getBtnContinue() {
        return (AppCompatButton) this.btnContinue$delegate.getValue();
    }

    public final AppCompatButton getBtnFemale() {
        return (AppCompatButton) this.btnFemale$delegate.getValue();
    }

    public final AppCompatButton getBtnMale() {
        return (AppCompatButton) this.btnMale$delegate.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without the interface, attaching fails with a RuntimeException whose message includes
        // the context, so the flow never runs without a callback target.
        if (context instanceof GenderListener) {
            this.listener = (GenderListener) context;
        } else {
            throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement GenderFragment.Listener"));
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Entering always slides in from the right and leaving always slides out to the left;
        // transit and nextAnim are ignored.
        return enter ? AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_right) : AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_left);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attach false because the fragment manager adds the returned root to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_question_gender, container, false);
        // missingId is advanced before each lookup, so when a lookup returns null it names that
        // exact view. Example: if btnMale is absent, missingId is R.id.btnMale when the chain
        // falls through.
        int missingId = R.id.btnContinue;
        AppCompatButton btnContinue = (AppCompatButton)ViewFinder.find(view, R.id.btnContinue);
        if (btnContinue != null) {
            missingId = R.id.btnFemale;
            AppCompatButton btnFemale = (AppCompatButton)ViewFinder.find(view, R.id.btnFemale);
            if (btnFemale != null) {
                missingId = R.id.btnMale;
                AppCompatButton btnMale = (AppCompatButton)ViewFinder.find(view, R.id.btnMale);
                if (btnMale != null) {
                    missingId = R.id.ivFemale;
                    AppCompatImageView ivFemale = (AppCompatImageView)ViewFinder.find(view, R.id.ivFemale);
                    if (ivFemale != null) {
                        missingId = R.id.ivGender;
                        AppCompatImageView ivGender = (AppCompatImageView)ViewFinder.find(view, R.id.ivGender);
                        if (ivGender != null) {
                            missingId = R.id.layoutQuestion;
                            View layoutQuestion = ViewFinder.find(view, R.id.layoutQuestion);
                            if (layoutQuestion != null) {
                                // The nested layoutQuestion view gets its own
                                // ActivityAboutUsBinding, which is passed into the fragment
                                // binding.
                                ActivityAboutUsBinding layoutQuestionBinding = ActivityAboutUsBinding.bind(layoutQuestion);
                                missingId = R.id.tvBirthdaySurprise;
                                AppCompatTextView tvBirthdaySurprise = (AppCompatTextView)ViewFinder.find(view, R.id.tvBirthdaySurprise);
                                if (tvBirthdaySurprise != null) {
                                    // Reached only when every lookup succeeded. The cast requires
                                    // the layout root to be a ConstraintLayout.
                                    this.binding = new FragmentQuestionGenderBinding((ConstraintLayout)view, btnContinue, btnFemale, btnMale, ivFemale, ivGender, layoutQuestionBinding);
                                    return this.getBinding().getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any failed lookup ends here; the resource name of missingId is put into the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that no destroyed views are kept; the next onCreateView sets it again.
        this.binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void setupViews() {
        // Pulls the factory from the app-wide component's service factory provider.
        this.prefs = (ViewModelFactory) AppComponentHolder.getInstance().getServiceFactory().provider.get();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Logged on every view creation, including when the view is rebuilt after navigating back.
        AnalyticsTracker.logEvent("Select Gender Page");
        ((AppCompatImageView) this.ivGender$delegate.getValue()).setVisibility(View.INVISIBLE);
        String gender = this.getViewModel().getPersonalInfo().getGender();
        // A non-null gender means one was stored earlier in the shared view model, so Continue is
        // enabled and that choice is shown.
        if (gender != null) {
            this.getBtnContinue().setEnabled(true);
            this.getBtnContinue().setSelected(true);
            Locale locale = Locale.ROOT;
            // Lowercased with Locale.ROOT and compared with the male string. Any other non-null
            // value is shown as female. Example: "MALE" becomes "male" and takes the male branch
            // only if R.string.male equals "male".
            String lowerGender = gender.toLowerCase(locale);
            if (lowerGender.equals(this.getString(R.string.male))) {
                this.getBtnMale().setSelected(true);
                ((AppCompatImageView) this.ivMale$delegate.getValue()).setImageResource(R.drawable.ic_male_golfer_selected);
            } else {
                this.getBtnFemale().setSelected(true);
                ((AppCompatImageView) this.ivFemale$delegate.getValue()).setImageResource(R.drawable.ic_female_golfer_selected);
            }
        }

        // Handler kinds 0 to 3 are attached to male, female, continue and close in that order;
        // GenderClickHandler decides what each kind does.
        AppCompatButton button = this.getBtnMale();
        UiExtensions.setOnClick(button, new GenderClickHandler(this, 0));
        button = this.getBtnFemale();
        UiExtensions.setOnClick(button, new GenderClickHandler(this, 1));
        button = this.getBtnContinue();
        UiExtensions.setOnClick(button, new GenderClickHandler(this, 2));
        AppCompatImageView ivClose = (AppCompatImageView) this.ivClose$delegate.getValue();
        UiExtensions.setOnClick(ivClose, new GenderClickHandler(this, 3));
        // Observes with the view lifecycle owner, so the observer follows the view's lifetime
        // rather than the fragment's, and each new view registers its own observer.
        this.getViewModel().liveEvents.observe(this.getViewLifecycleOwner(), new CallbackDispatcher(18, this));
    }

    /**
     * Nothing to load; the screen state comes from the shared view model in onViewCreated.
     */
    @Override
    public void loadData() {
    }

    @Override
    public String getScreenTitle() {
        return "GenderFragment";
    }
}
