package db;

import com.selrenix.precisionpro.data.models.Club;

import java.util.ArrayList;

import data.storage.AppLevelData;

/**
 * Reads clubs from the app's stored club list.
 */
public final class ClubDao {
    public final AppLevelData appLevelData;

    public ClubDao(AppLevelData appLevelData) {
        this.appLevelData = appLevelData;
    }

    /** The name of the club with this id, or null when the list holds no such club. */
    public final String getClubName(String clubId) {
        ArrayList<Club> clubs = appLevelData.getClubList();
        if (clubs == null) return null;
        for (Club club : clubs) {
            if (clubId.equals(club.getId())) {
                return club.getName();
            }
        }
        return null;
    }
}
