/*
 * Holds the sign-up and email-verification state for the sign-up screens and reports each outcome
 * as an AuthResult on authResults. sendVerificationEmail asks Firebase to mail a verification link
 * to the current user and attaches VerificationAction case 2 (which launches
 * SendVerificationEmail) and AuthCallback case 8 (which launches EmitVerificationFailure) to the
 * request. validateConfirmEmail compares two entered emails at once and sets a DrawableResource.
 * The callback and coroutine classes of this package read and write this view model's public
 * fields, so those fields are state shared by all of them.
 */
package app.signup;


import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.R;

import java.util.Arrays;
import java.util.Objects;

import app.base.BaseViewModel;
import app.base.ViewModelFactory;
import app.di.AppComponent;
import app.di.AppComponentHolder;
import app.callbacks2.FirebaseRepository;
import app.callbacks2.SuccessOrErrorListener;
import app.clubs.LazyUtils;
import app.golf.course.ErrorData;
import app.golf.overlay.SingleEventLiveData;
import remote.RemoteRepository;
import data.storage.AppLevelData;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountViewModel extends BaseViewModel {

    public final FirebaseAuth auth;


    public final RemoteRepository remoteRepo;


    public final AppLevelData appLevelData;


    /**
     * Dispatchers.Main; coroutines in this package are launched on it, so their setValue calls run
     * on the main thread as LiveData requires.
     */
    public final MainCoroutineDispatcher mainScope;


    /**
     * Seeded with an empty ErrorData in the constructor, so an observer gets a value before any
     * validation runs.
     */
    public final SingleEventLiveData formState;


    /**
     * Carries the AuthResult values of this package; callers on the main thread use setValue,
     * others postValue.
     */
    public final SingleEventLiveData authResults;




    /**
     * Starts as an empty string, while the other text fields start null.
     */
    public String email;


    public String firstName;


    public String lastName;


    public String discoveredUsBy;


    public String[] pendingEmails;
    public boolean isEmailSent;
    public boolean isNewUser;
    public boolean isVerified;
    public boolean isLoading;
    public boolean isEmailEntered;
    public boolean isResending;
    public boolean isFormValid;
    /**
     * The sign-up was started from the connect-device tab (extra_is_from_connect_device_sign_up);
     * handed on to the next sign-up screens.
     */
    public boolean isSaving;
    /** Reports whether the signed-in user's e-mail is verified (see EmailVerifiedSource). */
    public final callbacks.ResultDispatcher loadingState;

    /** The sign-up screens' factory: an AccountViewModel on the app's Firebase auth and repository. */
    public static ViewModelFactory factory(AppLevelData appLevelData) {
        // The auth and repository are fetched once here and captured by the lambda, so every view
        // model this factory builds shares those two instances.
        AppComponent appComponent = AppComponentHolder.getInstance().component;
        FirebaseAuth auth = (FirebaseAuth) appComponent.firebaseAuthProvider.get();
        RemoteRepository remoteRepository = (RemoteRepository) appComponent.serviceProvider.get();
        return new ViewModelFactory(() -> new AccountViewModel(auth, remoteRepository, appLevelData));
    }

    public AccountViewModel(FirebaseAuth auth, RemoteRepository remoteRepo, AppLevelData appLevelData) {
        super();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.auth = auth;
        this.remoteRepo = remoteRepo;
        this.loadingState = new EmailVerifiedSource(auth);
        this.appLevelData = appLevelData;
        this.mainScope = mainDispatcher;
        this.email = "";
        this.formState = new SingleEventLiveData();
        this.authResults = new SingleEventLiveData();
        this.formState.setValue(new ErrorData());
    }

    public final void sendVerificationEmail() {
        Boolean loadingValue = Boolean.TRUE;
        // Loading turns true here and is turned false by whichever coroutine handles the request's
        // outcome.
        this.loading.setValue(loadingValue);
        // The profile's email fills the single %s, so the continue link carries it as its email
        // query parameter.
        String continueUrl = String.format("https://signupapp.example/__/auth/action?email=%s",
                Arrays.copyOf(new Object[]{this.appLevelData.getUserProfile().getEmail()}, 1));
        ActionCodeSettings.Builder settingsBuilder = ActionCodeSettings.newBuilder();
        // Asks Firebase to open the action link in the app rather than on a web page.
        settingsBuilder.setHandleCodeInApp(true);
        // The false means the app is not offered for install when missing, and the null sets no
        // minimum app version.
        settingsBuilder.setAndroidPackageName("com.example.signupapp", false, null);
        settingsBuilder.setUrl(continueUrl);
        settingsBuilder.setDynamicLinkDomain("links.signupapp.example");
        ActionCodeSettings actionCodeSettings = settingsBuilder.build();
        VerificationAction onSuccess = new VerificationAction(this, 2);
        AuthCallback onError = new AuthCallback(this, 8);
        // remoteRepo must be a FirebaseRepository here, or the cast throws ClassCastException.
        FirebaseRepository repository = (FirebaseRepository) this.remoteRepo;
        FirebaseUser user = repository.auth.getCurrentUser();
        // Without a signed-in user, or if no task comes back, no mail is requested and no handler
        // is attached.
        if (user != null) {
            Task task = user.sendEmailVerification(actionCodeSettings);
            if (task != null) {
                // The listener is called when the task completes, whether it succeeded or failed,
                // and receives both handlers.
                task.addOnCompleteListener(new SuccessOrErrorListener(onSuccess, onError, 15));
            }
        }
    }

    /**
     * Gray while either field is empty per LazyUtils.isEmpty, red when both are filled but differ,
     * green when they match; for example ("ab", "ab") gives green, ("ab", "ac") red and ("ab", "")
     * gray.
     */
    public final void validateConfirmEmail(String emailValue, String confirmEmailValue) {
        boolean emailBlank = LazyUtils.isEmpty(emailValue);
        SingleEventLiveData results = this.authResults;
        if (!emailBlank && !LazyUtils.isEmpty(confirmEmailValue)) {
            // Objects.equals compares exactly, so "Ab" against "ab" counts as a mismatch.
            if (!Objects.equals(emailValue, confirmEmailValue)) {
                results.setValue(new DrawableResource(R.drawable.ic_confirm_field_red));
            } else if (Objects.equals(emailValue, confirmEmailValue)) {
                results.setValue(new DrawableResource(R.drawable.ic_confirm_field_green));
            }
        } else {
            results.setValue(new DrawableResource(R.drawable.ic_confirm_field_gray));
        }
    }
}
