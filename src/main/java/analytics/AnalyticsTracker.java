package analytics;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.mixpanel.android.mpmetrics.MPConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import com.selrenix.precisionpro.data.models.User;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import app.crash.CrashHandlerInstaller;
import app.crash.PreferenceStore;
import app.golf.course.ClubWithShots;
import app.golf.overlay.DatePickerListener;
import app.prefs.PreferencesStore;
import data.storage.AppLevelData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's static helper facade: analytics events over Mixpanel, the HTTP client of the backend
 * downloads, the club bag and flight data kept in AppLevelData, My Slope state, a notification, a
 * date picker, and the purchase checks (which answer unpaid).
 * The Mixpanel instance is made on first use from the application context. Tracking starts opted
 * out and the server URL comes from the setting precisionpro.mixpanel.server (default a loopback
 * address), so nothing leaves the machine; the project token comes from precisionpro.mixpanel.token.
 * An instance stands for one of the app's BLE trace channels (kind): it writes GATT callback UUIDs
 * and statuses to the debug log.
 */
public final class AnalyticsTracker {
    private static final String TAG = "PrecisionPro";
    /** How the forms show a date, e.g. "March 05, 1980". */
    private static final String DATE_PATTERN = "MMMM dd, yyyy";
    private static final String NOTIFICATION_CHANNEL = "channel_01";

    /**
     * Null until init or the first event after the application context is known.
     */
    public static MixpanelAPI tracker;
    /** One client for all backend downloads. */
    private static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Which constant this instance stands for; the static facade needs no instance.
     */
    public final int kind;

    public AnalyticsTracker(int kind, int unused) {
        this.kind = kind;
    }

    // ---- BLE trace channel (instances) ----

    /** Writes the UUID of a GATT callback to the debug log. */
    public void track(UUID uuid) {
        Log.d(TAG, "gatt[" + kind + "] " + uuid);
    }

    /** Writes the status of a GATT callback to the debug log. */
    public void trackStatus(int status) {
        Log.d(TAG, "gatt[" + kind + "] status " + status);
    }

    /** An event with its properties (the app-link events a receiver hands on). */
    public void track(String eventName, JSONObject properties) {
        send(eventName, properties);
    }

    // ---- Mixpanel ----

    /** Creates the Mixpanel instance if none exists yet: opted out, sending to the configured server. */
    public static void init(Context context) {
        if (tracker == null && context != null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            String server = System.getProperty("precisionpro.mixpanel.server", "http://127.0.0.1:8765");
            // The shared config gets the server before the instance exists, so no request goes elsewhere.
            MPConfig.getInstance(appContext).setServerURL(server);
            // optOutTrackingDefault = true: events are dropped until the user opts in.
            MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(appContext, System.getProperty("precisionpro.mixpanel.token", ""), true);
            mixpanelAPI.setServerURL(server);
            tracker = mixpanelAPI;
        }
    }

    private static MixpanelAPI mixpanel() {
        if (tracker == null) {
            init(CrashHandlerInstaller.app);
        }
        return tracker;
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

    /**
     * params holds property names and values in turn: name, value, name, value ...
     */
    private static void sendPairs(String eventName, String[] params) {
        JSONObject properties = new JSONObject();
        try {
            for (int i = 0; params != null && i + 1 < params.length; i += 2) {
                properties.put(params[i], params[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(eventName, properties);
    }

    // ---- Events (screens and lifecycle steps too, named after them): a name, one property, or names and values in turn ----

    public static void logEvent(String eventName) {
        send(eventName, null);
    }

    public static void logEvent(String eventName, String propertyName, Object propertyValue) {
        send(eventName, propertyName, propertyValue);
    }

    public static void logEvent(String eventName, String... params) {
        sendPairs(eventName, params);
    }

    /** An error: written to the error log and sent as an event of that name. */
    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
        send(message, null);
    }

    // ---- Lifecycle ----

    /** On resume: makes sure the tracker exists and hands queued events to its (loopback) server. */
    public static void trackResume(Context context) {
        init(context);
        if (tracker != null) {
            tracker.flush();
        }
    }

    /** The crash handler was installed after another handler, later than at launch: a warning. */
    public static void onLateInstall(Context context) {
        Log.w(TAG, "Crash handler installed late, after another default handler (" + context.getPackageName() + ")");
    }

    // ---- Secrets: no decoding ----

    /**
     * The API key would be decoded from a provisioned secret. No secret decoder is written: this
     * returns an empty key, and the local backend needs none.
     */
    public static String resolveSecret(Context context, Object secret) {
        return "";
    }

    // ---- Purchases and access: the checks stay in force and answer unpaid ----

    /** Pro subscription: no purchase is ever confirmed here, so false. */
    public static boolean isPro(Object subscriptionState) {
        return false;
    }

    /** Full (paid) access to the locked map features: false. */
    public static boolean hasFullAccess(AppLevelData appLevelData) {
        return false;
    }

    /** The My Slope row of the club list is unlocked (no shimmer) once My Slope is set up. */
    public static boolean isUnlocked(AppLevelData appLevelData) {
        return hasSavedFlightData(appLevelData);
    }

    /** Analytics are allowed only after the user opts in; tracking starts opted out. */
    public static boolean isAnalyticsAllowed(AppLevelData appLevelData) {
        return tracker != null && !tracker.hasOptedOutTracking();
    }

    // ---- HTTP ----

    /** Queues the request on the shared client; callback gets the response or the failure. */
    public static void enqueue(Request request, Callback callback) throws java.io.IOException {
        httpClient.newCall(request).enqueue(callback);
    }

    // ---- Permissions, notifications, date picker ----

    /**
     * True when fine location access is granted.
     */
    public static boolean hasPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Posts a notification with this title and text; a tap opens intent. */
    public static void showNotification(Context context, String title, String message, Intent intent, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }

    /**
     * Opens a date picker on the date in dateText (today when empty or unreadable); the picked
     * date is shown on view and then onDateSet runs.
     */
    public static void showDatePicker(Context context, View view, String dateText, Function0<?> onDateSet) {
        Calendar calendar = Calendar.getInstance();
        if (dateText != null && !dateText.trim().isEmpty()) {
            try {
                calendar.setTime(new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).parse(dateText.trim()));
            } catch (ParseException e) {
                Log.w(TAG, "Unreadable date: " + dateText);
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerListener(calendar, view, onDateSet),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * The date button of the score page: hands the button's text to the date picker, which puts
     * the picked date back on the button. shareId names the screen (the score tab) and changes nothing.
     */
    public static void shareText(Context context, View view, String dateText, int shareId) {
        showDatePicker(context, view, dateText, () -> Unit.INSTANCE);
    }

    // ---- Club bag: the master club list, in the bag when the user profile's selectedClubs holds its id ----

    /**
     * Every club of the master list, each marked in or out of the user's bag; a club in the bag
     * gets the average the profile keeps for it. Without a saved bag, the clubs added by default
     * form it. Null when the master list is missing.
     */
    public static ArrayList<Club> loadAllClubs(AppLevelData appLevelData) {
        ArrayList<Club> all = appLevelData.getClubList();
        if (all == null) {
            return null;
        }
        HashMap<String, Integer> selected = appLevelData.getUserProfile().getSelectedClubs();
        for (Club club : all) {
            boolean inBag = selected != null ? club.getId() != null && selected.containsKey(club.getId())
                    : Boolean.TRUE.equals(club.getAddedByDefault());
            club.setAddedInUsersBag(inBag);
            if (inBag && selected != null && selected.get(club.getId()) != null) {
                club.setAverage(selected.get(club.getId()));
            }
        }
        return all;
    }

    /** The clubs in the user's bag; null when the master list is missing. */
    public static ArrayList<Club> getClubs(AppLevelData appLevelData) {
        ArrayList<Club> all = loadAllClubs(appLevelData);
        if (all == null) {
            return null;
        }
        ArrayList<Club> inBag = new ArrayList<>();
        for (Club club : all) {
            if (club.isAddedInUsersBag()) {
                inBag.add(club);
            }
        }
        return inBag;
    }

    /**
     * The bag as stored, as copies: the club picker compares it with its own picks, which toggle the
     * flags of the shared club objects, so reading the stored bag must not reset those flags.
     */
    public static ArrayList<Club> getClubList(AppLevelData appLevelData) {
        ArrayList<Club> all = appLevelData.getClubList();
        if (all == null) {
            return null;
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        ArrayList<Club> copies = new ArrayList<>();
        for (Club club : all) {
            copies.add(gson.fromJson(gson.toJson(club), Club.class));
        }
        AppLevelData reader = new AppLevelData(appLevelData.storage);
        reader.memoryCache.put("club_list", copies);
        reader.memoryCache.put("user_profile_data", appLevelData.getUserProfile());
        return getClubs(reader);
    }

    /** How many clubs are in the bag, read from these preferences. */
    public static int getClubsCount(PreferencesStore preferences) {
        HashMap<String, Integer> selected = new AppLevelData(preferences).getUserProfile().getSelectedClubs();
        return selected != null ? selected.size() : 0;
    }

    // ---- Flight data: the stored ClubWithShots list (one entry per club with its shots and flight data) ----

    /** The stored clubs with their shots and flight data; null when none are stored. */
    public static ArrayList<ClubWithShots> loadClubList(AppLevelData appLevelData) {
        return appLevelData.getClubWithShots();
    }

    /** The stored clubs with their shots, whose averages the bag screen reads; never null. */
    public static ArrayList<ClubWithShots> getClubAverages(AppLevelData appLevelData) {
        ArrayList<ClubWithShots> list = appLevelData.getClubWithShots();
        return list != null ? list : new ArrayList<>();
    }

    public static void saveSimpleFlight(AppLevelData appLevelData, SimpleFlightData data) {
        storeFlightData(appLevelData, data.getClubId(), data, null);
    }

    public static void saveDetailedFlight(AppLevelData appLevelData, DetailedFlightData data) {
        storeFlightData(appLevelData, data.getClubId(), null, data);
    }

    /**
     * Sets the given flight data on the stored entry of the club (a new entry when the club has
     * none) and stores the list again. A null part leaves that part as it was.
     */
    private static void storeFlightData(AppLevelData appLevelData, String clubId, SimpleFlightData simple, DetailedFlightData detailed) {
        ArrayList<ClubWithShots> list = appLevelData.getClubWithShots();
        if (list == null) {
            list = new ArrayList<>();
        }
        ClubWithShots entry = null;
        for (ClubWithShots item : list) {
            if (clubId != null && clubId.equals(item.getClubId())) {
                entry = item;
                break;
            }
        }
        if (entry == null) {
            entry = new ClubWithShots();
            entry.setClubId(clubId);
            entry.setShots(new ArrayList<>());
            list.add(entry);
        }
        if (simple != null) {
            entry.setSimpleFlightData(simple);
        }
        if (detailed != null) {
            entry.setDetailedFlightData(detailed);
        }
        appLevelData.setClubWithShots(list);
    }

    // ---- My Slope: set up once flight data of a club is saved ----

    /** True when some stored club has filled simple or detailed flight data. */
    private static boolean hasSavedFlightData(AppLevelData appLevelData) {
        ArrayList<ClubWithShots> list = appLevelData.getClubWithShots();
        if (list == null) {
            return false;
        }
        for (ClubWithShots item : list) {
            SimpleFlightData simple = item.getSimpleFlightData();
            DetailedFlightData detailed = item.getDetailedFlightData();
            if ((simple != null && simple.isDataFilled()) || (detailed != null && detailed.isDataFilled())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSlopeSetup(AppLevelData appLevelData) {
        return hasSavedFlightData(appLevelData);
    }

    /**
     * Everything My Slope needs is there: the personal info (gender and date of birth), clubs in
     * the bag, and flight data of a club; read from these preferences.
     */
    public static boolean isSetupComplete(PreferencesStore preferences) {
        AppLevelData data = new AppLevelData(preferences);
        User user = data.getUserProfile();
        boolean personalInfo = user.getGender() != null && !user.getGender().isEmpty()
                && user.getDob() != null && user.getDob() != 0L;
        HashMap<String, Integer> selected = user.getSelectedClubs();
        boolean clubsInBag = selected != null && !selected.isEmpty();
        return personalInfo && clubsInBag && hasSavedFlightData(data);
    }

    /** The rangefinder's slope mode is on (the app's is_slope_on setting). */
    public static boolean isSlopeModeActive(AppLevelData appLevelData) {
        Application app = CrashHandlerInstaller.app;
        return app != null && new PreferencesStore(new PreferenceStore(app)).isSlopeOn();
    }

    /** No rangefinder (R1 or Titan) is connected. */
    public static boolean isConnectionMissing(AppLevelData appLevelData) {
        return !appLevelData.isR1Connected() && !appLevelData.isTitanConnected();
    }
}
