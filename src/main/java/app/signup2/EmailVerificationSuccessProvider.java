/*
 * Zero-argument callbacks for the verification-success screen, with the variant fixed at
 * construction choosing what invoke does. Variant 0 is the continue action. Sign-ups that came
 * from device connection go on to LocationPermissionActivity. Everyone else gets a verification
 * check started on the view model before the screen finishes. Variant 1 returns the title view and
 * any other variant the view-model factory; both throw UninitializedPropertyAccessException if
 * read before they are set.
 */
package app.signup2;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.base.ViewModelFactory;
import app.holder.ActivityBindingHolder;
import app.receiver.ClubRowBinding;
import app.signup.AccountViewModel;
import app.signup.AuthCallback;
import app.signup.EmailVerificationCheck;

import com.selrenix.precisionpro.presentation.locationPermission.LocationPermissionActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.EmailVerificationSuccessActivity;

public final class EmailVerificationSuccessProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged providers runs.
    public final int variant;
    public final EmailVerificationSuccessActivity activity;

    public EmailVerificationSuccessProvider(EmailVerificationSuccessActivity emailVerificationSuccessActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = emailVerificationSuccessActivity;
    }

    @Override
    public final Object invoke() {
        // bool stays null unless the cache holds a Boolean under the key, so a missing entry or
        // one of another type counts as not signed up from the device tab.
        Boolean bool = null;
        int variant = this.variant;
        EmailVerificationSuccessActivity emailVerificationSuccessActivity = this.activity;
        switch (variant) {
            case 0:
                // The intent extra is checked first: when it is true the cache is never read and
                // the location-permission path below is taken.
                if (!emailVerificationSuccessActivity.getIntent().getBooleanExtra("extra_is_from_connect_device_sign_up", false)) {
                    Object obj = emailVerificationSuccessActivity.getAppLevelData().memoryCache.get("is_signed_up_from_device_connect_tab");
                    if (obj instanceof Boolean) {
                        bool = (Boolean) obj;
                    }
                    // Example: extra false with a cache value that is false, absent or not a
                    // Boolean enters this block. Extra false with cache true skips it and falls
                    // through to LocationPermissionActivity.
                    if (bool != null ? !bool.booleanValue() : true) {
                        boolean fromHomeTabs = emailVerificationSuccessActivity.getIntent().getBooleanExtra("extra_is_from_email_verification_from_home_tabs", false);
                        ViewModelLazy viewModelLazy = emailVerificationSuccessActivity.viewModel;
                        // Both branches start the same check with false. The home-tabs branch
                        // finishes without a result, so the caller sees RESULT_CANCELED, while the
                        // other finishes with RESULT_OK (-1).
                        if (fromHomeTabs) {
                            AccountViewModel accountViewModel = (AccountViewModel) viewModelLazy.getValue();
                            EmailVerificationCheck emailVerificationCheck = new EmailVerificationCheck(false, accountViewModel);
                            AuthCallback authCallback = new AuthCallback(accountViewModel, 9);
                            com.bumptech.glide.f_2.D(accountViewModel.loadingState, emailVerificationCheck, authCallback);
                            emailVerificationSuccessActivity.finish();
                            return kotlin.Unit.INSTANCE;
                        }
                        AccountViewModel accountViewModel = (AccountViewModel) viewModelLazy.getValue();
                        EmailVerificationCheck emailVerificationCheck = new EmailVerificationCheck(false, accountViewModel);
                        AuthCallback authCallback = new AuthCallback(accountViewModel, 9);
                        com.bumptech.glide.f_2.D(accountViewModel.loadingState, emailVerificationCheck, authCallback);
                        emailVerificationSuccessActivity.setResult(-1, new Intent());
                        emailVerificationSuccessActivity.finish();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Only this path leaves the activity running. The new screen gets
                // is_account_created and the connect-device flag, both true.
                Intent intent = new Intent(emailVerificationSuccessActivity, LocationPermissionActivity.class);
                intent.putExtra("is_account_created", true);
                intent.putExtra("extra_is_from_connect_device_sign_up", true);
                emailVerificationSuccessActivity.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            case 1:
                // The holder's content is cast to ClubRowBinding to reach titleView, so the cast
                // fails if the holder carries another binding type.
                ActivityBindingHolder activityBindingHolder = emailVerificationSuccessActivity.binding;
                if (activityBindingHolder != null) {
                    return (AppCompatTextView) ((ClubRowBinding) activityBindingHolder.content).titleView;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ViewModelFactory viewModelFactory = emailVerificationSuccessActivity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
