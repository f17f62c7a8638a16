/*
 * Runs the forgot-password screen. onCreate inflates the layout and builds the binding. It then
 * records the title's and message's initial text and colour, wires the submit, back and e-mail
 * focus handlers, and observes the e-mail, result and loading LiveData of ForgotPassViewModel.
 * Views are reached through lazies built on ForgotPassViewProvider modes 0 to 4, and the view
 * model through ViewModelLazy with mode 6 as factory producer. initViews gives that factory a
 * ForgotPassViewModel backed by the app component's remote repository, and clearErrors undoes
 * error styling with the recorded values.
 */
package com.selrenix.precisionpro.presentation.auth.forgotPassword;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.t2_2;
import androidx.lifecycle.ViewModelLazy;

import com.selrenix.precisionpro.R;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.auth.ChangeEmailFocusListener;
import app.auth.ForgotPassClickHandler;
import app.auth.ForgotPassObserver;
import app.auth.ForgotPassViewModel;
import app.auth.ForgotPassViewProvider;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.di.AppComponent;
import app.di.AppComponentHolder;
import app.ui.binding.HeaderBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import remote.RemoteRepository;
import app.ui.ViewFinder;

/**
 * Asks for the account e-mail and sends the password-reset link (ForgotPassClickHandler mode 0).
 * An unknown address turns the title red; a sent link opens the success screen.
 */
public final class ForgotPassActivity extends DeviceConnectionActivity {
    public static final int CLASS_INIT = 0;

    public t2_2 binding;
    public ViewModelFactory viewModelFactory;
    /**
     * Created on the first getViewModel call from the store and factory producers; later calls
     * return that same instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ForgotPassViewModel.class), new ViewModelStoreProvider(this, 0), new ForgotPassViewProvider(this, 6));
    /**
     * Each lazy runs its provider once, on the first getValue, and keeps the result; every read in
     * this class happens after setContentView.
     */
    public final Lazy submitButton = LazyKt.lazy(new ForgotPassViewProvider(this, 0));
    public final Lazy emailInput = LazyKt.lazy(new ForgotPassViewProvider(this, 1));
    public final Lazy backIcon = LazyKt.lazy(new ForgotPassViewProvider(this, 2));
    public final Lazy tvTitleForgot = LazyKt.lazy(new ForgotPassViewProvider(this, 3));
    public final Lazy tvMessage = LazyKt.lazy(new ForgotPassViewProvider(this, 4));
    // Texts and colour the layout gives title and message, restored by clearErrors.
    private CharSequence defaultTitle;
    private CharSequence defaultMessage;
    private ColorStateList defaultTitleColor;

    @Override
    public final void initViews() {
        // The repository is fetched now, when the factory is made, and that one instance is
        // captured for every view model the factory creates.
        AppComponent appComponent = AppComponentHolder.getInstance().component;
        RemoteRepository remoteRepository = (RemoteRepository) appComponent.serviceProvider.get();
        this.viewModelFactory = new ViewModelFactory(() -> new ForgotPassViewModel(remoteRepository));
    }

    @Override
    public final void unregisterListeners() {
    }

    public final ForgotPassViewModel getViewModel() {
        return (ForgotPassViewModel) this.viewModel.getValue();
    }

    public final AppCompatEditText getEmailInput() {
        return (AppCompatEditText) this.emailInput.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_forgot_pass, null, false);
        AppCompatButton button = (AppCompatButton) ViewFinder.require(root, R.id.btnSubmit);
        AppCompatEditText email = (AppCompatEditText) ViewFinder.require(root, R.id.etEmail);
        HeaderBinding header = HeaderBinding.bind(ViewFinder.require(root, R.id.header));
        AppCompatTextView title = (AppCompatTextView) ViewFinder.require(root, R.id.tvTitle);
        AppCompatTextView message = (AppCompatTextView) ViewFinder.require(root, R.id.tvDescription);
        AppCompatTextView hint = (AppCompatTextView) ViewFinder.require(root, R.id.tvDesc);
        this.binding = new t2_2(root, button, email, header, title, message, hint, 0);
        setContentView(root);
        AnalyticsTracker.logEvent("Forgot Password Page");

        // The defaults are read before any observer is registered. LiveData delivers values only
        // once the activity is started, so what is stored is the layout's own text and colour, not
        // an error state.
        AppCompatTextView titleView = (AppCompatTextView) this.tvTitleForgot.getValue();
        this.defaultTitle = titleView.getText();
        // getTextColors keeps the whole ColorStateList, so restoring it brings back every state's
        // colour, not only the one in use now.
        this.defaultTitleColor = titleView.getTextColors();
        this.defaultMessage = ((AppCompatTextView) this.tvMessage.getValue()).getText();

        // The mode number passed to the shared handler and observer classes is what selects each
        // one's behaviour: click modes 0 and 1 here, observer modes 0 to 2 below.
        ForgotPassClickHandler submit = new ForgotPassClickHandler(this, 0);
        ((View) this.submitButton.getValue()).setOnClickListener(v -> submit.invoke(v));
        ForgotPassClickHandler back = new ForgotPassClickHandler(this, 1);
        ((View) this.backIcon.getValue()).setOnClickListener(v -> back.invoke(v));
        getEmailInput().setOnFocusChangeListener(new ChangeEmailFocusListener(this, 0));

        getViewModel().emailState.observe(this, new ForgotPassObserver(this, 0));
        getViewModel().resultState.observe(this, new ForgotPassObserver(this, 1));
        getViewModel().loading.observe(this, new ForgotPassObserver(this, 2));
    }

    /**
     * Puts title and message back to the layout's texts after an "invalid email" result.
     */
    public final void clearErrors() {
        // Relies on onCreate having stored the defaults; called before that, the title and message
        // would be set from null values.
        AppCompatTextView titleView = (AppCompatTextView) this.tvTitleForgot.getValue();
        titleView.setText(this.defaultTitle);
        titleView.setTextColor(this.defaultTitleColor);
        ((AppCompatTextView) this.tvMessage.getValue()).setText(this.defaultMessage);
    }
}
