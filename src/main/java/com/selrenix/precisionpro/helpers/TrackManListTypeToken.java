package com.selrenix.precisionpro.helpers;

import com.google.gson.reflect.TypeToken;
import com.selrenix.precisionpro.data.models.TrackMan;

import java.util.ArrayList;

/**
 * Gson type token for the TrackMan data file: a list of TrackMan entries.
 */
public final class TrackManListTypeToken extends TypeToken<ArrayList<TrackMan>> {
}
