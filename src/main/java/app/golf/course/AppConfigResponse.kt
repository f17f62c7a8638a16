/*
 * Holds app configuration read from the JSON keys named in @SerializedName: version thresholds,
 * plus version numbers and URLs for the master course file and the trackman file, and decides
 * whether this Android build must or should update.
 */
package app.golf.course

import com.google.gson.annotations.SerializedName

data class AppConfigResponse(
    @SerializedName("current_live_version")
    var currentLiveVersion: Int = 0,
    @SerializedName("minimum_supported_version")
    var minimumSupportedVersion:Int = 0,
    @SerializedName("current_live_version_android")
    var currentLiveVersionAndroid:Int = 0,
    @SerializedName("minimum_supported_version_android")
    var minimumSupportedVersionAndroid:Int = 0,
    @SerializedName("master_course_file_version")
    var masterCourseFileVersion:Int = 0,
    @SerializedName("master_course_file_v2_url")
    var masterCourseFileV2Url:String = "",
    @SerializedName("trackman_file_version")
    var trackManFileVersion:Int = 0,
    @SerializedName("trackman_file_url")
    var trackManFileUrl:String = ""
){
    // Required below the minimum supported version; suggested below the live version or when required.
    fun checkAppUpdateRequired(currentVersion:Int):Pair<Boolean, Boolean> {
        val updateRequired = minimumSupportedVersionAndroid > currentVersion
        // Only the Android thresholds are read; e.g. minimum 5, live 8: current 6 gives (false,
        // true), current 4 gives (true, true), current 8 gives (false, false).
        val updateSuggested = currentLiveVersionAndroid > currentVersion || updateRequired
        return Pair(updateRequired, updateSuggested )
    }
}
