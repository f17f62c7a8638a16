/*
 * Collects a new e-mail address twice and, once both entries agree and the address is valid,
 * applies it to the signed-in Firebase user. onCreate inflates the layout by hand, requires each
 * view by id, packs them into the binding, and hooks up the save and back handlers, a focus
 * listener and text watchers. It then observes the view model's auth results, form state and
 * loading data. refreshViews is the shared check: it recomputes the error flags on the current
 * form state and starts updateEmail only when asked to submit and no flag is set. Success then
 * goes to the view model's VerificationAction and failure to its AuthCallback.
 */
package com.selrenix.precisionpro.presentation.signUpFlow;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.v_2;
import androidx.lifecycle.ViewModelLazy;

import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.R;

import java.util.Locale;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.auth.ChangeEmailFocusListener;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.clubs.LazyUtils;
import app.golf.course.ErrorData;
import app.golf.overlay.SingleEventLiveData;
import app.signup.AccountViewModel;
import app.signup.AuthCallback;
import app.signup.VerificationAction;
import app.signup2.ChangeEmailClickHandler;
import app.signup2.ChangeEmailObserver;
import app.signup2.ChangeEmailTextWatcher;
import app.signup2.ChangeEmailViewGetter;
import app.ui.binding.HeaderBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import app.ui.ViewFinder;

/**
 * Changes the account e-mail during verification (opened for result 217). The new address is
 * typed twice; saving updates the Firebase user and syncs the profile, then returns RESULT_OK.
 * A stale login asks the user to log in again.
 */
public final class ChangeEmailActivity extends DeviceConnectionActivity {
    /**
     * The request code a caller uses to open this screen for a result.
     */
    public static final int REQUEST_CODE = 217;
    public static final int CLASS_INIT = 0;

    public v_2 binding;
    public ViewModelFactory viewModelFactory;
    /**
     * The store comes from ViewModelStoreProvider index 0 and the factory from getter index 6; the
     * model is created on the first getViewModel call.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProvider(this, 0), new ChangeEmailViewGetter(this, 6));
    public final Lazy saveButton = LazyKt.lazy(new ChangeEmailViewGetter(this, 0));
    public final Lazy emailField = LazyKt.lazy(new ChangeEmailViewGetter(this, 1));
    public final Lazy confirmEmailField = LazyKt.lazy(new ChangeEmailViewGetter(this, 2));
    public final Lazy backIcon = LazyKt.lazy(new ChangeEmailViewGetter(this, 3));
    // Caption beside the confirm field; it carries the match drawable.
    public final Lazy subtitleView = LazyKt.lazy(new ChangeEmailViewGetter(this, 4));

    @Override
    public final void initViews() {
        // The factory is made from the app-level data through AccountViewModel.factory.
        this.viewModelFactory = AccountViewModel.factory(getAppLevelData());
    }

    @Override
    public final void unregisterListeners() {
    }

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel.getValue();
    }

    public final AppCompatEditText getEmailField() {
        return (AppCompatEditText) this.emailField.getValue();
    }

    public final AppCompatEditText getConfirmEmailField() {
        return (AppCompatEditText) this.confirmEmailField.getValue();
    }

    /**
     * getEmailInput and getConfirmEmailInput return the same views as getEmailField and
     * getConfirmEmailField.
     */
    public final AppCompatEditText getEmailInput() {
        return getEmailField();
    }

    public final AppCompatEditText getConfirmEmailInput() {
        return getConfirmEmailField();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, then set as the content view after the binding
        // is built from it.
        View root = getLayoutInflater().inflate(R.layout.activity_change_email, null, false);
        // ViewFinder.require is used for each view the binding needs.
        AppCompatButton save = (AppCompatButton) ViewFinder.require(root, R.id.btnSaveChanges);
        AppCompatEditText email = (AppCompatEditText) ViewFinder.require(root, R.id.etEmail);
        AppCompatEditText confirmEmail = (AppCompatEditText) ViewFinder.require(root, R.id.etConfirmEmail);
        HeaderBinding header = HeaderBinding.bind(ViewFinder.require(root, R.id.header));
        AppCompatTextView caption = (AppCompatTextView) ViewFinder.require(root, R.id.tvConfirmEmailLabel);
        this.binding = new v_2(root, save, email, confirmEmail, header, caption, 0);
        setContentView(root);
        AnalyticsTracker.logEvent("Change Email Page");

        // The save and back handlers are created once and called from the click listeners.
        ChangeEmailClickHandler saveClick = new ChangeEmailClickHandler(this, 1);
        ((View) this.saveButton.getValue()).setOnClickListener(v -> saveClick.invoke(v));
        ChangeEmailClickHandler back = new ChangeEmailClickHandler(this, 2);
        ((View) this.backIcon.getValue()).setOnClickListener(v -> back.invoke(v));
        // Only the first e-mail field gets the focus listener.
        getEmailInput().setOnFocusChangeListener(new ChangeEmailFocusListener(this, 1));
        // Both fields get a watcher of the same kind (index 0), so edits in either field run the
        // same handling.
        getEmailField().addTextChangedListener(new ChangeEmailTextWatcher(this, 0));
        getConfirmEmailField().addTextChangedListener(new ChangeEmailTextWatcher(this, 0));

        getViewModel().authResults.observe(this, new ChangeEmailObserver(this, 0));
        getViewModel().formState.observe(this, new ChangeEmailObserver(this, 1));
        getViewModel().loading.observe(this, new ChangeEmailObserver(this, 2));
    }

    /**
     * Save: both fields count as touched and the form is checked and submitted.
     */
    public final void setSaving(boolean saving) {
        // Passing false leaves both flags as they are and runs the check without submitting.
        if (saving) {
            getViewModel().isVerified = true;
            getViewModel().isFormValid = true;
        }
        refreshViews(saving);
    }

    /**
     * Updates the e-mail error flags (the observer restyles the fields). With submit, a valid new
     * address replaces the user's e-mail and is then synced to the profile.
     */
    public final void refreshViews(boolean submit) {
        AccountViewModel viewModel = getViewModel();
        String email = StringsKt.trim(String.valueOf(getEmailField().getText())).toString();
        String confirmEmail = StringsKt.trim(String.valueOf(getConfirmEmailField().getText())).toString();
        SingleEventLiveData formState = viewModel.formState;
        ErrorData errorData = (ErrorData) formState.getValue();
        // Until the form state holds an ErrorData, the method does nothing: no flags change and
        // nothing is submitted.
        if (errorData == null) {
            return;
        }
        errorData.setEmailEmpty(email.length() == 0);
        // An empty address sets only the empty flag, because the format check is skipped when the
        // field is empty.
        errorData.setEmailError(!errorData.isEmailEmpty() && !LazyUtils.isValidEmail(email));
        errorData.setConfirmEmailError(!email.equals(confirmEmail));
        // The same ErrorData object is posted again so that the form-state observer sees the new
        // flags.
        formState.setValue(errorData);
        // Any flag, or a call without submit, ends the method after the flags have been updated.
        if (!submit || errorData.isEmailEmpty() || errorData.isEmailError() || errorData.isConfirmEmailError()) {
            return;
        }
        FirebaseUser user = viewModel.auth.getCurrentUser();
        // With no signed-in user the method returns before loading is turned on or the view
        // model's e-mail is set.
        if (user == null) {
            return;
        }
        // The address is lowercased with Locale.ROOT only after validation and is stored on the
        // view model before the request starts.
        String newEmail = email.toLowerCase(Locale.ROOT);
        viewModel.email = newEmail;
        viewModel.loading.setValue(Boolean.TRUE);
        VerificationAction syncEmail = new VerificationAction(viewModel, 0);
        AuthCallback onFailure = new AuthCallback(viewModel, 3);
        // updateEmail returns a Task; its success and failure listeners run when it completes, and
        // loading stays true until then.
        user.updateEmail(newEmail)
                .addOnSuccessListener(result -> syncEmail.invoke())
                .addOnFailureListener(e -> onFailure.invoke(e));
    }
}
