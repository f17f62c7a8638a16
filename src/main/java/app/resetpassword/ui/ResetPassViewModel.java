/*
 * Holds the reset screen's validation state: one ErrorData object in formState, which validateForm
 * mutates in place and posts again, and the confirm-field state in confirmDrawable. The two
 * touched flags are set by the focus listener and the submit handler, and ResetPassObserver reads
 * them to decide which fields to style. Callers pass trimmed text. validateConfirmPassword only
 * picks an icon, while validateForm sets the error flags and reports whether the form can be sent.
 */
package app.resetpassword.ui;

import com.selrenix.precisionpro.R;

import app.base.BaseViewModel;

import app.clubs.LazyUtils;

import app.golf.course.ErrorData;

import app.golf.overlay.SingleEventLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import remote.RemoteRepository;
public final class ResetPassViewModel extends BaseViewModel {
    public boolean confirmFocused;
    public boolean passwordFocused;
    public final RemoteRepository remoteRepo;
    public final MainCoroutineDispatcher mainScope;

    public final SingleEventLiveData formState;

    /**
     * Carries DrawableState from validateConfirmPassword, and SuccessState or ErrorState from the
     * reset coroutines.
     */
    public final SingleEventLiveData confirmDrawable;

    public ResetPassViewModel(RemoteRepository remoteRepo) {
        super();
        MainCoroutineDispatcher mainScope = Dispatchers.getMain();
        Intrinsics.checkNotNullParameter(remoteRepo, "remoteRepo");
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        this.remoteRepo = remoteRepo;
        this.mainScope = mainScope;
        this.formState = new SingleEventLiveData();
        this.confirmDrawable = new SingleEventLiveData();
        // Starts with a fresh ErrorData so validateForm has an object to mutate.
        this.formState.setValue(new ErrorData());
    }

    public final void validateConfirmPassword(String passwordValue, String cnfPasswordValue) {
        Intrinsics.checkNotNullParameter(passwordValue, "passwordValue");
        Intrinsics.checkNotNullParameter(cnfPasswordValue, "confirmPasswordValue");

            // If either field is empty the icon is gray; differing texts give red and equal texts
            // green, so abc1 and abc2 give red.
            if (!LazyUtils.isEmpty(passwordValue) && !LazyUtils.isEmpty(cnfPasswordValue)) {
                if (!Intrinsics.areEqual(passwordValue, cnfPasswordValue)) {
                    this.confirmDrawable.setValue(new DrawableState(R.drawable.ic_confirm_field_red));
                } else if (Intrinsics.areEqual(passwordValue, cnfPasswordValue)) {
                    this.confirmDrawable.setValue(new DrawableState(R.drawable.ic_confirm_field_green));
                }

            } else {
                this.confirmDrawable.setValue(new DrawableState(R.drawable.ic_confirm_field_gray));
            }

    }

    /**
     * Example: an empty password with confirm text x sets passwordEmpty true and passwordError
     * false; confirmPassError starts false, then becomes true on the mismatch, and the method
     * returns false.
     */
    public final boolean validateForm(String password, String cnfPassword) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(cnfPassword, "confirmPassword");
        SingleEventLiveData formState = this.formState;
        ErrorData state = (ErrorData) formState.getValue();
        if (state != null) {
            state.setPasswordEmpty(LazyUtils.isEmpty(password));
        }

        boolean valid = false;
        state = (ErrorData) formState.getValue();
        // Password rules are checked only for non-empty input, so an empty password sets the empty
        // flag and clears the invalid one.
        if (state != null && !state.isPasswordEmpty()) {
            ErrorData current = (ErrorData) formState.getValue();
            if (current != null) {
                current.setPasswordError(!LazyUtils.isValidPassword(password));
            }
        } else {
            ErrorData current = (ErrorData) formState.getValue();
            if (current != null) {
                current.setPasswordError(false);
            }
        }

        state = (ErrorData) formState.getValue();
        if (state != null) {
            // This one flag serves the confirm field: it is set when the confirm text is empty,
            // and also just below when non-empty confirm text differs from the password.
            state.setConfirmPassError(LazyUtils.isEmpty(cnfPassword));
        }
        state = (ErrorData) formState.getValue();
        if (state != null && !state.isConfirmPassError() && !Intrinsics.areEqual(password, cnfPassword)) {
            state = (ErrorData) formState.getValue();
            if (state != null) {
                state.setConfirmPassError(true);
            }
        }
        // Re-set the value so observers refresh the field states
        formState.setValue(formState.getValue());

        state = (ErrorData) formState.getValue();
        // The form passes only if no flag is set; the flags are then written false, posted again,
        // and true is returned.
        if (!(state != null && state.isPasswordEmpty())) {
            state = (ErrorData) formState.getValue();
            if (!(state != null && state.isPasswordError())) {
                state = (ErrorData) formState.getValue();
                if (!(state != null && state.isConfirmPassError())) {
                    state = (ErrorData) formState.getValue();
                    if (state != null) {
                        state.setPasswordEmpty(false);
                    }

                    state = (ErrorData) formState.getValue();
                    if (state != null) {
                        state.setPasswordError(false);
                    }

                    state = (ErrorData) formState.getValue();
                    if (state != null) {
                        state.setConfirmPassError(false);
                    }
                    formState.setValue(formState.getValue());

                    valid = true;
                }
            }
        }

        return valid;
    }
}
