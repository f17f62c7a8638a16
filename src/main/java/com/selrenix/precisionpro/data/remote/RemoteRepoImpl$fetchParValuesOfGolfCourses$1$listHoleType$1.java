package com.selrenix.precisionpro.data.remote;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.golf.course.HoleParValueFromDB;

/**
 * Gson type token for a course's stored par values: a list of HoleParValueFromDB.
 */
public final class RemoteRepoImpl$fetchParValuesOfGolfCourses$1$listHoleType$1 extends TypeToken<ArrayList<HoleParValueFromDB>> {
}
