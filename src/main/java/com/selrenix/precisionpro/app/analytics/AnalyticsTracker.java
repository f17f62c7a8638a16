package com.selrenix.precisionpro.app.analytics;

import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

import java.util.ArrayList;

import app.golf.course.ClubWithShots;
import data.storage.AppLevelData;

/**
 * Flight data storage helpers of the club details screen, on AppLevelData's stored data (the same
 * store w7.AnalyticsTracker uses).
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** The clubs in the user's bag. */
    public static ArrayList<Club> getClubs(AppLevelData appLevelData) {
        return w7.AnalyticsTracker.getClubs(appLevelData);
    }

    /** The stored clubs with their shots and flight data. */
    public static ArrayList<ClubWithShots> getFlightDataList(AppLevelData appLevelData) {
        return appLevelData.getClubWithShots();
    }

    /** Stores the club's simple flight data on its entry. */
    public static void setSimpleFlightData(AppLevelData appLevelData, SimpleFlightData data) {
        w7.AnalyticsTracker.saveSimpleFlightData(appLevelData, data);
    }
}
