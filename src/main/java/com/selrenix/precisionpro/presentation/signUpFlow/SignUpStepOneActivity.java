/*
 * Runs the account form. onCreate stores the connect-device extra in the shared AccountViewModel,
 * fills the spinner from the discovered_us_by array, and attaches click, focus and text listeners.
 * It then observes the model's formState, authResults and loading streams. validateAndSubmit trims
 * the four fields, writes every check into the ErrorData held by formState and writes that object
 * back. Only when submit is set and every check passes does it split the name, fill the model's
 * profile fields, raise loading and call Firebase's createUserWithEmailAndPassword, whose success
 * and failure go to OnUserReady and AuthCallback.
 */
package com.selrenix.precisionpro.presentation.signUpFlow;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelLazy;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.PasswordEditText;

import java.util.Locale;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.clubs.LazyUtils;
import app.golf.course.ErrorData;
import app.golf.overlay.SingleEventLiveData;
import app.receiver.StyledSpinnerAdapter;
import app.signup.AccountViewModel;
import app.signup.AuthCallback;
import app.signup.OnUserReady;
import app.signup2.SignUpStepOneClickHandler;
import app.signup2.SignUpStepOneFocusListener;
import app.signup2.SignUpStepOneObserver;
import app.signup2.SignUpStepOneTextWatcher;
import app.signup2.SignUpStepOneViewProvider;
import app.ui.binding.HeaderBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import layouts.SignUpStepOneLayoutBinding;
import viewholders.ActivityBindingHolder;
import app.ui.ViewFinder;

/**
 * Sign-up form: full name, e-mail twice, password and how the user found the app. A valid form
 * creates the Firebase account; the new profile is then saved (OnUserReady) and AccountCreated
 * opens the e-mail verification screen.
 */
public final class SignUpStepOneActivity extends DeviceConnectionActivity {
    public static final int DEFAULT_RESULT_CODE = 0;

    public ActivityBindingHolder binding;
    public ViewModelFactory viewModelFactory;
    /**
     * The model is built on the first getViewModel call, which comes in onCreate after initViews
     * has set the factory.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProvider(this, 0), new SignUpStepOneViewProvider(this, 8));
    public final Lazy createAccountButton = LazyKt.lazy(new SignUpStepOneViewProvider(this, 0));
    public final Lazy emailField = LazyKt.lazy(new SignUpStepOneViewProvider(this, 1));
    public final Lazy confirmEmailField = LazyKt.lazy(new SignUpStepOneViewProvider(this, 2));
    public final Lazy nameField = LazyKt.lazy(new SignUpStepOneViewProvider(this, 3));
    public final Lazy spinner = LazyKt.lazy(new SignUpStepOneViewProvider(this, 4));
    public final Lazy passwordField = LazyKt.lazy(new SignUpStepOneViewProvider(this, 5));
    // Caption beside the confirm-email field; it carries the match drawable.
    public final Lazy passwordLengthLabel = LazyKt.lazy(new SignUpStepOneViewProvider(this, 6));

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

    public final AppCompatEditText getEmailField() {
        return (AppCompatEditText) this.emailField.getValue();
    }

    public final AppCompatEditText getConfirmEmailField() {
        return (AppCompatEditText) this.confirmEmailField.getValue();
    }

    public final AppCompatEditText getNameField() {
        return (AppCompatEditText) this.nameField.getValue();
    }

    public final PasswordEditText getPasswordField() {
        return (PasswordEditText) this.passwordField.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_sign_up_step_one, null, false);
        HeaderBinding header = HeaderBinding.bind(ViewFinder.require(root, R.id.header));
        this.binding = new ActivityBindingHolder(root, SignUpStepOneLayoutBinding.bind(root));
        setContentView(root);
        AnalyticsTracker.logEvent("Sign Up Page");

        // Falls back to false when the extra is absent.
        getViewModel().isSaving = getIntent().getBooleanExtra("extra_is_from_connect_device_sign_up", false);

        AppCompatSpinner spinnerView = (AppCompatSpinner) this.spinner.getValue();
        // The adapter's positions follow the array order, and validateAndSubmit relies on that
        // order when it reads the selection.
        spinnerView.setAdapter(new StyledSpinnerAdapter(this, getResources().getStringArray(R.array.discovered_us_by)));

        SignUpStepOneClickHandler back = new SignUpStepOneClickHandler(this, 0);
        header.ivBack.setOnClickListener(v -> back.invoke(v));
        SignUpStepOneClickHandler create = new SignUpStepOneClickHandler(this, 1);
        ((View) this.createAccountButton.getValue()).setOnClickListener(v -> create.invoke(v));

        // The password focus listener is attached to the inner edit text returned by
        // getEtPassword, not to the PasswordEditText wrapper.
        getEmailField().setOnFocusChangeListener(new SignUpStepOneFocusListener(this, 0));
        getNameField().setOnFocusChangeListener(new SignUpStepOneFocusListener(this, 1));
        getConfirmEmailField().setOnFocusChangeListener(new SignUpStepOneFocusListener(this, 2));
        getPasswordField().getEtPassword().setOnFocusChangeListener(new SignUpStepOneFocusListener(this, 3));
        // The same watcher kind goes on both e-mail fields, so typing in either one triggers the
        // same handling.
        getEmailField().addTextChangedListener(new SignUpStepOneTextWatcher(this, 0));
        getConfirmEmailField().addTextChangedListener(new SignUpStepOneTextWatcher(this, 0));

        // formState must already hold an ErrorData here; otherwise validateAndSubmit returns
        // before flagging anything.
        getViewModel().formState.observe(this, new SignUpStepOneObserver(this, 0));
        getViewModel().authResults.observe(this, new SignUpStepOneObserver(this, 1));
        getViewModel().loading.observe(this, new SignUpStepOneObserver(this, 2));
    }

    /**
     * Updates the form's error flags from the current input. With submit (the create-account
     * button) every field counts as touched, and a valid form creates the account.
     */
    public final void validateAndSubmit(boolean submit) {
        AccountViewModel viewModel = getViewModel();
        if (submit) {
            // On submit these four flags are set true before validation, and they stay true even
            // when the form then turns out invalid.
            viewModel.isNewUser = true;
            viewModel.isVerified = true;
            viewModel.isFormValid = true;
            viewModel.isEmailSent = true;
        }
        String fullName = StringsKt.trim(String.valueOf(getNameField().getText())).toString();
        String email = StringsKt.trim(String.valueOf(getEmailField().getText())).toString();
        String confirmEmail = StringsKt.trim(String.valueOf(getConfirmEmailField().getText())).toString();
        String password = StringsKt.trim(String.valueOf(getPasswordField().getEtPassword().getText())).toString();

        SingleEventLiveData formState = viewModel.formState;
        ErrorData errorData = (ErrorData) formState.getValue();
        // With no ErrorData, no flag is updated and no account is created.
        if (errorData == null) {
            return;
        }
        errorData.setNameEmpty(fullName.length() == 0);
        errorData.setEmailEmpty(email.length() == 0);
        // The format is checked only for a non-empty e-mail, so an empty one shows as empty.
        errorData.setEmailError(!errorData.isEmailEmpty() && !LazyUtils.isValidEmail(email));
        errorData.setConfirmEmailError(!email.equals(confirmEmail));
        errorData.setPasswordEmpty(password.length() == 0);
        // As with the e-mail, the password format is checked only when the password is non-empty,
        // so an empty one shows only as empty.
        errorData.setPasswordError(!errorData.isPasswordEmpty() && !LazyUtils.isValidPassword(password));
        // The same ErrorData object, changed in place, is written back to formState.
        formState.setValue(errorData);

        // valid needs all six flags clear; a call without submit stops after updating the flags.
        boolean valid = !errorData.isNameEmpty() && !errorData.isEmailEmpty() && !errorData.isEmailError() && !errorData.isConfirmEmailError() && !errorData.isPasswordEmpty() && !errorData.isPasswordError();
        if (!submit || !valid) {
            return;
        }
        // "First Last Name" saves first "First" and last "Last Name".
        String firstName = fullName;
        String lastName = "";
        // Only the first space splits the name; with no space the whole name is the first name,
        // for example "Cher" gives "Cher" and "".
        int space = fullName.indexOf(' ');
        if (space >= 0) {
            firstName = fullName.substring(0, space);
            // Trimming removes extra spaces after the split, so "Ann   Lee" gives the last name
            // "Lee".
            lastName = StringsKt.trim(fullName.substring(space + 1)).toString();
        }
        AppCompatSpinner spinnerView = (AppCompatSpinner) this.spinner.getValue();
        // Position 0 is the placeholder entry, which means no answer.
        String discoveredUsBy = spinnerView.getSelectedItemPosition() > 0 ? String.valueOf(spinnerView.getSelectedItem()) : "";
        String accountEmail = email.toLowerCase(Locale.ROOT);
        viewModel.firstName = firstName;
        viewModel.lastName = lastName;
        viewModel.email = accountEmail;
        viewModel.discoveredUsBy = discoveredUsBy;
        // loading is raised before the asynchronous call; from here on, the success or failure
        // callback carries the flow.
        viewModel.loading.setValue(Boolean.TRUE);
        OnUserReady onCreated = new OnUserReady(viewModel, firstName, lastName, accountEmail, discoveredUsBy);
        AuthCallback onFailure = new AuthCallback(viewModel, 0);
        // Firebase receives the lowercased e-mail and the trimmed password; OnUserReady gets the
        // same profile values that were just stored on the model.
        viewModel.auth.createUserWithEmailAndPassword(accountEmail, password)
                .addOnSuccessListener(result -> onCreated.invoke(result))
                .addOnFailureListener(e -> onFailure.invoke(e));
    }
}
