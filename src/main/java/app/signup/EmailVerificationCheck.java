/*
 * Reacts to a single value in one of two ways, chosen by which constructor built it. Built for
 * AccountViewModel (case 0), it turns a Boolean email-verified state into AuthResult values posted
 * on authResults. Built for CustomReportsViewModel (case 1), it launches ReportErrorCoroutine on
 * that view model's main dispatcher with the received exception.
 */
package app.signup;

import java.util.Objects;

import app.base.BaseViewModel;
import app.customreports.CustomReportsViewModel;
import app.customreports.ReportErrorCoroutine;

// caseIndex 0: handles the email verification state; 1: reports an error of CustomReportsViewModel.
public final class EmailVerificationCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final BaseViewModel viewModel;
    /**
     * In case 0 it switches on the detailed reporting of a check; in case 1 it is handed to
     * ReportErrorCoroutine unchanged.
     */
    public final boolean flag;

    public EmailVerificationCheck(CustomReportsViewModel viewModel, boolean flag) {
        super(1);
        this.caseIndex = 1;
        this.viewModel = viewModel;
        this.flag = flag;
    }

    public EmailVerificationCheck(boolean flag, AccountViewModel viewModel) {
        super(1);
        this.caseIndex = 0;
        this.flag = flag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        boolean flag = this.flag;
        BaseViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                {
                    boolean verified = (Boolean) it;
                    // Traced: flag false posts VerificationResult(verified); flag true and
                    // verified posts EmailVerified; flag true and not verified posts
                    // NewUserNotVerified or EmailNotVerified, as decided below.
                    if (!flag) {
                        ((AccountViewModel) viewModel).authResults.postValue(new VerificationResult(verified));
                    } else if (verified) {
                        ((AccountViewModel) viewModel).authResults.postValue(EmailVerified.INSTANCE);
                    }
                    if (!verified && flag) {
                        AccountViewModel accountViewModel = (AccountViewModel) viewModel;
                        // Comparing against Boolean.FALSE means a stored null, like true, leads to
                        // EmailNotVerified; only an explicit false gives NewUserNotVerified.
                        boolean notVerifiedNewUser = Objects.equals(accountViewModel.appLevelData.getUserProfile().isEmailVerifiedOfNewUser(), Boolean.FALSE);
                        androidx.lifecycle.MutableLiveData results = accountViewModel.authResults;
                        if (notVerifiedNewUser) {
                            results.postValue(NewUserNotVerified.INSTANCE);
                        } else {
                            results.postValue(EmailNotVerified.INSTANCE);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Exception throwable = (Exception) it;
                    CustomReportsViewModel reportsViewModel = (CustomReportsViewModel) viewModel;
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(reportsViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportErrorCoroutine(reportsViewModel, throwable, flag, null));
                    return unit;
                }
        }
    }
}
