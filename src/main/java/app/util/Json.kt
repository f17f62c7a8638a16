package app.util

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Reads this JSON text as a value of [type] (for stored lists a TypeToken's type); empty text
 * gives null.
 */
fun <T> String.fromJson(type: Type): T? = Gson().fromJson<T>(this, type)
