package w7;

import android.content.Context;

import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

import java.util.ArrayList;

import data.storage.AppLevelData;

/**
 * The club and slope screens' name for the analytics facade: every member hands on to
 * analytics.AnalyticsTracker (flight data is kept per club on AppLevelData's ClubWithShots list).
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static void init(Context context) {
        analytics.AnalyticsTracker.init(context);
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
        analytics.AnalyticsTracker.saveSimpleFlight(appLevelData, data);
    }

    public static void storeSimpleFlightData(AppLevelData appLevelData, SimpleFlightData data) {
        analytics.AnalyticsTracker.saveSimpleFlight(appLevelData, data);
    }

    public static void trackSimpleFlightData(AppLevelData appLevelData, SimpleFlightData data) {
        analytics.AnalyticsTracker.saveSimpleFlight(appLevelData, data);
    }

    public static void saveDetailedFlightData(AppLevelData appLevelData, DetailedFlightData data) {
        analytics.AnalyticsTracker.saveDetailedFlight(appLevelData, data);
    }

    public static void trackDetailedFlightData(AppLevelData appLevelData, DetailedFlightData data) {
        analytics.AnalyticsTracker.saveDetailedFlight(appLevelData, data);
    }
}
