/*
 * Holds one club's simple flight data as ten mutable fields and moves it between Android
 * components as a Parcelable. The full constructor sets every field at creation, and both the
 * defaults constructor and the Parcel constructor feed it. writeToParcel and the Parcel
 * constructor must list the fields in the same order and with the same types, because a parcel
 * keeps no field names. equals and hashCode use all ten fields, so two instances holding the same
 * values compare equal.
 */
package com.selrenix.precisionpro.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.golf.course.SimpleFlightDataCreator;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A club's simple flight data: the carry distance (in yards), the ball flight slope (a Level2
 * value) and its name, with the filled/uploaded flags and the Unix-second timestamps. The
 * counterpart of DetailedFlightData.
 */
public final class SimpleFlightData implements Parcelable {
    /**
     * Android finds this field by the exact name CREATOR when it rebuilds instances from a parcel,
     * so renaming or removing it breaks unparcelling.
     */
    public static final SimpleFlightDataCreator CREATOR = new SimpleFlightDataCreator(null);

    private String clubId;
    private String scriptClubName;
    private String clubAbbr;
    private double clubDistance;
    private int ballFlightSlope;
    private String ballFlightSlopeString;
    private boolean isDataFilled;
    private boolean hasUploadedOnServer;
    private long created_at;
    private long updated_at;

    public SimpleFlightData(String clubId, String scriptClubName, String clubAbbr, double clubDistance,
                            int ballFlightSlope, String ballFlightSlopeString, boolean isDataFilled,
                            boolean hasUploadedOnServer, long created_at, long updated_at) {
        this.clubId = clubId;
        this.scriptClubName = scriptClubName;
        this.clubAbbr = clubAbbr;
        this.clubDistance = clubDistance;
        this.ballFlightSlope = ballFlightSlope;
        this.ballFlightSlopeString = ballFlightSlopeString;
        this.isDataFilled = isDataFilled;
        this.hasUploadedOnServer = hasUploadedOnServer;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    /**
     * Defaults form: a set bit i of mask gives argument i its default (0, 0, null, false, 0).
     */
    public SimpleFlightData(String clubId, String scriptClubName, String clubAbbr, double clubDistance,
                            int ballFlightSlope, String ballFlightSlopeString, boolean isDataFilled,
                            boolean hasUploadedOnServer, long created_at, long updated_at, int mask,
                            DefaultConstructorMarker marker) {
        // Example: mask 768 (256 + 512) keeps the first eight arguments and zeroes created_at and
        // updated_at. For the two flags, a set bit gives false whatever was passed, since the
        // expression is false whenever the bit is set.
        this((mask & 1) != 0 ? null : clubId,
                (mask & 2) != 0 ? null : scriptClubName,
                (mask & 4) != 0 ? null : clubAbbr,
                (mask & 8) != 0 ? 0.0d : clubDistance,
                (mask & 16) != 0 ? 0 : ballFlightSlope,
                (mask & 32) != 0 ? null : ballFlightSlopeString,
                (mask & 64) == 0 && isDataFilled,
                (mask & 128) == 0 && hasUploadedOnServer,
                (mask & 256) != 0 ? 0L : created_at,
                (mask & 512) != 0 ? 0L : updated_at);
    }

    /** Must mirror writeToParcel field for field. */
    public SimpleFlightData(Parcel parcel) {
        // Java evaluates these arguments left to right, so the reads happen in the same order as
        // the writes in writeToParcel. The two booleans come back as bytes, and any non-zero byte
        // reads as true.
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(),
                parcel.readInt(), parcel.readString(), parcel.readByte() != 0, parcel.readByte() != 0,
                parcel.readLong(), parcel.readLong());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(clubId);
        parcel.writeString(scriptClubName);
        parcel.writeString(clubAbbr);
        parcel.writeDouble(clubDistance);
        parcel.writeInt(ballFlightSlope);
        parcel.writeString(ballFlightSlopeString);
        // Each boolean is written as one byte, 1 or 0, to match the readByte calls in the Parcel
        // constructor.
        parcel.writeByte((byte) (isDataFilled ? 1 : 0));
        parcel.writeByte((byte) (hasUploadedOnServer ? 1 : 0));
        parcel.writeLong(created_at);
        parcel.writeLong(updated_at);
    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    /**
     * Plain getters and setters with no checks: null names and any distance or slope value are
     * stored as given.
     */
    public String getClubId() { return clubId; }
    public void setClubId(String clubId) { this.clubId = clubId; }
    public String getScriptClubName() { return scriptClubName; }
    public void setScriptClubName(String scriptClubName) { this.scriptClubName = scriptClubName; }
    public String getClubAbbr() { return clubAbbr; }
    public void setClubAbbr(String clubAbbr) { this.clubAbbr = clubAbbr; }
    public double getClubDistance() { return clubDistance; }
    public void setClubDistance(double clubDistance) { this.clubDistance = clubDistance; }
    public int getBallFlightSlope() { return ballFlightSlope; }
    public void setBallFlightSlope(int ballFlightSlope) { this.ballFlightSlope = ballFlightSlope; }
    public String getBallFlightSlopeString() { return ballFlightSlopeString; }
    public void setBallFlightSlopeString(String ballFlightSlopeString) { this.ballFlightSlopeString = ballFlightSlopeString; }
    public boolean isDataFilled() { return isDataFilled; }
    public void setDataFilled(boolean dataFilled) { this.isDataFilled = dataFilled; }
    public boolean getHasUploadedOnServer() { return hasUploadedOnServer; }
    public void setHasUploadedOnServer(boolean hasUploadedOnServer) { this.hasUploadedOnServer = hasUploadedOnServer; }
    public long getCreated_at() { return created_at; }
    public void setCreated_at(long created_at) { this.created_at = created_at; }
    public long getUpdated_at() { return updated_at; }
    public void setUpdated_at(long updated_at) { this.updated_at = updated_at; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SimpleFlightData)) return false;
        SimpleFlightData o = (SimpleFlightData) other;
        // Double.compare rather than == makes two NaN distances equal and makes 0.0 unequal to
        // -0.0, which agrees with the boxed Double hash used in hashCode.
        return Objects.equals(clubId, o.clubId) && Objects.equals(scriptClubName, o.scriptClubName)
                && Objects.equals(clubAbbr, o.clubAbbr) && Double.compare(clubDistance, o.clubDistance) == 0
                && ballFlightSlope == o.ballFlightSlope && Objects.equals(ballFlightSlopeString, o.ballFlightSlopeString)
                && isDataFilled == o.isDataFilled && hasUploadedOnServer == o.hasUploadedOnServer
                && created_at == o.created_at && updated_at == o.updated_at;
    }

    @Override
    public int hashCode() {
        // Every field can change through its setter. Changing one after the object is stored in a
        // hash-based set, or used as a map key, changes this hash, and the object is then no
        // longer found under its old slot.
        return Objects.hash(clubId, scriptClubName, clubAbbr, clubDistance, ballFlightSlope, ballFlightSlopeString,
                isDataFilled, hasUploadedOnServer, created_at, updated_at);
    }
}
