package com.google.firebase.crashlytics;

import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Stand-in for Firebase Crashlytics (served on Maven Central, but the real SDK uploads its
 * settings requests and reports to Google's servers, and no run here may send traffic off this
 * machine). Same public names for the members the app calls: non-fatal reports are written to
 * files/crashlytics/ of the app, with the user id; sendUnsentReports moves them to the "sent"
 * folder, as an upload would clear them.
 */
public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    private static FirebaseApp instanceApp;

    private final File dir;
    private String userId = "";

    private FirebaseCrashlytics(Context context) {
        this.dir = new File(context.getFilesDir(), "crashlytics");
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        // one per FirebaseApp, as the real SDK's component is (a new app gets its own files)
        if (instance == null || instanceApp != FirebaseApp.getInstance()) {
            instanceApp = FirebaseApp.getInstance();
            instance = new FirebaseCrashlytics(instanceApp.getApplicationContext());
        }
        return instance;
    }

    public void setUserId(String identifier) {
        this.userId = identifier == null ? "" : identifier;
    }

    public void recordException(Throwable throwable) {
        File pending = new File(this.dir, "pending");
        pending.mkdirs();
        File report = new File(pending, "report-" + System.currentTimeMillis() + "-" + System.nanoTime() + ".txt");
        try (PrintWriter out = new PrintWriter(new FileWriter(report))) {
            out.println("user: " + this.userId);
            throwable.printStackTrace(out);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not store report", e);
        }
    }

    public void sendUnsentReports() {
        File[] reports = new File(this.dir, "pending").listFiles();
        if (reports == null) {
            return;
        }
        File sent = new File(this.dir, "sent");
        sent.mkdirs();
        for (File report : reports) {
            report.renameTo(new File(sent, report.getName()));
        }
    }
}
