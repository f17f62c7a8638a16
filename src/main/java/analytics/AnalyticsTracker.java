package analytics;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.crash.CrashHandlerInstaller;

/**
 * Analytics facade over Mixpanel: events, screens and lifecycle states, each an event name with at
 * most a few properties. The Mixpanel instance is made on first use from the application context.
 * Tracking starts opted out and the server URL comes from the setting
 * precisionpro.mixpanel.server (default a loopback address), so nothing leaves the machine; the
 * project token comes from the setting precisionpro.mixpanel.token.
 */
public final class AnalyticsTracker {
    /**
     * Null until the first event after the application context is known.
     */
    public static MixpanelAPI tracker;
    /**
     * Which constant this instance stands for; the static facade needs no instance.
     */
    public final int kind;

    public AnalyticsTracker(int kind, int unused) {
        this.kind = kind;
    }

    private static MixpanelAPI mixpanel() {
        MixpanelAPI mixpanelAPI = tracker;
        if (mixpanelAPI == null) {
            Application application = CrashHandlerInstaller.Companion.getApp();
            if (application == null) {
                return null;
            }
            // optOutTrackingDefault = true: events are dropped until the user opts in.
            mixpanelAPI = MixpanelAPI.getInstance(application, System.getProperty("precisionpro.mixpanel.token", ""), true);
            mixpanelAPI.setServerURL(System.getProperty("precisionpro.mixpanel.server", "http://127.0.0.1:8765"));
            tracker = mixpanelAPI;
        }
        return mixpanelAPI;
    }

    private static void send(String eventName, JSONObject properties) {
        MixpanelAPI mixpanelAPI = mixpanel();
        if (mixpanelAPI != null) {
            mixpanelAPI.track(eventName, properties);
        }
    }

    private static void send(String eventName, String propertyName, Object propertyValue) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(propertyName, propertyValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(eventName, properties);
    }

    public static void trackEvent(String eventName) {
        send(eventName, null);
    }

    public static void trackEvent(String eventName, String propertyName, Object propertyValue) {
        send(eventName, propertyName, propertyValue);
    }

    public static void logEvent(String eventName) {
        send(eventName, null);
    }

    public static void logEvent(String eventName, String propertyName, Object propertyValue) {
        send(eventName, propertyName, propertyValue);
    }

    /**
     * Same as logEventWithParams: names and values in turn.
     */
    public static void logEvent(String eventName, String... params) {
        logEventWithParams(eventName, params);
    }

    public static void track(String eventName) {
        send(eventName, null);
    }

    public static void track(String eventName, String propertyName, Object propertyValue) {
        send(eventName, propertyName, propertyValue);
    }

    public static void trackEventWithProperty(String eventName, String propertyName, Object propertyValue) {
        send(eventName, propertyName, propertyValue);
    }

    public static void logEventWithProperty(String eventName, String propertyName, Object propertyValue) {
        send(eventName, propertyName, propertyValue);
    }

    /**
     * params holds property names and values in turn: name, value, name, value ...
     */
    public static void logEventWithParams(String eventName, String... params) {
        JSONObject properties = new JSONObject();
        try {
            for (int i = 0; i + 1 < params.length; i += 2) {
                properties.put(params[i], params[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(eventName, properties);
    }

    /**
     * A screen view is an event named after the screen.
     */
    public static void trackScreen(String screenName) {
        send(screenName, null);
    }

    public static void logScreen(String screenName) {
        send(screenName, null);
    }

    public static void logScreenView(String screenName) {
        send(screenName, null);
    }

    /**
     * An activity's lifecycle step, as an event named after the activity.
     */
    public static void trackLifecycle(String className, String propertyName, String state) {
        send(className, propertyName, state);
    }

    /**
     * True when fine location access is granted.
     */
    public static boolean hasPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
