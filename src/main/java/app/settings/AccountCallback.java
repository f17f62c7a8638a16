/*
 * Runs the account callbacks of the settings screen with one Function1 class whose type picks the
 * action, and invoke casts the argument and routes it to onSuccess, onFailure or the user-load
 * branch. Deleting an account chains instances: type 0 deletes the signed-in Firebase user, then
 * attaches type 1 for success (log the event, then log out) and type 2 for failure. Types 3 and 4
 * count finished collection steps through UserDataManager.onStepDone. The remaining types report
 * logout, user-load or error results. Results go back through the manager's loading flag and
 * resultLiveData, which SettingsObserver turns into dialogs and row changes.
 */
package app.settings;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.data.models.User;


import analytics.AnalyticsTracker;
import app.golf.overlay.SingleEventLiveData;
import app.callbacks2.ErrorForwardListener;
import app.callbacks2.FirebaseRepository;
import app.callbacks2.ForwardSuccessListener;
import app.callbacks2.RoundsLambda;

public final class AccountCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which account success or failure callback this instance runs.
    public final int type;
    /**
     * Supplies the repository, the loading and result LiveData, the cached user and the coroutine
     * scope owner that these branches use.
     */
    public final UserDataManager manager;

    public AccountCallback(UserDataManager userDataManager, int i) {
        // Arity 1 matches Function1; the argument's runtime type must suit the branch (String,
        // Exception or User), or the cast in invoke fails.
        super(1);
        this.type = i;
        this.manager = userDataManager;
    }

    /**
     * invoke sends types 2, 4 and 6 here; every branch except 4 clears the loading flag before
     * posting an error or re-login state.
     */
    public final void onFailure(Exception it) {
        switch (this.type) {
            case 2:
                // postValue queues the change for the main thread instead of applying it at once
                // as setValue does in the other branches.
                this.manager.loading.postValue(Boolean.FALSE);
                // Exceptions of type com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException lead to the re-login dialog; every other failure shows
                // an error alert. A null message posts null, which SettingsObserver ignores.
                if (it instanceof com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException) {
                    UserDataManager userDataManager = this.manager;
                    SingleEventLiveData singleEventLiveData = userDataManager.resultLiveData;
                    SettingsState state = null;
                    String message = it.getMessage();
                    if (message != null) {
                        // SettingsObserver shows this state as a dialog whose positive button
                        // opens login for re-authentication (SettingsClickHandler type 11).
                        state = new ReAuthState(message);
                    }
                    singleEventLiveData.setValue(state);
                    return;
                }
                UserDataManager userDataManager2 = this.manager;
                SingleEventLiveData singleEventLiveData2 = userDataManager2.resultLiveData;
                SettingsState state2 = null;
                String message2 = it.getMessage();
                if (message2 != null) {
                    state2 = new ErrorState(message2);
                }
                singleEventLiveData2.setValue(state2);
                return;
            case 4:
                // Type 3 on success and type 4 on failure both count a handled collection, so a
                // failed query does not stop the deletion.
                UserDataManager.onStepDone(this.manager);
                return;
            case 6:
                // Failure branch for type 6; like the default branch, it clears loading at once
                // and posts an ErrorState, or null when the exception has no message.
                UserDataManager userDataManager4 = this.manager;
                userDataManager4.loading.setValue(Boolean.FALSE);
                SettingsState state4 = null;
                String message4 = it.getMessage();
                if (message4 != null) {
                    state4 = new ErrorState(message4);
                }
                userDataManager4.resultLiveData.setValue(state4);
                return;
            default:
                // Covers every type other than 2, 4 and 6 when onFailure is called directly;
                // invoke itself never reaches this branch.
                UserDataManager userDataManager3 = this.manager;
                userDataManager3.loading.setValue(Boolean.FALSE);
                SingleEventLiveData singleEventLiveData3 = userDataManager3.resultLiveData;
                SettingsState state3 = null;
                String message3 = it.getMessage();
                if (message3 != null) {
                    state3 = new ErrorState(message3);
                }
                singleEventLiveData3.setValue(state3);
                return;
        }
    }

    /**
     * Reached from invoke for types 0, 1 and 3 and for any type not listed in invoke's cases; no
     * branch reads the string argument.
     */
    public final void onSuccess(String it) {
        switch (this.type) {
            case 0:
                UserDataManager userDataManager = this.manager;
                // Type 1 logs the event and logs out after a successful delete; type 2 handles
                // failure, including the recent-login case.
                AccountCallback onDeleted = new AccountCallback(userDataManager, 1);
                AccountCallback onDeleteFailed = new AccountCallback(userDataManager, 2);
                FirebaseRepository repository = (FirebaseRepository) userDataManager.repository;
                // With no signed-in user, no task is made, no callback is attached and the method
                // returns without posting any state.
                FirebaseUser firebaseUser = repository.auth.getCurrentUser();
                Task task = null;
                if (firebaseUser != null) {
                    // Deletes the signed-in Firebase user.
                    task = firebaseUser.delete();
                }
                if (task != null) {
                    // Success reaches onDeleted through ForwardSuccessListener and RoundsLambda;
                    // failure reaches onDeleteFailed through ErrorForwardListener below.
                    task.addOnSuccessListener(new ForwardSuccessListener(7, new RoundsLambda(0, onDeleted)));
                }
                if (task != null) {
                    task.addOnFailureListener(new ErrorForwardListener(1, onDeleteFailed));
                    return;
                }
                return;
            case 1:
                AnalyticsTracker.logEvent("Account Deleted Successfully");
                this.manager.logout();
                return;
            case 3:
                UserDataManager.onStepDone(this.manager);
                return;
            default:
                // Completes a logout: LogoutState makes SettingsObserver start onboarding with the
                // back stack cleared, and LogoutCoroutine then launches in a new scope from
                // manager.scopeOwner without being awaited.
                AnalyticsTracker.logEvent("Logout");
                this.manager.loading.setValue(Boolean.FALSE);
                this.manager.resultLiveData.setValue(LogoutState.INSTANCE);
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(this.manager.scopeOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutCoroutine(null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                onSuccess((String) obj);
                return unit;
            case 1:
                onSuccess((String) obj);
                return unit;
            case 2:
                onFailure((Exception) obj);
                return unit;
            case 3:
                onSuccess((String) obj);
                return unit;
            case 4:
                onFailure((Exception) obj);
                return unit;
            case 5:
                User it = (User) obj;
                UserDataManager userDataManager = this.manager;
                userDataManager.loading.setValue(Boolean.FALSE);
                // Caches the user before posting UserLoaded; the observer stores it again and
                // replays any tap deferred by the stage field.
                userDataManager.user = it;
                userDataManager.resultLiveData.setValue(new UserLoaded(it));
                return unit;
            case 6:
                onFailure((Exception) obj);
                return unit;
            default:
                onSuccess((String) obj);
                return unit;
        }
    }
}
