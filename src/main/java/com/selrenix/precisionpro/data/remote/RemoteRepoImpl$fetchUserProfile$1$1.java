package com.selrenix.precisionpro.data.remote;

import com.google.gson.reflect.TypeToken;
import com.selrenix.precisionpro.data.models.CustomReport;

import java.util.ArrayList;

/**
 * Gson type token for a profile's saved custom reports: a list of CustomReport.
 */
public final class RemoteRepoImpl$fetchUserProfile$1$1 extends TypeToken<ArrayList<CustomReport>> {
}
