package com.selrenix.precisionpro.helpers;

import com.google.gson.reflect.TypeToken;
import com.selrenix.precisionpro.data.models.Club;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Gson type token for the bundled club file: a list of Club. type is the token's type, read as a
 * field by LoadClubsCoroutine.
 */
public final class JSONHelper$getClubsList$listClubsType$1 extends TypeToken<ArrayList<Club>> {
    public final Type type = getType();
}
