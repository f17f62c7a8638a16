/*
 * Runs one of two startup jobs chosen by index. Index 0 points AppChecks at the application
 * context and preferences. If any stored secret from EnumValues.values(6) is missing, it makes a
 * new AES-GCM key in the Android keystore and re-encrypts the secrets under it, saving each
 * ciphertext as Base64 in preferences and handing the cipher to AppChecks.writeCipher. It then
 * reads secret 1 back to set ApiConfig.apiKey, records the launch time, installs the crash handler
 * and sends pending Crashlytics reports. Any other index asks each idle BLE discovery helper on
 * the application to run its connect routine.
 */
package app.ble;

import android.app.Application;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import com.selrenix.precisionpro.PPGApplication;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import analytics.AnalyticsTracker;
import app.api.ApiConfig;

import app.crash.CrashHandlerInstaller;
import app.crash.PreferenceStore;
import app.golf.overlay.FirebaseLocationLogger;
import app.prefs.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.text.Charsets;
import app.clubs.LazyUtils;
public final class AppStartupRunnable implements Runnable {
    /**
     * 0 selects the secret and crash setup; every other value selects the BLE scan restarts.
     */
    public final int index;
    public final PPGApplication application;

    public AppStartupRunnable(PPGApplication application, int index) {
        this.index = index;
        this.application = application;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        PPGApplication application = this.application;
        switch (index) {
            case 0:
                PPGApplication.Companion companion = PPGApplication.Companion;
                Intrinsics.checkNotNullParameter(application, "this$0");
                final Context applicationContext = application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                final PreferencesStore spHelper = application.getSpHelper();
                // The check loop below reads AppChecks.prefs, so both statics are set before it;
                // with a null store every secret counts as missing.
                AppChecks.context = applicationContext;
                AppChecks.prefs = spHelper;
                // The secrets are only generated again when at least one stored value is missing.
                boolean allStored = true;
                for (int secret : EnumValues.values(6)) {
                    PreferencesStore preferencesStore = AppChecks.prefs;
                    // Only the presence of the stored Base64 text is tested: an empty string,
                    // which getString returns for an absent key, breaks out and triggers
                    // regeneration.
                    byte[] bytes = preferencesStore != null ? ((PreferenceStore) preferencesStore.prefs).getString(AppChecks.secretKeyName(secret), "").getBytes(Charsets.UTF_8) : null;
                    if (bytes == null || bytes.length == 0) {
                        allStored = false;
                        break;
                    }
                }
                // Regeneration covers all secrets, not just the missing ones, because generating
                // under the same alias replaces the key and ciphertext made with the older key
                // would no longer decrypt.
                if (!allStored) {
                    AppChecks.ensureKeyStore(applicationContext);
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        Intrinsics.checkNotNullExpressionValue(keyGenerator, "getInstance(\n           \u2026TS_KEYSTORE\n            )");
                        // Purpose 3 is KeyProperties.PURPOSE_ENCRYPT (1) plus PURPOSE_DECRYPT (2),
                        // so the key can encrypt here and decrypt later; the GCM and NoPadding
                        // settings must match the transformation requested below or cipher init
                        // fails.
                        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("ApiSecret", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build();
                        Intrinsics.checkNotNullExpressionValue(spec, "Builder(\n               \u2026\n                .build()");
                        keyGenerator.init(spec);
                        SecretKey secretKey = keyGenerator.generateKey();
                        Intrinsics.checkNotNullExpressionValue(secretKey, "keyGenerator.generateKey()");
                        for (int secret : EnumValues.values(6)) {
                            // A new cipher per secret, initialised with mode 1
                            // (Cipher.ENCRYPT_MODE), lets the keystore pick a fresh random IV each
                            // time, since one GCM cipher cannot encrypt twice with the same key
                            // and IV.
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            Intrinsics.checkNotNullExpressionValue(cipher, "getInstance(PPG_SECRETS_TRANSFORMATION)");
                            cipher.init(1, secretKey);
                            String secretValue = AppChecks.secretValue(secret);
                            Charset charset = Charset.forName("UTF-8");
                            Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
                            byte[] valueBytes = secretValue.getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(valueBytes, "this as java.lang.String).getBytes(charset)");
                            byte[] encrypted = cipher.doFinal(valueBytes);
                            Intrinsics.checkNotNullExpressionValue(encrypted, "inCipher.doFinal(\n      \u2026  )\n                    )");
                            // Flag 0 is Base64.DEFAULT, whose output may include line breaks.
                            String encoded = Base64.encodeToString(encrypted, 0);
                            Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(encryptedValue, Base64.DEFAULT)");
                            PreferencesStore preferencesStore2 = AppChecks.prefs;
                            if (preferencesStore2 != null) {
                                ((PreferenceStore) preferencesStore2.prefs).putString2(AppChecks.secretKeyName(secret), encoded);
                            }
                            // After doFinal the cipher still reports the IV it chose, which
                            // decrypting this ciphertext needs, so it is passed to writeCipher
                            // with the secret's file name.
                            AppChecks.writeCipher(AppChecks.secretFileName(secret), cipher);
                        }
                    } catch (Exception e) {
                        AppChecks.ensureKeyStore(applicationContext);
                        e.printStackTrace();
                    }
                }
                Context applicationContext1 = application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext1, "applicationContext");
                // Runs after the generation step so it sees secrets written on this launch;
                // decrypted secret 1 goes through AnalyticsTracker.resolveSecret before becoming
                // the API key.
                ApiConfig.apiKey = AnalyticsTracker.resolveSecret(applicationContext1, AppChecks.readDecryptedSecret(1));
                Context applicationContext2 = application.getApplicationContext();
                PreferenceStore crashPreferences = new PreferenceStore(applicationContext2);
                Application crashApplication = CrashHandlerInstaller.app;
                // The launch time in epoch milliseconds goes to the uceh_preferences file before
                // the crash handler is built; apply writes it asynchronously.
                applicationContext2.getSharedPreferences("uceh_preferences", 0).edit()
                        .putLong("app_launch_timestamp", System.currentTimeMillis()).apply();
                new CrashHandlerInstaller(crashPreferences);
                FirebaseCrashlytics.getInstance().sendUnsentReports();
                return;
            default:
                PPGApplication.Companion companion2 = PPGApplication.Companion;
                Intrinsics.checkNotNullParameter(application, "this$0");
                int level = FirebaseLocationLogger.level;
                // Each of the five helpers is checked on its own: its isScanningRunning flag is
                // logged, and only when that flag is false is the matching connect method called,
                // so running scans are not restarted.
                FirebaseLocationLogger.writeToDb("onScanBleDevices rangeFinderBleDiscoveryHelper.isScanningRunning() = " + application.rangeFinderBleDiscoveryHelper.isScanningRunning);
                if (!application.rangeFinderBleDiscoveryHelper.isScanningRunning) {
                    application.connectR1();
                }
                FirebaseLocationLogger.writeToDb("onScanBleDevices rangeFinderBleDiscoveryHelperTitan.isScanningRunning() = " + application.rangeFinderBleDiscoveryHelperTitan.isScanningRunning);
                if (!application.rangeFinderBleDiscoveryHelperTitan.isScanningRunning) {
                    application.connectTitan();
                }
                FirebaseLocationLogger.writeToDb("onScanBleDevices speakerBleDiscoveryHelper.isScanningRunning() = " + application.speakerBleDiscoveryHelper.isScanningRunning);
                if (!application.speakerBleDiscoveryHelper.isScanningRunning) {
                    application.connectAce();
                }
                FirebaseLocationLogger.writeToDb("onScanBleDevices speakerBleDiscoveryHelperDuo.isScanningRunning() = " + application.speakerBleDiscoveryHelperDuo.isScanningRunning);
                if (!application.speakerBleDiscoveryHelperDuo.isScanningRunning) {
                    application.connectDuo();
                }
                FirebaseLocationLogger.writeToDb("onScanBleDevices speakerBleDiscoveryHelperRemote.isScanningRunning() = " + application.speakerBleDiscoveryHelperRemote.isScanningRunning);
                if (!application.speakerBleDiscoveryHelperRemote.isScanningRunning) {
                    application.connectRemote();
                    return;
                }
                return;
        }
    }
}
