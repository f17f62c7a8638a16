/*
 * Decides what to do with each incoming link intent, whether it starts this activity or arrives
 * later through onNewIntent, by checking its data URI against the Firebase user currently signed
 * in. A verify-email link is dropped when nobody is signed in, when the user is already verified,
 * or when the URL-decoded link does not contain the user's email. A reset-password link is dropped
 * while someone is signed in. Forwarded verify-email links open EmailVerificationSuccessActivity
 * unless this activity is the task root, and other forwarded intents are retargeted to
 * SplashActivity; every path that does not throw ends in finish().
 */
package com.selrenix.precisionpro.presentation.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.presentation.signUpFlow.EmailVerificationSuccessActivity;

import app.receiver.PolylineSwitchEvent;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;
import java.net.URLDecoder;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class IntentForwardingActivity extends PolylineSwitchEvent {
    /**
     * Both entry points hand their intent to handleIntent, so a link delivered to an instance that
     * is already running is judged by the same rules as one that launched it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handleIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        try {
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            boolean shouldForward;
            // Email verification and password reset links are only forwarded when they match the current user state
            decision: {
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        String string = data.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "it.toString()");
                        // Matching is a case-sensitive substring test on the whole URI string, so
                        // the marker can appear anywhere in it, query included.
                        if (StringsKt.contains(string, "verifyEmail", false)) {
                            if (currentUser == null) {
                                shouldForward = false;
                                break decision;
                            }
                            // The cast assumes the signed-in user is a FirebaseUser; any other FirebaseUser
                            // implementation would throw ClassCastException here.
                            FirebaseUser zzpVar = (FirebaseUser) currentUser;
                            if (zzpVar.isEmailVerified()) {
                                shouldForward = false;
                                break decision;
                            }
                            String decode = URLDecoder.decode(string, "UTF-8");
                            Intrinsics.checkNotNullExpressionValue(decode, "decode(urlString, \"UTF-8\")");
                            // If getEmail() is null, String.valueOf turns it into the text "null",
                            // and the test searches for that word.
                            if (!StringsKt.contains(decode, String.valueOf(zzpVar.getEmail()), false)) {
                                shouldForward = false;
                                break decision;
                            }
                        } else if (StringsKt.contains(string, "resetPassword", false) && currentUser != null) {
                            shouldForward = false;
                            break decision;
                        }
                    }
                }
                // Reached when no rule broke out early, so the intent is forwarded exactly when it
                // has a data URI; an intent without data is never forwarded.
                shouldForward = (intent != null ? intent.getData() : null) != null;
            }
            if (shouldForward) {
                // A forwarded verify-email link goes to the success screen only when other
                // activities sit below this one in the task; as the task root it goes to the
                // splash branch instead.
                if ((intent != null ? intent.getData() : null) != null
                        && StringsKt.contains(String.valueOf(intent.getData()), "verifyEmail", false) && !isTaskRoot()) {
                    Intent intent2 = new Intent(this, EmailVerificationSuccessActivity.class);
                    intent2.putExtra("extra_email_verification_url_string", String.valueOf(intent.getData()));
                    startActivity(intent2);
                    finish();
                } else {
                    if (intent != null) {
                        // The original intent keeps its data and extras and only changes its
                        // target. This activity then finishes.
                        intent.setClass(this, SplashActivity.class);
                    }
                    startActivity(intent);
                    finish();
                }
            } else {
                // When the link is dropped, SplashActivity is started only if this activity is the
                // task root, so finishing does not leave the task empty; otherwise finishing
                // returns to the activity below.
                if (isTaskRoot()) {
                    AnkoInternals.internalStartActivity(this, SplashActivity.class, new Pair[0]);
                }
                finish();
            }
        } catch (Throwable th) {
            // rethrowUnchecked throws th itself, so this throw is never reached; it lets the
            // checked UnsupportedEncodingException declared by URLDecoder.decode, or any other
            // throwable, escape unchanged.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
