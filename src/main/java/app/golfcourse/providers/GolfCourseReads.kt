package app.golfcourse.providers

import app.crash.PreferenceStore
import app.prefs.PreferencesStore
import data.storage.AppLevelData

/*
 * The golf course screen reads the device state, the settings and the key-value store in the
 * call form its code was written in (isR1Connected(), r1BatteryLevel(), prefs.putInt(...)). Each
 * reading below is the store's own value under that form.
 */

fun AppLevelData.isAceConnected(): Boolean = isAceConnected
fun AppLevelData.isDuoConnected(): Boolean = isDuoConnected
fun AppLevelData.isR1Connected(): Boolean = isR1Connected
fun AppLevelData.isTitanConnected(): Boolean = isTitanConnected

val PreferencesStore.prefs: PreferenceStore get() = preferences
fun PreferencesStore.isSlopeEnabled(): Boolean = isSlopeOn()
fun PreferencesStore.distanceUnit(): String? = distanceUnit
fun PreferencesStore.r1BatteryLevel(): Int = rangeFinderBatteryLevel
fun PreferencesStore.titanBatteryLevel(): Int = titanBatteryLevel
fun PreferencesStore.aceBatteryLevel(): Int = speakerBatteryLevel
fun PreferencesStore.duoBatteryLevel(): Int = duoBatteryLevel

fun PreferenceStore.putInt(key: String, value: Int) = putInt2(key, value)
fun PreferenceStore.putBoolean(key: String, value: Boolean) = putBoolean2(key, value)
fun PreferenceStore.getBoolean(key: String, defaultValue: Boolean): Boolean = getBoolean2(key, defaultValue)
