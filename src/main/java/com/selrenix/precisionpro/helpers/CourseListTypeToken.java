package com.selrenix.precisionpro.helpers;

import com.google.gson.reflect.TypeToken;
import com.selrenix.precisionpro.data.models.CourseData;

import java.util.ArrayList;

/**
 * Gson type token for the master course file: a list of CourseData.
 */
public final class CourseListTypeToken extends TypeToken<ArrayList<CourseData>> {
}
