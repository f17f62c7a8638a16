package w7;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

import java.util.ArrayList;

import app.golf.course.ClubWithShots;
import data.storage.AppLevelData;

/**
 * Flight data storage and analytics helpers of the club and slope screens. Flight data is kept
 * per club on the stored ClubWithShots list of AppLevelData; events go to analytics.AnalyticsTracker.
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** Creates the analytics instance if none exists yet: opted out, sending to the configured server. */
    public static void init(Context context) {
        if (analytics.AnalyticsTracker.tracker == null) {
            MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(context.getApplicationContext(),
                    System.getProperty("precisionpro.mixpanel.token", ""), true);
            mixpanelAPI.setServerURL(System.getProperty("precisionpro.mixpanel.server", "http://127.0.0.1:8765"));
            analytics.AnalyticsTracker.tracker = mixpanelAPI;
        }
    }

    public static void track(String eventName, String propertyName, Object propertyValue) {
        analytics.AnalyticsTracker.track(eventName, propertyName, propertyValue);
    }

    /** params holds property names and values in turn. */
    public static void logEvent(String eventName, String... params) {
        analytics.AnalyticsTracker.logEventWithParams(eventName, params);
    }

    public static void trackShotDeleted(String eventName) {
        analytics.AnalyticsTracker.trackEvent(eventName);
    }

    /** The clubs in the user's bag. */
    public static ArrayList<Club> getClubs(AppLevelData appLevelData) {
        ArrayList<Club> all = appLevelData.getClubList();
        if (all == null) return null;
        ArrayList<Club> inBag = new ArrayList<>();
        for (Club club : all) {
            if (club.isAddedInUsersBag()) inBag.add(club);
        }
        return inBag;
    }

    public static void saveSimpleFlightData(AppLevelData appLevelData, SimpleFlightData data) {
        storeFlightData(appLevelData, data.getClubId(), data, null);
    }

    public static void storeSimpleFlightData(AppLevelData appLevelData, SimpleFlightData data) {
        storeFlightData(appLevelData, data.getClubId(), data, null);
    }

    public static void trackSimpleFlightData(AppLevelData appLevelData, SimpleFlightData data) {
        storeFlightData(appLevelData, data.getClubId(), data, null);
    }

    public static void saveDetailedFlightData(AppLevelData appLevelData, DetailedFlightData data) {
        storeFlightData(appLevelData, data.getClubId(), null, data);
    }

    public static void trackDetailedFlightData(AppLevelData appLevelData, DetailedFlightData data) {
        storeFlightData(appLevelData, data.getClubId(), null, data);
    }

    /**
     * Sets the given flight data on the stored entry of the club (a new entry when the club has
     * none) and stores the list again. A null part leaves that part as it was.
     */
    static void storeFlightData(AppLevelData appLevelData, String clubId, SimpleFlightData simple, DetailedFlightData detailed) {
        ArrayList<ClubWithShots> list = appLevelData.getClubWithShots();
        if (list == null) list = new ArrayList<>();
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
        if (simple != null) entry.setSimpleFlightData(simple);
        if (detailed != null) entry.setDetailedFlightData(detailed);
        appLevelData.setClubWithShots(list);
    }
}
