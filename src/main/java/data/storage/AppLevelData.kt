/*
 * Keeps app-wide data (club, course, golf course, track man and club-with-shots lists, location,
 * user profile, login flag) in an in-memory map backed by JSON in preferences storage. Getters
 * check memoryCache first, then decode the stored JSON, and return an empty list, a default, or
 * null when neither holds data. Decoded results are not written back to memory. Setters write
 * memory first and then storage. Device connection flags, the last wearable message, round data
 * for transaction and the new-user flag are read from memory only, and setUserProfile also pushes
 * the profile to analytics and crash reporting.
 */
package data.storage

import android.location.Location
import analytics.AnalyticsTracker
import app.prefs.PreferencesStore
import app.util.fromJson
import com.google.android.gms.wearable.MessageEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrenix.precisionpro.data.models.Club
import app.golf.course.ClubWithShots
import com.selrenix.precisionpro.data.models.CourseData
import com.selrenix.precisionpro.data.models.EvriTixInfoData
import com.selrenix.precisionpro.data.models.Round
import app.geometry.TrackManRecord
import com.selrenix.precisionpro.data.models.User
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * storage may be null; getters then fall back to empty lists, defaults or null, and setters update
 * only memoryCache.
 */
class AppLevelData(@JvmField val storage: PreferencesStore?) {

    /**
     * Mostly keyed by the same strings as the storage keys, except track man data, which is cached
     * under "track_man_list" but stored under "track_man_file_content".
     */
    @JvmField val memoryCache: LinkedHashMap<String, Any?> = LinkedHashMap()

    /**
     * A cache hit needs a non-null value; otherwise the stored JSON ("" when absent) is decoded
     * with the TypeToken type, and the result is not cached, so every miss decodes again.
     */
    fun getClubList(): ArrayList<Club>? {
        return if (memoryCache["club_list"] != null)
            memoryCache["club_list"] as? ArrayList<Club>
        else {
            val type: Type = object : TypeToken<ArrayList<Club>>() {}.type
            storage?.preferences?.getString("club_list", "")
                ?.fromJson(type) as? ArrayList<Club>
        }
    }

    fun getCourseList(): ArrayList<CourseData>? {
        return if (memoryCache["course_list"] != null)
            memoryCache["course_list"] as? ArrayList<CourseData>
        else {
            val type = object : TypeToken<ArrayList<CourseData>>() {}.type
            storage?.preferences?.getString("course_list", "")
                ?.fromJson(type) as? ArrayList<CourseData>
        }
    }

    /**
     * Unlike the other list getters, a missing storage is logged to analytics before null is
     * returned.
     */
    fun getGolfCourseList(): ArrayList<CourseData>? {
        return if (memoryCache["golf_course_list"] != null)
            memoryCache["golf_course_list"] as? ArrayList<CourseData>
        else if (storage != null) {
            val type: Type = object : TypeToken<ArrayList<CourseData>>() {}.type
            val storageJsonStr: String = storage.preferences.getString("golf_course_list", "")
            val storageData: ArrayList<*>? = storageJsonStr.fromJson(type)
            storageData as? ArrayList<CourseData>
        } else {
            AnalyticsTracker.logError("Master File Data Null")
            null
        }
    }

    /**
     * Goes through getUserProfile, so with no stored profile it checks a default User; a null or
     * empty selectedClubs gives false.
     */
    fun hasSelectedClubs() : Boolean = !getUserProfile().selectedClubs.isNullOrEmpty()

    /**
     * The storage default is the JSON of an empty list, so a missing key decodes to an empty list;
     * with no storage an empty list is returned, and the decoded list is not cached.
     */
    fun getEvriTixList(): ArrayList<EvriTixInfoData?> =
        if (memoryCache.containsKey("personal_obrarix_list"))
            memoryCache["personal_obrarix_list"] as ArrayList<EvriTixInfoData?>
        else if (storage != null) {
            val type =
                object : TypeToken<ArrayList<EvriTixInfoData>>() {}.type
            val storedObraRixList =
                storage.preferences.getString(
                    "personal_obrarix_list", Gson().toJson(
                        ArrayList<EvriTixInfoData>()
                    )
                )
            Gson().fromJson<ArrayList<EvriTixInfoData?>>(storedObraRixList, type)
        } else {
            ArrayList()
        }

    /**
     * Read from memory only; when the key is absent a new empty list is returned, and items added
     * to it are not kept anywhere.
     */
    fun getRoundDataForTransaction():ArrayList<Round> =
        if (memoryCache.containsKey("round_data_for_transaction")){
            memoryCache["round_data_for_transaction"] as ArrayList<Round>
        }
        else{
            ArrayList()
        }

    /**
     * An empty stored string gives an empty list without calling Gson, and so does a missing
     * storage.
     */
    fun getTrackManList(): ArrayList<TrackManRecord>? {
        return if (memoryCache.containsKey("track_man_list")) {
            memoryCache["track_man_list"] as? ArrayList<TrackManRecord>
        } else {
            if (storage != null) {
                val type: Type = object : TypeToken<ArrayList<TrackManRecord>>() {}.type
                val jsonString: String =
                    storage.preferences.getString("track_man_file_content", "")
                return if (jsonString.isNotEmpty())
                    Gson().fromJson<ArrayList<TrackManRecord>>(
                        jsonString,
                        type
                    )
                else
                    ArrayList()
            } else {
                ArrayList()
            }
        }
    }

    /**
     * A hit needs a non-null cached value, so after setClubWithShots(null) the stored JSON is
     * decoded instead.
     */
    fun getClubWithShots(): ArrayList<ClubWithShots>? {
        return if (memoryCache["club_with_shots"] != null) {
            memoryCache["club_with_shots"] as ArrayList<ClubWithShots>
        } else {
            if (storage != null) {
                val type: Type = object : TypeToken<ArrayList<ClubWithShots>>() {}.type
                storage.preferences.getString("club_with_shots", "")
                    .fromJson(type) as? ArrayList<ClubWithShots>
            } else {
                null
            }
        }
    }

    /**
     * The stored JSON is decoded straight into a Location by Gson; an empty stored string gives
     * null.
     */
    fun getLocation(): Location? {
        return if (memoryCache["location"] != null)
            memoryCache["location"] as? Location
        else if (storage != null) {
            val locationJsonStr = storage.preferences.getString("location", "")
            Gson().fromJson(locationJsonStr, Location::class.java)
        } else {
            null
        }
    }

    fun getMessageEventWearable(): MessageEvent? {
        return (memoryCache["message_event_wearable"] as? MessageEvent)
    }

    /**
     * Connection flags come from memoryCache only, never from storage, and count as false when the
     * key is missing or holds a non-Boolean.
     */
    val isAceConnected: Boolean get() {
        return (memoryCache["is_ace_connected"] as? Boolean) ?: false
    }

    val isDuoConnected: Boolean get() {
        return (memoryCache["is_duo_connected"] as? Boolean) ?: false
    }

    val isLocationIntroductionDialogShown: Boolean get() {
        return (memoryCache["is_location_introduction_dialog_shown"] as? Boolean) ?: false
    }

    val isR1Connected: Boolean get() {
        return (memoryCache["is_r1_connected"] as? Boolean) ?: false
    }

    val isTitanConnected: Boolean get() {
        return (memoryCache["is_titan_connected"] as? Boolean) ?: false
    }



    /** The last message the watch sent, kept under "message_event_wearable". */
    fun getLastWearMessage(): MessageEvent? = getMessageEventWearable()

    fun getClubsWithShots(): ArrayList<ClubWithShots>? = getClubWithShots()

    /** The R1 range finder (the Titan has its own flag). */
    fun isRangeFinderConnected(): Boolean = isR1Connected

    /**
     * A speaker counts as connected when either the Ace or the Duo is.
     */
    fun isSpeakerConnected(): Boolean = isAceConnected || isDuoConnected

    /** A slope-measuring device is a rangefinder: R1 or Titan. */
    fun isSlopeDeviceConnected(): Boolean = isR1Connected || isTitanConnected

    fun isLoggedIn(): Boolean = isUserLoggedIn()

    /** A guest (not logged in) may look at clubs and slope but not change them. */
    fun isLimitedAccess(): Boolean = !isUserLoggedIn()

    /** A round is under way while its resumable record is stored. */
    fun isRoundActive(): Boolean = storage?.getGolfWithResumedData() != null

    val isRoundStarted: Boolean
        get() = isRoundActive()

    /** True while any of the four devices (R1, Titan, Ace, Duo) is connected. */
    fun isDeviceConnected(): Boolean = isR1Connected || isTitanConnected || isAceConnected || isDuoConnected

    /**
     * The in-memory flag wins when its key exists; otherwise the stored flag is read with default
     * true, so a store without the key reports logged in, while a null storage chain reports
     * false.
     */
    fun isUserLoggedIn(): Boolean {
        return if (memoryCache.containsKey("is_user_logged_in")) memoryCache["is_user_logged_in"] as Boolean else storage?.preferences?.preferences?.getBoolean(
            "is_user_logged_in",
            true
        ) ?: false
    }

    /**
     * Never returns null: a wrong-typed cached value or a missing storage gives a fresh User, and
     * because the storage default is the JSON of an empty User, an absent key decodes to defaults.
     */
    fun getUserProfile(): User {
        return if (memoryCache["user_profile_data"] != null) {
            (memoryCache["user_profile_data"] as? User) ?: User()
        } else {
            if (storage != null) {
                Gson().fromJson<User>(
                    storage.preferences.getString(
                        "user_profile_data",
                        Gson().toJson(User())
                    ), User::class.java
                )
            } else {
                User()
            }
        }
    }

    /**
     * Memory is written before storage, so reads in this instance see the new list even when
     * storage is null.
     */
    fun setCourseList(data: ArrayList<CourseData>) {
        memoryCache["course_list"] = data
        val finalJsonString = Gson().toJson(data)
        storage?.preferences?.putString("course_list", finalJsonString)
    }

    /**
     * Only courses with more than zero holes and both coordinates in range and non-zero are cached
     * and stored. For example, 18 holes at 40.5, -74.0 is kept, while 18 holes at latitude 0.0, 0
     * holes, or latitude 91.0 are dropped.
     */
    fun setGolfCourseList(data: ArrayList<CourseData>) {
        val cleanCourses = ArrayList<CourseData>()
        data.forEach { course ->
            val hasValidHoles = course.numberHoles > 0

            val hasValidCoords = !(course.latitude < -90.0) && !(course.latitude > 90.0) &&
                    course.latitude != 0.0 &&
                    !(course.longitude < -180.0) && !(course.longitude > 180.0) &&
                    course.longitude != 0.0

            if (hasValidHoles && hasValidCoords) {
                cleanCourses.add(course)
            }
        }
        memoryCache["golf_course_list"] = cleanCourses
        val finalJsonString = Gson().toJson(cleanCourses)
        storage?.preferences?.putString("golf_course_list", finalJsonString)
    }

    fun setTrackManList(data: ArrayList<TrackManRecord>) {
        memoryCache["track_man_list"] = data
        val finalJsonString = Gson().toJson(data)
        storage?.preferences?.putString("track_man_file_content", finalJsonString)
    }

    /**
     * A null list is cached as null and stored as the JSON text null.
     */
    fun setClubWithShots(data: ArrayList<ClubWithShots>?) {
        memoryCache["club_with_shots"] = data
        val finalJsonString = Gson().toJson(data)
        storage?.preferences?.putString("club_with_shots", finalJsonString)
    }

    fun setLocation(location: Location) {
        memoryCache["location"] = location
        val locationJsonStr = Gson().toJson(location)
        storage?.preferences?.putString("location", locationJsonStr)
    }

    /**
     * Caches and stores the profile first. Then, when email is non-null, it identifies the
     * analytics user by that email and sets the crash-reporting user ID to the tracker's
     * distinctId rather than the email.
     */
    fun setUserProfile(newUserProfile: User) {
        memoryCache["user_profile_data"] = newUserProfile
        storage?.preferences?.putString("user_profile_data", Gson().toJson(newUserProfile))

        newUserProfile.email?.let {
            AnalyticsTracker.tracker?.identify(it)
            AnalyticsTracker.tracker?.people?.identify(it)
            AnalyticsTracker.tracker?.distinctId?.let { userId ->
                FirebaseCrashlytics.getInstance().setUserId(userId)
            }
        }

        // isSlopeSetup receives this instance after the new profile is already in memoryCache.
        val isSlopeSetup = AnalyticsTracker.isSlopeSetup(this)
        val props = JSONObject()
        // The backslash stops Kotlin from reading $first_name as a template, so the key starts
        // with a literal dollar sign.
        props.put("\$first_name", newUserProfile.firstName)
        props.put("\$last_name", newUserProfile.lastName)
        props.put("\$email", newUserProfile.email)
        props.put("\$avatar", newUserProfile.photoUrl)
        props.put("\$phone", newUserProfile.phoneNumber)
        props.put("Gender", newUserProfile.gender)
        props.put("handicap", newUserProfile.handicap)
        props.put("rounds_per_month", newUserProfile.roundsPerMonth)
        props.put("mySlopeSetup", isSlopeSetup)
        props.put("is_email_verified", newUserProfile.isEmailVerified)
        AnalyticsTracker.tracker?.people?.set(props)
    }

    /**
     * Writes both memory and storage, so isUserLoggedIn returns this value from memory now and
     * from storage in later instances.
     */
    fun setUserLoggedIn(isUserLoggedIn: Boolean) {
        memoryCache["is_user_logged_in"] = isUserLoggedIn
        storage?.preferences?.putBoolean("is_user_logged_in", isUserLoggedIn)
    }

    /** Marks an account created in this session (kept in memory, like the connection flags). */
    fun setNewUser(isNewUser: Boolean) {
        memoryCache["is_new_user"] = isNewUser
    }
}
