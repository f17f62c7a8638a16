package app.ble;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import app.crash.PreferenceStore;
import app.prefs.PreferencesStore;
import logging.Logger2;

/**
 * The start-up secret store of AppStartupRunnable: each secret is kept AES/GCM-encrypted in the
 * preferences under its key name, with the cipher's IV in a file of its own, by the key "ApiSecret"
 * of the Android key store. The plain values are not part of the app: secretValue reads them from
 * the setting precisionpro.secret.N (empty when unset). Without a key store (the host has none)
 * nothing is provisioned and readDecryptedSecret answers "".
 */
public final class AppChecks {
    public static Context context;
    public static PreferencesStore prefs;

    private AppChecks() {
    }

    public static String secretKeyName(int secret) {
        return "ppg_secret_" + secret;
    }

    public static String secretFileName(int secret) {
        return "ppg_secret_" + secret + ".iv";
    }

    /** The plain value to provision, from the setting precisionpro.secret.N. */
    public static String secretValue(int secret) {
        return System.getProperty("precisionpro.secret." + secret, "");
    }

    /** Loads the Android key store once, so its provider is ready before a key is generated. */
    public static void ensureKeyStore(Context context) {
        try {
            KeyStore.getInstance("AndroidKeyStore").load(null);
        } catch (Exception e) {
            Logger2.logWarn();
        }
    }

    /** Keeps the IV of the cipher that just encrypted a secret, in the app's files. */
    public static void writeCipher(String fileName, Cipher cipher) {
        if (context == null || cipher.getIV() == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            out.write(cipher.getIV());
        } catch (Exception e) {
            Logger2.logWarn();
        }
    }

    /** The provisioned secret in plain text; "" when it was never provisioned or cannot be read. */
    public static String readDecryptedSecret(int secret) {
        try {
            if (context == null || prefs == null) {
                return "";
            }
            String stored = ((PreferenceStore) prefs.prefs).getString(secretKeyName(secret), "");
            File ivFile = new File(context.getFilesDir(), secretFileName(secret));
            if (stored.isEmpty() || !ivFile.exists()) {
                return "";
            }
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey("ApiSecret", null);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, Files.readAllBytes(ivFile.toPath())));
            return new String(cipher.doFinal(Base64.decode(stored, Base64.DEFAULT)), Charset.forName("UTF-8"));
        } catch (Exception e) {
            return "";
        }
    }
}
