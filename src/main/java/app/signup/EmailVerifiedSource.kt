package app.signup

import callbacks.ResultDispatcher
import com.google.firebase.auth.FirebaseAuth

/**
 * AccountViewModel.loadingState: reloads the signed-in Firebase user and reports whether its
 * e-mail address is verified (a Boolean, false with nobody signed in) to onSuccess, or the reload
 * failure to onFailure. The sign-up screens hand it to f_2.D with EmailVerificationCheck and
 * AuthCallback kind 9.
 */
class EmailVerifiedSource(private val auth: FirebaseAuth) : ResultDispatcher {
    override fun dispatch(immediate: Boolean, onSuccess: (Any?) -> Unit, onFailure: (Any?) -> Unit) {
        val user = auth.currentUser
        if (user == null) {
            onSuccess(false)
            return
        }
        user.reload().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onSuccess(auth.currentUser?.isEmailVerified ?: false)
            } else {
                onFailure(task.exception ?: Exception("Could not reload the user"))
            }
        }
    }
}
