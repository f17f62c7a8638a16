/*
 * Runs the optional profile step. onCreate inflates the layout by hand, requires each control,
 * wraps them in a PanelBinding and logs the page view. It disables Next, attaches click handlers
 * of kinds 0, 1, 3 and 4 to the male, female, skip and next views, and forwards every seek-bar
 * progress change to SignUpStepTwoSeekBarAction. authResults and loading from the AccountViewModel
 * are observed through SignUpStepTwoObserver, and showVerified and showUnverified show and hide
 * the loader.
 */
package com.selrenix.precisionpro.presentation.signUpFlow;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelLazy;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.CustomSeekBar;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.signup.AccountViewModel;
import app.signup2.SignUpStepTwoClickHandler;
import app.signup2.SignUpStepTwoObserver;
import app.signup2.SignUpStepTwoSeekBarAction;
import app.signup2.SignUpStepTwoViewProvider;
import app.ui.binding.HeaderBinding;
import app.ui.binding.PanelBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import viewholders.ActivityBindingHolder;
import app.ui.ViewFinder;

/**
 * Optional second sign-up step: gender and handicap. Next saves them to the user profile, skip
 * goes straight to the success screen.
 */
public final class SignUpStepTwoActivity extends DeviceConnectionActivity {
    public ActivityBindingHolder binding;
    public ViewModelFactory viewModelFactory;
    /**
     * The model is built on the first getViewModel call, which comes in onCreate after initViews
     * has set the factory.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProvider(this, 0), new SignUpStepTwoViewProvider(this, 7));
    public final Lazy nextButton = LazyKt.lazy(new SignUpStepTwoViewProvider(this, 0));
    public final Lazy maleButton = LazyKt.lazy(new SignUpStepTwoViewProvider(this, 1));
    public final Lazy femaleButton = LazyKt.lazy(new SignUpStepTwoViewProvider(this, 2));
    /**
     * Read as a CustomSeekBar where the listener is attached; its first read happens after
     * setContentView.
     */
    public final Lazy seekBar = LazyKt.lazy(new SignUpStepTwoViewProvider(this, 4));
    public final Lazy skipView = LazyKt.lazy(new SignUpStepTwoViewProvider(this, 5));
    // Shows the chosen handicap.
    public final Lazy valueView = LazyKt.lazy(new SignUpStepTwoViewProvider(this, 6));

    @Override
    public final void initViews() {
        this.viewModelFactory = AccountViewModel.factory(getAppLevelData());
    }

    @Override
    public final void unregisterListeners() {
    }

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel.getValue();
    }

    /**
     * Casts the lazily found view; onCreate reads it twice, once to disable it and once to attach
     * the next handler.
     */
    public final AppCompatButton getNextButton() {
        return (AppCompatButton) this.nextButton.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so setContentView attaches it below.
        View root = getLayoutInflater().inflate(R.layout.activity_sign_up_step_two, null, false);
        HeaderBinding header = HeaderBinding.bind(ViewFinder.require(root, R.id.header));
        View next = ViewFinder.require(root, R.id.btnContinue);
        View male = ViewFinder.require(root, R.id.btnMale);
        View female = ViewFinder.require(root, R.id.btnFemale);
        View handicapLayout = ViewFinder.require(root, R.id.llHandicap);
        View handicapBar = ViewFinder.require(root, R.id.sbHandicap);
        View skip = ViewFinder.require(root, R.id.tvSkip);
        View value = ViewFinder.require(root, R.id.tvHandicap);
        // PanelBinding also receives the header's back and title views, with null in its five
        // remaining slots.
        this.binding = new ActivityBindingHolder(root, new PanelBinding((ViewGroup) root, next, male, female, handicapLayout, handicapBar, skip, value, header.ivBack, header.tvHeaderTitle, null, null, null, null, null));
        setContentView(root);
        AnalyticsTracker.logEvent("Sign Up Step Two Page");

        // Next stays disabled until a gender or a handicap is chosen.
        getNextButton().setEnabled(false);
        SignUpStepTwoClickHandler maleClick = new SignUpStepTwoClickHandler(this, 0);
        ((View) this.maleButton.getValue()).setOnClickListener(v -> maleClick.invoke(v));
        SignUpStepTwoClickHandler femaleClick = new SignUpStepTwoClickHandler(this, 1);
        ((View) this.femaleButton.getValue()).setOnClickListener(v -> femaleClick.invoke(v));
        SignUpStepTwoClickHandler skipClick = new SignUpStepTwoClickHandler(this, 3);
        ((View) this.skipView.getValue()).setOnClickListener(v -> skipClick.invoke(v));
        SignUpStepTwoClickHandler nextClick = new SignUpStepTwoClickHandler(this, 4);
        getNextButton().setOnClickListener(v -> nextClick.invoke(v));
        // Built once with a null second argument and reused for every progress change.
        SignUpStepTwoSeekBarAction progressAction = new SignUpStepTwoSeekBarAction(this, null, 0);
        ((CustomSeekBar) this.seekBar.getValue()).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Every change is forwarded, whether from a drag or from code, because fromUser is
                // not checked.
                progressAction.createWithValue(progress, null);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        // Both observers use this activity as lifecycle owner, so they get no callbacks once it is
        // destroyed.
        getViewModel().authResults.observe(this, new SignUpStepTwoObserver(this, 0));
        getViewModel().loading.observe(this, new SignUpStepTwoObserver(this, 1));
    }

    /**
     * Loading started: the loader shows.
     */
    public final void showVerified() {
        showLoader();
    }

    /**
     * Loading finished: the loader goes away.
     */
    public final void showUnverified() {
        hideLoader();
    }
}
