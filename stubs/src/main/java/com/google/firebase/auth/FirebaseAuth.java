// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served on Maven Central).
// Accounts are kept on the device, in the app's SharedPreferences "firebase_auth_standin": e-mail,
// salted SHA-256 of the password, verified flag, last sign-in time. Passwords are checked against it.
// An e-mail "sent" (verification, password reset) is appended to the outbox there (key "outbox", a
// JSON array of {type, email, oobCode, link, continueUrl, sentAt}) with its action link
// https://<project>.firebaseapp.com/__/auth/action?mode=...&oobCode=...&continueUrl=..., so that the
// link flows can be followed: resetPassword codes go to confirmPasswordReset, verifyEmail codes to
// applyActionCode (what the link's web page does). As with the real SDK, a signed-in user's
// verified flag is the one last loaded: a code applied elsewhere shows only after reload() or sign-in.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Every method here does its work before returning and hands back a Task that is already complete,
 * unlike the SDK, whose tasks complete after a server round trip; there are also no
 * AuthStateListeners, so signing in or out notifies nobody.
 */
public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();
    private static final String PREFS = "firebase_auth_standin";
    private static final long RECENT_LOGIN_MILLIS = 5 * 60 * 1000L;
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseApp app;
    private final SharedPreferences prefs;
    private final Map<String, Boolean> loadedVerified = new HashMap<>();

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
        this.prefs = app.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app.getName());
        if (auth == null || auth.app != app) {
            auth = new FirebaseAuth(app);
            INSTANCES.put(app.getName(), auth);
        }
        return auth;
    }

    public FirebaseApp getApp() {
        return app;
    }

    public synchronized FirebaseUser getCurrentUser() {
        String uid = prefs.getString("current_uid", null);
        if (uid == null || account(uid) == null) return null;
        return new LocalUser(uid);
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String key = normalise(email);
        if (!key.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            // Failures here are plain FirebaseAuthException with the SDK's error code, whereas the
            // SDK throws its subclasses (FirebaseAuthInvalidCredentialsException,
            // FirebaseAuthUserCollisionException, FirebaseAuthWeakPasswordException), so a catch
            // or instanceof test on those subclasses never matches in this stub.
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        }
        if (uidForEmail(key) != null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        String uid = randomString(28);
        try {
            JSONObject account = new JSONObject();
            account.put("email", key);
            setPassword(account, password);
            account.put("emailVerified", false);
            account.put("lastSignIn", System.currentTimeMillis());
            JSONObject accounts = accounts();
            accounts.put(uid, account);
            prefs.edit().putString("accounts", accounts.toString()).putString("current_uid", uid).commit();
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(result(uid));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String uid = uidForEmail(normalise(email));
        if (uid == null) {
            // An unknown user or a wrong password also gives a plain FirebaseAuthException here,
            // where the SDK raises one of its subclasses.
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        try {
            JSONObject accounts = accounts();
            JSONObject account = accounts.getJSONObject(uid);
            if (!hash(account.getString("salt"), password).equals(account.getString("passwordHash"))) {
                return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
            }
            account.put("lastSignIn", System.currentTimeMillis());
            prefs.edit().putString("accounts", accounts.toString()).putString("current_uid", uid).commit();
            loadedVerified.remove(uid);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(result(uid));
    }

    public synchronized void signOut() {
        prefs.edit().remove("current_uid").commit();
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        return sendPasswordResetEmail(email, null);
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email, ActionCodeSettings actionCodeSettings) {
        String key = normalise(email);
        if (uidForEmail(key) == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        return send("resetPassword", key, actionCodeSettings);
    }

    public synchronized Task<Void> confirmPasswordReset(String code, String newPassword) {
        try {
            JSONObject mail = unusedMail(code, "resetPassword");
            if (mail == null) {
                // Codes here never expire and fail only when unknown, of the other mode or already
                // used, while the server's codes also lapse after a time; the failure is a plain
                // FirebaseAuthException, not the SDK's FirebaseAuthActionCodeException.
                return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_ACTION_CODE", "The out of band code is invalid. This can happen if the code is malformed, expired, or has already been used."));
            }
            if (newPassword == null || newPassword.length() < 6) {
                return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]"));
            }
            String uid = uidForEmail(mail.getString("email"));
            if (uid == null) {
                return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            JSONObject accounts = accounts();
            setPassword(accounts.getJSONObject(uid), newPassword);
            useMail(mail);
            prefs.edit().putString("accounts", accounts.toString()).putString("outbox", outbox(mail)).commit();
            return Tasks.forResult(null);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    /** Applies a verifyEmail code, as opening the verification link's page does. */
    public synchronized Task<Void> applyActionCode(String code) {
        try {
            // Only verifyEmail codes are accepted; the SDK's applyActionCode also applies
            // recoverEmail codes, which this stub never issues.
            JSONObject mail = unusedMail(code, "verifyEmail");
            String uid = mail != null ? uidForEmail(mail.getString("email")) : null;
            if (uid == null) {
                return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_ACTION_CODE", "The out of band code is invalid. This can happen if the code is malformed, expired, or has already been used."));
            }
            JSONObject accounts = accounts();
            loadedVerified.putIfAbsent(uid, accounts.getJSONObject(uid).optBoolean("emailVerified"));
            accounts.getJSONObject(uid).put("emailVerified", true);
            useMail(mail);
            prefs.edit().putString("accounts", accounts.toString()).putString("outbox", outbox(mail)).commit();
            return Tasks.forResult(null);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    // ---- the store ----

    private JSONObject accounts() {
        try {
            return new JSONObject(prefs.getString("accounts", "{}"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject account(String uid) {
        return accounts().optJSONObject(uid);
    }

    private String uidForEmail(String email) {
        JSONObject accounts = accounts();
        Iterator<String> keys = accounts.keys();
        while (keys.hasNext()) {
            String uid = keys.next();
            JSONObject account = accounts.optJSONObject(uid);
            if (account != null && email.equals(account.optString("email"))) return uid;
        }
        return null;
    }

    private static String normalise(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static void setPassword(JSONObject account, String password) throws JSONException {
        String salt = randomString(16);
        account.put("salt", salt);
        account.put("passwordHash", hash(salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) hex.append(String.format(Locale.ROOT, "%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        return sb.toString();
    }

    private AuthResult result(final String uid) {
        final FirebaseUser user = new LocalUser(uid);
        return new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        };
    }

    /** Records a sent e-mail with its action link in the outbox. */
    private Task<Void> send(String mode, String email, ActionCodeSettings settings) {
        String code = randomString(40);
        String authDomain = app.getOptions().getProjectId() + ".firebaseapp.com";
        Uri.Builder link = new Uri.Builder().scheme("https").authority(authDomain).path("/__/auth/action")
                .appendQueryParameter("apiKey", app.getOptions().getApiKey())
                .appendQueryParameter("mode", mode)
                .appendQueryParameter("oobCode", code);
        String continueUrl = settings != null ? settings.getUrl() : null;
        if (continueUrl != null) link.appendQueryParameter("continueUrl", continueUrl);
        link.appendQueryParameter("lang", "en");
        try {
            JSONObject mail = new JSONObject();
            mail.put("type", mode);
            mail.put("email", email);
            mail.put("oobCode", code);
            mail.put("link", link.build().toString());
            mail.put("continueUrl", continueUrl);
            mail.put("sentAt", System.currentTimeMillis());
            mail.put("used", false);
            JSONArray outbox = new JSONArray(prefs.getString("outbox", "[]"));
            outbox.put(mail);
            prefs.edit().putString("outbox", outbox.toString()).commit();
            return Tasks.forResult(null);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    private JSONObject unusedMail(String code, String mode) throws JSONException {
        JSONArray outbox = new JSONArray(prefs.getString("outbox", "[]"));
        for (int i = 0; i < outbox.length(); i++) {
            JSONObject mail = outbox.getJSONObject(i);
            if (mode.equals(mail.optString("type")) && mail.optString("oobCode").equals(code) && !mail.optBoolean("used")) {
                return mail;
            }
        }
        return null;
    }

    private static void useMail(JSONObject mail) throws JSONException {
        mail.put("used", true);
    }

    private String outbox(JSONObject usedMail) throws JSONException {
        JSONArray outbox = new JSONArray(prefs.getString("outbox", "[]"));
        for (int i = 0; i < outbox.length(); i++) {
            if (outbox.getJSONObject(i).optString("oobCode").equals(usedMail.getString("oobCode"))) {
                outbox.put(i, usedMail);
            }
        }
        return outbox.toString();
    }

    /**
     * Each getter except isEmailVerified reads the stored account on every call, so a change made
     * through another user object, or a deleted account, shows at once, unlike the SDK's user,
     * which keeps the profile last loaded until reload().
     */
    private final class LocalUser extends FirebaseUser {
        private final String uid;

        LocalUser(String uid) {
            this.uid = uid;
        }

        private JSONObject data() {
            synchronized (FirebaseAuth.this) {
                JSONObject account = account(uid);
                return account != null ? account : new JSONObject();
            }
        }

        @Override
        public String getUid() { return uid; }

        @Override
        public String getEmail() { return data().optString("email", null); }

        /**
         * Nothing here ever stores a displayName and there is no updateProfile, so this is null
         * for every account the stub creates.
         */
        @Override
        public String getDisplayName() { return data().optString("displayName", null); }

        @Override
        public boolean isEmailVerified() {
            synchronized (FirebaseAuth.this) {
                Boolean loaded = loadedVerified.get(uid);
                return loaded != null ? loaded : data().optBoolean("emailVerified", false);
            }
        }

        @Override
        public Task<Void> delete() {
            synchronized (FirebaseAuth.this) {
                JSONObject accounts = accounts();
                JSONObject account = accounts.optJSONObject(uid);
                if (account == null) return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
                if (System.currentTimeMillis() - account.optLong("lastSignIn") > RECENT_LOGIN_MILLIS) {
                    return Tasks.forException(new FirebaseAuthRecentLoginRequiredException("ERROR_REQUIRES_RECENT_LOGIN", "This operation is sensitive and requires recent authentication. Log in again before retrying this request."));
                }
                accounts.remove(uid);
                SharedPreferences.Editor editor = prefs.edit().putString("accounts", accounts.toString());
                if (uid.equals(prefs.getString("current_uid", null))) editor.remove("current_uid");
                editor.commit();
                return Tasks.forResult(null);
            }
        }

        @Override
        public Task<Void> reload() {
            synchronized (FirebaseAuth.this) {
                if (account(uid) == null) {
                    return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
                }
                loadedVerified.remove(uid);
                return Tasks.forResult(null);
            }
        }

        @Override
        public Task<Void> sendEmailVerification(ActionCodeSettings actionCodeSettings) {
            synchronized (FirebaseAuth.this) {
                String email = getEmail();
                if (email == null) return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
                return send("verifyEmail", email, actionCodeSettings);
            }
        }

        @Override
        public Task<Void> updateEmail(String email) {
            synchronized (FirebaseAuth.this) {
                String key = normalise(email);
                if (!key.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
                }
                String owner = uidForEmail(key);
                if (owner != null && !owner.equals(uid)) {
                    return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
                }
                try {
                    JSONObject accounts = accounts();
                    JSONObject account = accounts.optJSONObject(uid);
                    if (account == null) return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
                    if (System.currentTimeMillis() - account.optLong("lastSignIn") > RECENT_LOGIN_MILLIS) {
                        return Tasks.forException(new FirebaseAuthRecentLoginRequiredException("ERROR_REQUIRES_RECENT_LOGIN", "This operation is sensitive and requires recent authentication. Log in again before retrying this request."));
                    }
                    account.put("email", key);
                    account.put("emailVerified", false);
                    prefs.edit().putString("accounts", accounts.toString()).commit();
                    return Tasks.forResult(null);
                } catch (JSONException e) {
                    return Tasks.forException(e);
                }
            }
        }
    }
}
