package app.golf.course;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A club's recorded shots with its flight data. The average and longest distances are worked
 * out from the shots (distances in yards); avgDistance and longestDistance keep the values last
 * stored by the caller.
 */
public final class ClubWithShots implements Cloneable {
    private String clubId;
    private List<Shot> shots;
    private SimpleFlightData simpleFlightData;
    private DetailedFlightData detailedFlightData;
    private int avgDistance;
    private int longestDistance;

    public ClubWithShots(String clubId, List<Shot> shots, SimpleFlightData simpleFlightData,
                         DetailedFlightData detailedFlightData, int avgDistance, int longestDistance) {
        this.clubId = clubId;
        this.shots = shots;
        this.simpleFlightData = simpleFlightData;
        this.detailedFlightData = detailedFlightData;
        this.avgDistance = avgDistance;
        this.longestDistance = longestDistance;
    }

    /** Defaults form: a set bit i of mask gives argument i its default (null or 0). */
    public ClubWithShots(String clubId, List<Shot> shots, SimpleFlightData simpleFlightData,
                         DetailedFlightData detailedFlightData, int avgDistance, int longestDistance,
                         int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : clubId,
                (mask & 2) != 0 ? null : shots,
                (mask & 4) != 0 ? null : simpleFlightData,
                (mask & 8) != 0 ? null : detailedFlightData,
                (mask & 16) != 0 ? 0 : avgDistance,
                (mask & 32) != 0 ? 0 : longestDistance);
    }

    public ClubWithShots() {
        this(null, null, null, null, 0, 0);
    }

    public String getClubId() { return clubId; }
    public void setClubId(String clubId) { this.clubId = clubId; }
    public List<Shot> getShots() { return shots; }
    public void setShots(List<Shot> shots) { this.shots = shots; }
    public SimpleFlightData getSimpleFlightData() { return simpleFlightData; }
    public void setSimpleFlightData(SimpleFlightData simpleFlightData) { this.simpleFlightData = simpleFlightData; }
    public DetailedFlightData getDetailedFlightData() { return detailedFlightData; }
    public void setDetailedFlightData(DetailedFlightData detailedFlightData) { this.detailedFlightData = detailedFlightData; }
    public int getAvgDistance() { return avgDistance; }
    public void setAvgDistance(int avgDistance) { this.avgDistance = avgDistance; }
    public int getLongestDistance() { return longestDistance; }
    public void setLongestDistance(int longestDistance) { this.longestDistance = longestDistance; }

    /** Mean shot distance in yards, rounded; 0 without shots. */
    public int getAverageShotDistance() {
        if (shots == null || shots.isEmpty()) return 0;
        double total = 0.0d;
        for (Shot shot : shots) total += shot.getDistance();
        return (int) Math.round(total / shots.size());
    }

    /** Longest shot distance in yards, rounded; 0 without shots. */
    public int getLongestShotDistance() {
        if (shots == null || shots.isEmpty()) return 0;
        double longest = 0.0d;
        for (Shot shot : shots) longest = Math.max(longest, shot.getDistance());
        return (int) Math.round(longest);
    }

    /** The average as display text and its unit letter, e.g. ("150Y", "Y") or ("137M", "M"). */
    public Pair<String, String> getAverageShotString(String distanceUnit) {
        return toDisplay(getAverageShotDistance(), distanceUnit);
    }

    /** The longest shot as display text and its unit letter. */
    public Pair<String, String> getLongestShotString(String distanceUnit) {
        return toDisplay(getLongestShotDistance(), distanceUnit);
    }

    /** Only "Meters" shows metres; without shots the value is "---". */
    private Pair<String, String> toDisplay(int yards, String distanceUnit) {
        boolean meters = "Meters".equals(distanceUnit);
        String unit = meters ? "M" : "Y";
        if (shots == null || shots.isEmpty()) {
            return new Pair<>("---" + unit, unit);
        }
        int value = meters ? (int) Math.round(yards * 0.9144d) : yards;
        return new Pair<>(value + unit, unit);
    }

    /** A copy with its own shot list; the shots and flight data objects are shared. */
    @Override
    public ClubWithShots clone() {
        try {
            ClubWithShots copy = (ClubWithShots) super.clone();
            if (shots != null) copy.shots = new ArrayList<>(shots);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
