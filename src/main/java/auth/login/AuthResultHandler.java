/*
 * One-argument callback that serves both outcomes of an email sign-in. Kind 0 expects the
 * signed-in FirebaseUser and launches SignInContinuation. Any other kind expects an Exception and
 * launches AuthFailureContinuation. Both launches use a scope built from the view model's main
 * dispatcher with default start, so the result is handled as a posted coroutine rather than
 * inline. LoginClickHandler creates one instance of each kind and passes them on together.
 */
package auth.login;

import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AuthResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final LoginViewModel viewModel;

    public AuthResultHandler(LoginViewModel loginViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        LoginViewModel loginViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // The user value is only null-checked; nothing else from it is used.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((FirebaseUser) obj, "it");
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(loginViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignInContinuation(loginViewModel, null));
                return unit;
            default:
                Exception error = (Exception) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                // A null argument fails the check above before any coroutine starts.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(loginViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AuthFailureContinuation(loginViewModel, error, null));
                return unit;
        }
    }
}
