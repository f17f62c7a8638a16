package com.selrenix.precisionpro;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.selrenix.precisionpro.presentation.splash.IntentForwardingActivity;
import com.selrenix.precisionpro.presentation.splash.SplashActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.auth.FirebaseAuth;
import stubs.backend.BackendServer;

/** A test class that runs the app against the local backend stand-in, as the start command does. */
public abstract class BackendTest {
    @BeforeClass
    public static void startBackend() {
        System.setProperty("precisionpro.api.baseUrl", BackendServer.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The app as this test runs it (HostApplication). */
    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** An account signed in (signed up if none is), as a returning golfer's start has: the splash then opens Home. */
    protected static void signUp() {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            FirebaseAuth.getInstance().createUserWithEmailAndPassword("golfer" + System.nanoTime() + "@example.com", "secret12");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** From the launcher through the splash screen (config and data from the backend): the intent of the screen it opens. */
    protected static Intent afterSplash() throws InterruptedException {
        return throughSplash(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** What the splash screen starts for the intent given to IntentForwardingActivity. */
    protected static Intent throughSplash(Intent intent) throws InterruptedException {
        Robolectric.buildActivity(IntentForwardingActivity.class, intent).setup();
        Robolectric.buildActivity(SplashActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        Intent next = null; // the splash screen routes once its progress is full
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app()).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }
}
