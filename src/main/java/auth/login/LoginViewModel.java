/*
 * Holds login screen state: the remote repository, app-level data, three flags read by the
 * activity and its listeners, and two single-event LiveData channels. emailState carries one
 * mutable ErrorData that validate edits in place and then republishes. passwordState carries the
 * LoginEvent results posted by the sign-in coroutines. The click and focus handlers call validate
 * with trimmed text, and the sign-in coroutines launch on mainScope, the main dispatcher taken at
 * construction.
 */
package auth.login;

import app.base.BaseViewModel;

import app.clubs.LazyUtils;

import app.golf.course.ErrorData;

import app.golf.overlay.SingleEventLiveData;

import remote.RemoteRepository;

import data.storage.AppLevelData;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginViewModel extends BaseViewModel {
    public final RemoteRepository remoteRepo;
    public final AppLevelData appLevelData;
    public boolean rememberedFlag;
    public boolean rememberEmail;
    public boolean rememberPassword;
    /**
     * Holds the main dispatcher; AuthResultHandler builds a new CoroutineScope from it for each
     * launch.
     */
    public final MainCoroutineDispatcher mainScope;
    public final SingleEventLiveData emailState;
    public final SingleEventLiveData passwordState;

    public LoginViewModel(AppLevelData appLevelData, RemoteRepository remoteRepository) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainDispatcher, "mainScope");
        this.remoteRepo = remoteRepository;
        this.appLevelData = appLevelData;
        this.mainScope = mainDispatcher;
        this.emailState = new SingleEventLiveData();
        this.passwordState = new SingleEventLiveData();
        // Starts with a fresh ErrorData so that validate has an object to edit from the first
        // call.
        this.emailState.setValue(new ErrorData());
    }

    /**
     * Checks the email and then the password, writes four flags into the shared ErrorData,
     * republishes it, and returns true only when both pass. An empty flag means a zero length. The
     * format error flag is computed only for non-empty input and is forced false for empty input,
     * so a field never carries both. Example: email "" with password "abc" sets emailEmpty true,
     * emailError false, passwordEmpty false and passwordError from isValidPassword("abc"),
     * publishes, then returns false at the email check.
     */
    public final boolean validate(String email, String password) {
        boolean emailInvalid;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        SingleEventLiveData singleEventLiveData = this.emailState;
        ErrorData errorData = (ErrorData) singleEventLiveData.getValue();
        if (errorData != null) {
            errorData.setEmailEmpty(email.length() == 0);
        }
        ErrorData errorData2 = (ErrorData) singleEventLiveData.getValue();
        boolean passwordValid = false;
        if (errorData2 != null && !errorData2.isEmailEmpty()) {
            ErrorData errorData3 = (ErrorData) singleEventLiveData.getValue();
            if (errorData3 != null) {
                errorData3.setEmailError(!LazyUtils.isValidEmail(email));
            }
        } else {
            ErrorData errorData4 = (ErrorData) singleEventLiveData.getValue();
            if (errorData4 != null) {
                errorData4.setEmailError(false);
            }
        }
        ErrorData errorData5 = (ErrorData) singleEventLiveData.getValue();
        if (errorData5 != null) {
            errorData5.setPasswordEmpty(password.length() == 0);
        }
        ErrorData errorData6 = (ErrorData) singleEventLiveData.getValue();
        if (errorData6 != null && !errorData6.isPasswordEmpty()) {
            ErrorData errorData7 = (ErrorData) singleEventLiveData.getValue();
            if (errorData7 != null) {
                errorData7.setPasswordError(!LazyUtils.isValidPassword(password));
            }
        } else {
            ErrorData errorData8 = (ErrorData) singleEventLiveData.getValue();
            if (errorData8 != null) {
                errorData8.setPasswordError(false);
            }
        }
        // Setting the same object again notifies observers, because the flags above were changed
        // in place without any setValue.
        singleEventLiveData.setValue(singleEventLiveData.getValue());
        ErrorData errorData9 = (ErrorData) singleEventLiveData.getValue();
        // A null ErrorData makes the email count as valid here, and the same holds for the
        // password below.
        if (errorData9 == null || !errorData9.isEmailEmpty()) {
            ErrorData errorData10 = (ErrorData) singleEventLiveData.getValue();
            emailInvalid = errorData10 != null && errorData10.isEmailError();
        } else {
            emailInvalid = true;
        }
        if (emailInvalid) {
            return false;
        }
        ErrorData errorData11 = (ErrorData) singleEventLiveData.getValue();
        if (!(errorData11 != null && errorData11.isPasswordEmpty())) {
            ErrorData errorData12 = (ErrorData) singleEventLiveData.getValue();
            if (!(errorData12 != null && errorData12.isPasswordError())) {
                passwordValid = true;
            }
        }
        if (!passwordValid) {
            return false;
        }
        // Reached only when both fields passed, when all four flags are already false; they are
        // cleared and published again, so observers get a second all-clear update.
        ErrorData errorData13 = (ErrorData) singleEventLiveData.getValue();
        if (errorData13 != null) {
            errorData13.setEmailEmpty(false);
        }
        ErrorData errorData14 = (ErrorData) singleEventLiveData.getValue();
        if (errorData14 != null) {
            errorData14.setEmailError(false);
        }
        ErrorData errorData15 = (ErrorData) singleEventLiveData.getValue();
        if (errorData15 != null) {
            errorData15.setPasswordEmpty(false);
        }
        ErrorData errorData16 = (ErrorData) singleEventLiveData.getValue();
        if (errorData16 != null) {
            errorData16.setPasswordError(false);
        }
        singleEventLiveData.setValue(singleEventLiveData.getValue());
        return true;
    }
}
