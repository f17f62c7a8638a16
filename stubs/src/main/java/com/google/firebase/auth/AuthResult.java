// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth is not served): the result of a
// sign-in or sign-up, holding the signed-in user.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
