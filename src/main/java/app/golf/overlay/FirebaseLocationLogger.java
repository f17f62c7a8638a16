package app.golf.overlay;

import android.os.Build;

import com.google.firebase.database.FirebaseDatabase;
import logging.Logger2;
import kotlin.text.StringsKt;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Writes one text entry to the realtime database per call, under a user key, then a date key, then
 * a time key with a counter suffix.
 */
public abstract class FirebaseLocationLogger {
    /**
     * Random per process; becomes the user key when nobody is signed in or the signed-in user has
     * no value in that field.
     */
    public static final String id = UUID.randomUUID().toString();
    /**
     * Suffix that keeps entries written within the same second apart. Values used run from 0 to
     * 1000 before wrapping.
     */
    public static int counter=0;
    /**
     * Read by the BLE helpers (app/ble, app/ble2) before they log: the reads only load this class
     * (the decompiled static-touch of its companion); the values stay 0.
     */
    public static int level;
    public static int logCounter;
    public static int mode;

    public static void writeToDb(String text) {
        "FirebaseDbHelper>>>writeToDb---".concat(text);
        Logger2.log();
    }

    public static void writeLocationLog(String text) {
        "FirebaseDbHelper>>>writeToDbForLocationLog---".concat(text);
        Logger2.log();
        // When logging is off, this returns before any database lookup or write.
        if (!util.LocationLogs.isLocationLogsEnabled) return;
        String userID;
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser == null || (userID = currentUser.getUid()) == null) {
            userID = id;
        }

        FirebaseUser currentUserFirebaseAuth = FirebaseAuth.getInstance().getCurrentUser();
        // Only a signed-in user gets the extra detail and the device suffix. A fallback id stays
        // bare. Example: "u1" becomes "u1-<detail>-<brand>-<model> OS-34".
        if (currentUserFirebaseAuth != null) {
            String userDetail = currentUserFirebaseAuth.getEmail();
            if (userDetail != null) {
                userID = userID+ "-" + userDetail;
            }
            String brand = Build.BRAND;
            String model = android.os.Build.MODEL;
            int version = Build.VERSION.SDK_INT;
            userID = userID +  "-" + brand + "-" + model+ " OS-" + version;
            // Realtime database keys may not contain '.', so "a.b" is stored as "a(dot)b".
            userID = StringsKt.replace(userID, ".", "(dot)", false);
        }

       Logger2.log();
        // The second path level is derived from the current date, so one day's entries share a
        // parent node.
        String dateKey = com.bumptech.glide.f_2.E(new Date());
        // Reset happens before use, so after the entry with suffix 1000 the next one uses 0.
        if (counter > 1000) {
            counter = 0;
        }
        // The third key looks like "14:05:09_7". Locale.ENGLISH keeps the digits ASCII whatever
        // the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        Date now = new Date();
        String dateKey2 = format.format(now).toString() + "_" + counter;
        // The stored value is the given text with a fixed prefix. The write is not awaited, so
        // the caller cannot see whether it failed.
        FirebaseDatabase.getInstance().getReference().child(userID).child(dateKey).child(dateKey2).setValue("Golf Location Log " + text);
        // Incremented only after the write is queued. A throw above leaves the counter unchanged.
        counter = counter + 1;
    }
}
