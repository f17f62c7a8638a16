// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served): the signed-in
// account. Its state lives in FirebaseAuth's on-device account store; every call goes there.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract boolean isEmailVerified();

    /** Deletes the account; needs a recent sign-in. */
    public abstract Task<Void> delete();

    /** Reads the account again from the store (e.g. the verified flag after a verification link). */
    public abstract Task<Void> reload();

    /** "Sends" a verification e-mail: it is recorded in the outbox with its action link. */
    public abstract Task<Void> sendEmailVerification(ActionCodeSettings actionCodeSettings);

    /** Changes the e-mail; needs a recent sign-in, and the new address must be free. */
    public abstract Task<Void> updateEmail(String email);
}
