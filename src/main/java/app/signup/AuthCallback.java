/*
 * Turns the outcomes of Firebase operations into AuthResult values on
 * AccountViewModel.authResults, with a caseIndex fixed at construction choosing the reaction.
 * invoke is the entry point: case 1 ignores its argument and launches EmitAccountCreated, cases 4
 * and 6 pass a String to onMessage, and every other case passes an Exception to onError. Cases 0,
 * 2 and 8 only launch a coroutine on the view model's main dispatcher, while the rest set the
 * result directly. In the shown code SaveUserProfile builds cases 1 and 2, VerificationAction case
 * 0 builds 4 and 5, and sendVerificationEmail builds 8.
 */
package app.signup;

import app.golf.overlay.SingleEventLiveData;

// Success and error callbacks of AccountViewModel; caseIndex selects the reaction.
public final class AuthCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Never changes after construction and must match the argument type invoke will receive.
     */
    public final int caseIndex;
    public final AccountViewModel viewModel;

    public AuthCallback(AccountViewModel viewModel, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    public final void onError(Exception e) {
        int caseIndex = this.caseIndex;
        // Used when an exception has no message: cases 3, 5, 7 and default then set null on
        // authResults instead of an ErrorMessage.
        AuthResult noResult = null;
        AccountViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                {
                    // The coroutine clears loading and, unlike the direct cases below, falls back
                    // to a fixed text when the message is null.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitUnknownError(viewModel, e, null));
                    return;
                }
            case 2:
                {
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitCreateFailure(viewModel, e, null));
                    return;
                }
            case 3:
                {
                    viewModel.loading.postValue(Boolean.FALSE);
                    // Exceptions of type com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException surface as InvalidCredentials, all others as
                    // ErrorMessage.
                    boolean invalidCredentials = e instanceof com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException;
                    SingleEventLiveData results = viewModel.authResults;
                    if (invalidCredentials) {
                        String message = e.getMessage();
                        results.setValue(message != null ? new InvalidCredentials(message) : noResult);
                    } else {
                        String message = e.getMessage();
                        results.setValue(message != null ? new ErrorMessage(message) : noResult);
                    }
                    return;
                }
            case 5:
                {
                    viewModel.loading.postValue(Boolean.FALSE);
                    String message = e.getMessage();
                    AuthResult result = message != null ? new ErrorMessage(message) : noResult;
                    viewModel.authResults.setValue(result);
                    return;
                }
            case 7:
                {
                    // Same as case 5 except that loading is cleared with setValue instead of
                    // postValue.
                    viewModel.loading.setValue(Boolean.FALSE);
                    String message = e.getMessage();
                    AuthResult result = message != null ? new ErrorMessage(message) : noResult;
                    viewModel.authResults.setValue(result);
                    return;
                }
            case 8:
                {
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitVerificationFailure(viewModel, e, null));
                    return;
                }
            default:
                {
                    // Reached by any caseIndex not listed above; it sets the result without
                    // touching loading.
                    SingleEventLiveData results = viewModel.authResults;
                    String message = e.getMessage();
                    results.setValue(message != null ? new ErrorMessage(message) : noResult);
                    return;
                }
        }
    }

    /**
     * Handles the String result of cases 4 and 6: case 4 ignores the text and reports
     * EmailSyncComplete, any other case wraps it in GenericMessage.
     */
    public final void onMessage(String message) {
        int caseIndex = this.caseIndex;
        AccountViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 4:
                {
                    // The result is posted rather than set, since authResults.postValue may be
                    // called from any thread; the default branch uses setValue and needs the main
                    // thread.
                    viewModel.loading.postValue(Boolean.FALSE);
                    EmailSyncComplete result = EmailSyncComplete.INSTANCE;
                    viewModel.authResults.postValue(result);
                    return;
                }
            default:
                {
                    viewModel.loading.setValue(Boolean.FALSE);
                    GenericMessage result = new GenericMessage(message);
                    viewModel.authResults.setValue(result);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                onError((Exception) value);
                return unit;
            case 1:
                {
                    AccountViewModel viewModel = this.viewModel;
                    // The value passed in is not read; EmitAccountCreated needs only the view
                    // model.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitAccountCreated(viewModel, null));
                    return unit;
                }
            case 2:
                onError((Exception) value);
                return unit;
            case 3:
                onError((Exception) value);
                return unit;
            case 4:
                onMessage((String) value);
                return unit;
            case 5:
                onError((Exception) value);
                return unit;
            case 6:
                onMessage((String) value);
                return unit;
            case 7:
                onError((Exception) value);
                return unit;
            case 8:
                onError((Exception) value);
                return unit;
            default:
                onError((Exception) value);
                return unit;
        }
    }
}
