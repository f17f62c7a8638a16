/*
 * Handles Firebase results through one Function1, with the work chosen by kind. Kind 0 takes the
 * Void success result of a task and re-reads the signed-in user's email verification state. It
 * updates the analytics user property when that state differs from wasVerified, passes the current
 * state to a boolean callback, and sets the repository's verified flag when the user is verified.
 * Kind 1 and any other kind take an exception and launch a coroutine on a view model, passing
 * wasVerified and a list. The callback slot is a Function1 for kind 0 and a List for the other
 * kinds.
 */
package app.callbacks2;

import analytics.AnalyticsTracker;
import app.club.GolfRoundViewModel;
import app.club.ToggleRoundsContinuation;
import app.recordround.RecordRoundViewModel;
import app.recordround.ShowScoreCoroutine;
import app.slider.ErrorDialogType;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class EmailVerifyLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    /**
     * For kind 0 this is the verification state the caller already knew, and it is compared with
     * the live state. For the failure kinds it is passed on unchanged to the coroutine.
     */
    public final boolean wasVerified;
    public final Object callback;

    public EmailVerifyLambda(int kind, Object target, Object callback, boolean wasVerified) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.wasVerified = wasVerified;
        this.callback = callback;
    }

    /**
     * The exception is only null-checked and is not forwarded. Kind 1 launches
     * ToggleRoundsContinuation on a GolfRoundViewModel, and every other kind launches
     * ShowScoreCoroutine on a RecordRoundViewModel.
     */
    public final void onFailure(Exception exception) {
        int kind = this.kind;
        boolean wasVerified = this.wasVerified;
        Object callback = this.callback;
        Object target = this.target;
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(exception, "it");
                GolfRoundViewModel golfRoundViewModel = (GolfRoundViewModel) target;
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(golfRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleRoundsContinuation(golfRoundViewModel, wasVerified, (List) callback, null));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(exception, "it");
                RecordRoundViewModel recordRoundViewModel = (RecordRoundViewModel) target;
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(recordRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowScoreCoroutine(recordRoundViewModel, wasVerified, (List) callback, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean verified;
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Void result = (Void) obj;
                    FirebaseRepository firebaseRepository = (FirebaseRepository) this.target;
                    FirebaseUser firebaseUser = firebaseRepository.auth.getCurrentUser();
                    // A missing current user counts as unverified.
                    if (firebaseUser == null || !firebaseUser.isEmailVerified()) {
                        verified = false;
                    } else {
                        verified = true;
                    }
                    // The analytics property is written only when the state changed, so repeated
                    // calls with an unchanged state send nothing.
                    if (this.wasVerified != verified) {
                        boolean nowVerified = false;
                        if (firebaseUser != null && firebaseUser.isEmailVerified()) {
                            nowVerified = true;
                        }
                        new JSONObject().put("is_email_verified", nowVerified);
                        com.mixpanel.android.mpmetrics.MixpanelAPI tracker = AnalyticsTracker.tracker;
                        // When the tracker or its people object is null, the property update is
                        // skipped without error.
                        if (tracker != null) {
                            com.mixpanel.android.mpmetrics.MixpanelAPI.People userProperties = tracker.getPeople();
                            if (userProperties != null) {
                                userProperties.set("is_email_verified", nowVerified);
                            }
                        }
                    }
                    Function1 callback = (Function1) this.callback;
                    FirebaseAuth firebaseAuth = firebaseRepository.auth;
                    FirebaseUser currentUser = firebaseAuth.getCurrentUser();
                    // The callback gets true only for a non-null user whose email is verified. The
                    // user is read again from auth rather than reusing firebaseUser.
                    callback.invoke(currentUser != null && currentUser.isEmailVerified());
                    FirebaseUser refreshedUser = firebaseAuth.getCurrentUser();
                    if (refreshedUser != null && refreshedUser.isEmailVerified()) {
                        // Only a verified state sets the flag; a false state never clears it here.
                        firebaseRepository.setEmailVerifiedFlag(true, ErrorDialogType.PRIMARY, ErrorDialogType.SECONDARY);
                    }
                    return unit;
                }
                case 1:
                    onFailure((Exception) obj);
                    return unit;
                default:
                    onFailure((Exception) obj);
                    return unit;
            }
        } catch (Throwable throwable) {
            // The original throwable is rethrown unchanged. This includes exceptions thrown by the
            // callbacks and ClassCastException for an argument of the wrong type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
