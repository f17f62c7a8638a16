/*
 * Runs one of three actions in perform, picked by a caseIndex fixed at construction: case 0 syncs
 * the email through FirebaseRepository with AuthCallback cases 4 and 5, case 1 sets ResendAllowed,
 * and any other case launches SendVerificationEmail on the main dispatcher. sendVerificationEmail
 * builds case 2 and SendVerificationEmail builds case 1.
 */
package app.signup;

import app.callbacks2.FirebaseRepository;

// No-argument actions of AccountViewModel; caseIndex selects the action.
public final class VerificationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final AccountViewModel viewModel;

    public VerificationAction(AccountViewModel viewModel, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    public final void perform() {
        int caseIndex = this.caseIndex;
        AccountViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                {
                    AuthCallback onSuccess = new AuthCallback(viewModel, 4);
                    AuthCallback onError = new AuthCallback(viewModel, 5);
                    ((FirebaseRepository) viewModel.remoteRepo).syncEmailToFirestore(onSuccess, onError);
                    return;
                }
            case 1:
                viewModel.authResults.setValue(ResendAllowed.INSTANCE);
                return;
            default:
                {
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendVerificationEmail(viewModel, null));
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
