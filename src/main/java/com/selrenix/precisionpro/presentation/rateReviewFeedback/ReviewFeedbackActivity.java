/*
 * Collects a free-text suggestion and sends it through the view model. initViews builds the view
 * model factory around the remote repository. onCreate inflates the generated binding, wires back
 * and submit, and re-validates on every text change. It subscribes to the submit, validation and
 * loading events before one first validation of the current text. The empty-input message lazy
 * reads the binding, so it must first be read after onCreate has set it.
 */
package com.selrenix.precisionpro.presentation.rateReviewFeedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.ActivityReviewFeedbackBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.di.AppComponent;
import app.prefs.PreferencesStore;
import app.di.AppComponentHolder;
import com.bumptech.glide.ViewExtensions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import remote.RemoteRepository;
import reviewFeedback.ReviewFeedbackClickListener;
import reviewFeedback.ReviewFeedbackObserver;
import reviewFeedback.ReviewFeedbackViewGetter;
import reviewFeedback.ReviewFeedbackViewModel;

/**
 * "Tell us what we could improve": a feedback text sent to Firestore's feedback collection. The
 * submit button is enabled only for non-blank text; success stores rate_app_status 2 and closes
 * the screen.
 */
public final class ReviewFeedbackActivity extends DeviceConnectionActivity {
    /** The screen returns no result; the code only names it. */
    public static final int REQUEST_CODE = 0;

    /**
     * Set in onCreate from the generated inflate call; its root becomes the content view.
     */
    public ActivityReviewFeedbackBinding binding;
    public ViewModelFactory remoteReviewFeedbackVMFactory;

    public final Lazy submitButton = LazyKt.lazy(new ReviewFeedbackViewGetter(this, 0));
    public final Lazy feedbackInput = LazyKt.lazy(new ReviewFeedbackViewGetter(this, 1));
    public final Lazy backIcon = LazyKt.lazy(new ReviewFeedbackViewGetter(this, 2));
    public final Lazy subtitleText = LazyKt.lazy(new ReviewFeedbackViewGetter(this, 3));
    public final Lazy titleText = LazyKt.lazy(new ReviewFeedbackViewGetter(this, 4));
    /**
     * Reading this before binding is set throws a NullPointerException. Only a successful first
     * read is cached.
     */
    public final Lazy emptyInputMessage = LazyKt.lazy(() -> (AppCompatTextView) binding.emptyInputText);
    /**
     * The view model is made or fetched on the first getViewModel call, from the store and factory
     * producers passed here.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ReviewFeedbackViewModel.class),
            new ViewModelStoreProvider(this, 0),
            new ReviewFeedbackViewGetter(this, 5));

    public final ReviewFeedbackViewModel getViewModel() {
        return (ReviewFeedbackViewModel) viewModel$delegate.getValue();
    }

    public final AppCompatButton getSubmitButton() {
        return (AppCompatButton) submitButton.getValue();
    }

    public final AppCompatEditText getFeedbackInput() {
        return (AppCompatEditText) feedbackInput.getValue();
    }

    /** The app's preferences (rate_app_status lives there). */
    public final PreferencesStore getPreferencesHolder() {
        return getSpHelper();
    }

    @Override
    public void initViews() {
        AppComponent component = AppComponentHolder.getInstance().component;
        RemoteRepository remoteRepo = (RemoteRepository) component.serviceProvider.get();
        // The repository is fetched once and captured, so each view model made by the factory gets
        // the same instance.
        remoteReviewFeedbackVMFactory = new ViewModelFactory(() -> new ReviewFeedbackViewModel(remoteRepo));
    }

    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReviewFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        AnalyticsTracker.logEvent("Review Feedback Page");

        ViewExtensions.setOnClick((AppCompatImageView) backIcon.getValue(), new ReviewFeedbackClickListener(this, 1));
        // Submit uses handler kind 0 and back uses kind 1 of the same listener class.
        ViewExtensions.setOnClick(getSubmitButton(), new ReviewFeedbackClickListener(this, 0));
        // Typing re-validates without the warning, so the button follows the text.
        getFeedbackInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit with the full current text, so pasting or deleting several
                // characters at once triggers a single check.
                getViewModel().validateInput(String.valueOf(editable), false);
            }
        });

        ReviewFeedbackViewModel viewModel = getViewModel();
        // All three observers are tied to this activity's lifecycle and receive values only while
        // it is started.
        viewModel.submitEvent.observe(this, new ReviewFeedbackObserver(this, 0));
        viewModel.validationEvent.observe(this, new ReviewFeedbackObserver(this, 1));
        viewModel.loading.observe(this, new ReviewFeedbackObserver(this, 2));
        // The first check runs after the observers exist, so an empty field starts with the button
        // state for empty text.
        viewModel.validateInput(String.valueOf(getFeedbackInput().getText()), false);
    }
}
