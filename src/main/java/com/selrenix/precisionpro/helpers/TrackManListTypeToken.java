package com.selrenix.precisionpro.helpers;

import com.google.gson.reflect.TypeToken;
import app.geometry.TrackManRecord;

import java.util.ArrayList;

/**
 * Gson type token for the TrackMan data file: a list of TrackMan entries (data.models.TrackMan is a Kotlin alias of TrackManRecord, which Java cannot name).
 */
public final class TrackManListTypeToken extends TypeToken<ArrayList<TrackManRecord>> {
}
