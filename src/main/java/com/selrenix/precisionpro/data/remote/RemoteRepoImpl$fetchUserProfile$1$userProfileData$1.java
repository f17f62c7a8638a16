package com.selrenix.precisionpro.data.remote;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token for a profile's selected clubs: club name to count (User.selectedClubs).
 */
public final class RemoteRepoImpl$fetchUserProfile$1$userProfileData$1 extends TypeToken<HashMap<String, Integer>> {
}
