package app.signup;

import app.golf.overlay.SingleEventLiveData;

// Success and error callbacks of AccountViewModel; caseIndex selects the reaction.
public final class AuthCallback extends pc.e_2 implements oc.l_2 {
    /**
     * Valid values are 0-8; any other index behaves as a plain error callback.
     */
    public final int caseIndex;
    public final AccountViewModel viewModel;

    public AuthCallback(AccountViewModel viewModel, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * Reached for error indices only. Indices 0, 2 and 8 hand off to a coroutine on mainScope; the
     * rest emit directly.
     */
    public final void onError(Exception e) {
        int caseIndex = this.caseIndex;
        AuthResult noResult = null;
        AccountViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                {
                    q3.f_2.M(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new EmitUnknownError(viewModel, e, null), 3);
                    return;
                }
            case 2:
                {
                    q3.f_2.M(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new EmitCreateFailure(viewModel, e, null), 3);
                    return;
                }
            case 3:
                {
                    viewModel.loading.g(Boolean.FALSE);
                    // Exceptions of type h3.f_2 surface as InvalidCredentials, all others as
                    // ErrorMessage.
                    boolean invalidCredentials = e instanceof h3.f_2;
                    SingleEventLiveData results = viewModel.authResults;
                    if (invalidCredentials) {
                        String message = e.getMessage();
                        // A null message emits null rather than a result object; the same holds
                        // for indices 5 and 7 and the default.
                        results.h(message != null ? new InvalidCredentials(message) : noResult);
                    } else {
                        String message = e.getMessage();
                        results.h(message != null ? new ErrorMessage(message) : noResult);
                    }
                    return;
                }
            case 5:
                {
                    viewModel.loading.g(Boolean.FALSE);
                    String message = e.getMessage();
                    AuthResult result = message != null ? new ErrorMessage(message) : noResult;
                    viewModel.authResults.h(result);
                    return;
                }
            case 7:
                {
                    viewModel.loading.h(Boolean.FALSE);
                    String message = e.getMessage();
                    AuthResult result = message != null ? new ErrorMessage(message) : noResult;
                    viewModel.authResults.h(result);
                    return;
                }
            case 8:
                {
                    q3.f_2.M(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new EmitVerificationFailure(viewModel, e, null), 3);
                    return;
                }
            default:
                {
                    // Unlike the other direct cases, loading is left unchanged here.
                    SingleEventLiveData results = viewModel.authResults;
                    String message = e.getMessage();
                    results.h(message != null ? new ErrorMessage(message) : noResult);
                    return;
                }
        }
    }

    /**
     * Reached for indices 4 and 6 only. Index 4 ends the email sync with EmailSyncComplete; any
     * other index emits a GenericMessage.
     */
    public final void onMessage(String message) {
        int caseIndex = this.caseIndex;
        AccountViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 4:
                {
                    viewModel.loading.g(Boolean.FALSE);
                    EmailSyncComplete result = EmailSyncComplete.INSTANCE;
                    viewModel.authResults.g(result);
                    return;
                }
            default:
                {
                    viewModel.loading.h(Boolean.FALSE);
                    GenericMessage result = new GenericMessage(message);
                    viewModel.authResults.h(result);
                    return;
                }
        }
    }

    @Override
    public final Object d(Object value) {
        fc.j_2 unit = fc.j_2.a;
        switch (caseIndex) {
            case 0:
                onError((Exception) value);
                return unit;
            case 1:
                {
                    AccountViewModel viewModel = this.viewModel;
                    q3.f_2.M(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new EmitAccountCreated(viewModel, null), 3);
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
