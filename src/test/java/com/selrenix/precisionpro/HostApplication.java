package com.selrenix.precisionpro;

import com.google.firebase.FirebaseApp;

import stubs.maps.MapsHost;
import stubs.wear.WearHost;

/**
 * The app as Android starts it: Android creates the manifest's content providers, among them
 * Firebase's FirebaseInitProvider, before Application.onCreate. Robolectric creates providers
 * only later, so the tests and the start host run the same first step here, then the app's own
 * start-up. No Play services host hands out maps here: the maps host stand-in does. The Wearable
 * stand-in starts as in a new process: no listeners, no watch connected.
 */
public class HostApplication extends PPGApplication {
    @Override
    public void onCreate() {
        // Each test makes a new app in the same JVM: the last test's FirebaseApp (and its data) goes.
        for (FirebaseApp old : FirebaseApp.getApps(this)) {
            old.delete();
        }
        FirebaseApp.initializeApp(this);
        MapsHost.install();
        WearHost.reset();
        super.onCreate();
    }
}
