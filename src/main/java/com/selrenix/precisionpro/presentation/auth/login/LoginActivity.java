/*
 * Drives the login screen. onCreate builds the binding and passes the change-email/delete-account
 * flag from the intent into LoginViewModel. It then records the title's and subtitle's initial
 * look, wires the login, back and forgot-password clicks and the focus listeners on both fields,
 * and observes the view model's e-mail, password and loading LiveData. Views come from lazies on
 * LoginViewLookup modes 0 to 6, and the view model from ViewModelLazy with mode 7 as factory
 * producer. initViews supplies a factory that builds the view model from AppLevelData and the
 * remote repository, and resetErrorState undoes error styling with the recorded values.
 */
package com.selrenix.precisionpro.presentation.auth.login;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.PasswordEditText;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.di.AppComponent;
import app.di.AppComponentHolder;
import app.ui.binding.HeaderBinding;
import auth.login.FocusChangeHandler;
import auth.login.LoginClickHandler;
import auth.login.LoginStateObserver;
import auth.login.LoginViewLookup;
import auth.login.LoginViewModel;
import data.storage.AppLevelData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import remote.RemoteRepository;
import app.ui.ViewFinder;

/**
 * E-mail and password login. Opened for a result (extra
 * extra_is_from_change_email_or_delete_account) it re-authenticates and returns RESULT_OK;
 * otherwise a successful login marks the user logged in and opens home.
 */
public final class LoginActivity extends DeviceConnectionActivity {
    public android.support.v4.media.b_2 binding;
    public ViewModelFactory viewModelFactory;
    /**
     * Nothing is created until getViewModel first runs; in onCreate that first call is the flag
     * assignment, which comes after setContentView.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this, 0), new LoginViewLookup(this, 7));
    public final Lazy loginButton = LazyKt.lazy(new LoginViewLookup(this, 0));
    public final Lazy etEmail = LazyKt.lazy(new LoginViewLookup(this, 1));
    public final Lazy backIcon = LazyKt.lazy(new LoginViewLookup(this, 2));
    public final Lazy passwordInput = LazyKt.lazy(new LoginViewLookup(this, 3));
    public final Lazy tvTitleLogin = LazyKt.lazy(new LoginViewLookup(this, 4));
    public final Lazy tvSubtitleLogin = LazyKt.lazy(new LoginViewLookup(this, 5));
    public final Lazy tvForgotPassword = LazyKt.lazy(new LoginViewLookup(this, 6));
    // Texts and colour the layout gives title and subtitle, restored by resetErrorState.
    private CharSequence defaultTitle;
    private CharSequence defaultSubtitle;
    private ColorStateList defaultTitleColor;

    @Override
    public final void initViews() {
        AppComponent appComponent = AppComponentHolder.getInstance().component;
        RemoteRepository remoteRepository = (RemoteRepository) appComponent.serviceProvider.get();
        AppLevelData appLevelData = getAppLevelData();
        // Both dependencies are resolved here, once, and captured by the lambda, so every
        // LoginViewModel this factory makes shares the same AppLevelData and repository.
        this.viewModelFactory = new ViewModelFactory(() -> new LoginViewModel(appLevelData, remoteRepository));
    }

    @Override
    public final void unregisterListeners() {
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

    public final AppCompatEditText getEtEmail() {
        return (AppCompatEditText) this.etEmail.getValue();
    }

    public final PasswordEditText getPasswordInput() {
        return (PasswordEditText) this.passwordInput.getValue();
    }

    /**
     * Holder of the logged-in flag that a successful login sets.
     */
    public final AppLevelData getSessionStore() {
        // Returns the base activity's AppLevelData itself, the same instance initViews hands to
        // the view model.
        return getAppLevelData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        AppCompatButton button = (AppCompatButton) ViewFinder.require(root, R.id.btnLogin);
        AppCompatEditText email = (AppCompatEditText) ViewFinder.require(root, R.id.etEmail);
        HeaderBinding header = HeaderBinding.bind(ViewFinder.require(root, R.id.header));
        PasswordEditText password = (PasswordEditText) ViewFinder.require(root, R.id.passwordEditText);
        AppCompatTextView title = (AppCompatTextView) ViewFinder.require(root, R.id.tvTitle);
        AppCompatTextView subtitle = (AppCompatTextView) ViewFinder.require(root, R.id.tvDescription);
        AppCompatTextView forgot = (AppCompatTextView) ViewFinder.require(root, R.id.tvForgotPassword);
        this.binding = new android.support.v4.media.b_2(root, button, email, header, password, title, subtitle, forgot);
        setContentView(root);
        AnalyticsTracker.logEvent("Login Page");

        // Opened for a result by the change-email and delete-account flows: success only returns.
        getViewModel().rememberedFlag = getIntent().getBooleanExtra("extra_is_from_change_email_or_delete_account", false);

        // The defaults are captured before the observers are added. LiveData delivers values only
        // once the activity is started, so these are the layout's values, not an error look.
        AppCompatTextView titleView = (AppCompatTextView) this.tvTitleLogin.getValue();
        this.defaultTitle = titleView.getText();
        // A ColorStateList keeps every state's colour, so restoring it undoes an error colour in
        // all states.
        this.defaultTitleColor = titleView.getTextColors();
        this.defaultSubtitle = ((AppCompatTextView) this.tvSubtitleLogin.getValue()).getText();

        LoginClickHandler login = new LoginClickHandler(this, 0);
        ((View) this.loginButton.getValue()).setOnClickListener(v -> login.invoke(v));
        LoginClickHandler back = new LoginClickHandler(this, 1);
        ((View) this.backIcon.getValue()).setOnClickListener(v -> back.invoke(v));
        // The three listeners share one handler class; the mode number alone selects which action
        // each performs.
        LoginClickHandler forgotPassword = new LoginClickHandler(this, 2);
        ((View) this.tvForgotPassword.getValue()).setOnClickListener(v -> forgotPassword.invoke(v));
        getEtEmail().setOnFocusChangeListener(new FocusChangeHandler(this, 0));
        // The listener is set on the field returned by getEtPassword, so focus changes of that
        // inner field, rather than of the PasswordEditText wrapper, reach FocusChangeHandler mode
        // 1.
        getPasswordInput().getEtPassword().setOnFocusChangeListener(new FocusChangeHandler(this, 1));

        getViewModel().emailState.observe(this, new LoginStateObserver(this, 0));
        getViewModel().passwordState.observe(this, new LoginStateObserver(this, 1));
        getViewModel().loading.observe(this, new LoginStateObserver(this, 2));
    }

    /**
     * Puts title and subtitle back to the layout's texts after an "invalid login" result.
     */
    public final void resetErrorState() {
        // Uses the values stored in onCreate; if it ran earlier, the title and subtitle would be
        // set from null.
        AppCompatTextView titleView = (AppCompatTextView) this.tvTitleLogin.getValue();
        titleView.setText(this.defaultTitle);
        titleView.setTextColor(this.defaultTitleColor);
        ((AppCompatTextView) this.tvSubtitleLogin.getValue()).setText(this.defaultSubtitle);
    }
}
