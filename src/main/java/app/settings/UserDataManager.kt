/*
 * Deletes a user's account data and clears the local session, reporting progress through the view
 * model's loading flag and resultLiveData. loadCollections checks for internet, then runs one
 * Firestore query per user collection and routes each result to an AccountCallback. The shared
 * pendingCount counts finished collection steps through onStepDone; the sixth step deletes the
 * stored profile photo, if any, and fires the completion callback. clearUserData signs out, wipes
 * cached and stored user state, resets analytics and then invokes its own callback.
 */
package app.settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.callbacks2.FirebaseRepository
import app.callbacks2.ForwardSuccessListener
import app.callbacks2.ProfileLambda
import app.callbacks2.TaskErrorForwarder
import app.golf.overlay.SingleEventLiveData
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.selrenix.precisionpro.PPGApplication
import com.selrenix.precisionpro.data.models.User
import remote.RemoteRepository
import data.storage.AppLevelData
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class UserDataManager(
    private val ppgApplication: PPGApplication,
    val appLevelData: AppLevelData,
    val remoteRepo: RemoteRepository
) : BaseViewModel() {

    /**
     * Counts collection steps reported through onStepDone. loadCollections resets it to 0, and
     * reaching exactly 6 starts the photo stage.
     */
    var pendingCount = 0

    private val mainScope = Dispatchers.Main
    /**
     * Delivers one-time results to observers; when offline, loadCollections posts
     * DeleteAccountState.INSTANCE here.
     */
    @JvmField val resultLiveData = SingleEventLiveData<Any?>()
    @JvmField var user: User? = null
    var processing = false
    var clearing = false
    // set when the distance unit was changed on the settings screen (request 215)
    var loading2 = false

    // the repository and the coroutine context as the account callbacks read them
    @JvmField val repository: RemoteRepository = remoteRepo
    @JvmField val scopeOwner: CoroutineContext = Dispatchers.Main

    /** Ends the session (logout, or after the account is deleted): the local sign-out and reset. */
    fun logout() {
        clearUserData()
    }

    fun loadCollections() {
        val connectivityManager =
            ppgApplication.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        if (!isConnected) {
            resultLiveData.value = DeleteAccountState.INSTANCE
            return
        }
        // remoteRepo must be a FirebaseRepository, or this cast throws.
        val auth = (remoteRepo as FirebaseRepository).auth
        // userId is null when no user is signed in, and the queries still run with that null.
        val userId = auth.currentUser?.let { it.uid }
        loading.value = true
        // Reset before any query starts, so counts left from an earlier run cannot reach 6 early.
        pendingCount = 0

        // Query every user collection for the documents owned by the current user
        for (i in 0 until 6) {
            // Each query gets its own pair of callbacks: mode 3 for success, wrapped in
            // ProfileLambda, and mode 4 for failure.
            val successCb = AccountCallback(this, 3)
            val failureCb = AccountCallback(this, 4)

            val query = remoteRepo.firestore.collection(collectionNames[i])
                .whereEqualTo("userId", userId)
            val query2 = query.get()

            query2.addOnSuccessListener(
                ForwardSuccessListener(4, ProfileLambda(successCb, remoteRepo))
            )
            val q2 = query2
            q2.addOnFailureListener(TaskErrorForwarder(q2, failureCb, 4))
        }
    }
    @JvmField var stage = 1

    /** Set by SettingsObserver once the signed-in user is loaded (UserLoaded). */
    @JvmField var userLoaded = false

    /**
     * Deletes the account's data: loadCollections finds the user's documents in every collection
     * (AccountCallback then deletes them, then the stored photo); offline it posts
     * DeleteAccountState instead.
     */
    fun deleteAccount() {
        loadCollections()
    }

    companion object {
        /** The Firestore collections holding the user's own documents (each carries userId). */
        @JvmField
        val collectionNames = arrayOf("users", "rounds", "clubs", "feedback", "bugs", "AppRequestedCourses")

        @JvmStatic
        fun onStepDone(vm: UserDataManager?) {
            // vm must not be null, or !! throws. The check uses == 6, so the photo stage starts
            // once per run and further calls only increment the count.
            vm!!.pendingCount++
            if (vm.pendingCount == 6) {
                val completionCb = AccountCallback(vm, 0)
                val remote = vm.remoteRepo as FirebaseRepository
                val photoUrl = remote.localStore.getUserProfile().photoUrl

                // Once all collections are handled, delete the stored profile photo if there is one
                if (photoUrl == null) {
                    completionCb.invoke("")
                } else if (photoUrl.length == 0) {
                    completionCb.invoke("")
                } else {
                    FirebaseStorage.getInstance().getReferenceFromUrl(photoUrl).delete()
                        .addOnCompleteListener { completionCb.invoke("") }
                }
            }
        }
    }

    fun clearUserData() {
        // loading is set before any reset, and the mode 7 callback runs only after every step
        // below.
        loading.value = true
        val callback = AccountCallback(this, 7)
        val repo = remoteRepo as FirebaseRepository

        // Sign-out comes first, before the cached and stored user state is wiped.
        repo.auth.signOut()

        val prefs = repo.preferences
        val cache = repo.localStore

        // Drops the in-memory copies; the matching stored entries are overwritten below.
        cache.memoryCache.remove("user_profile_data")
        cache.memoryCache.remove("club_with_shots")
        cache.memoryCache.remove("clubs_in_bag")
        cache.memoryCache.remove("location")
        cache.memoryCache.remove("has_connect_device_bottom_sheet_shown")
        cache.memoryCache.remove("personal_obrarix_list")
        cache.memoryCache.remove("product_registrations_list")
        cache.memoryCache.remove("round_data_for_transaction")

        val storage = prefs.prefs
        // Each paired device is reset the same way: its address is set to null, its battery level
        // to -1 and its connected-any-time flag to false.
        storage.putString("distance_unit", "")
        storage.putBoolean("slope_initialized", false)
        repo.preferences.clearGolfWithResumedData()
        prefs.setRangeFinderAddress(null)
        storage.putInt("range_finder_battery_level", -1)
        storage.putBoolean("range_finder_connected_any_time", false)
        prefs.setTitanAddress(null)
        storage.putInt("titan_battery_level", -1)
        storage.putBoolean("titan_connected_any_time", false)
        prefs.setSpeakerAddress(null)
        storage.putInt("speaker_battery_level", -1)
        storage.putBoolean("speaker_connected_any_time", false)
        prefs.setDuoAddress(null)
        storage.putInt("duo_battery_level", -1)
        storage.putBoolean("duo_connected_any_time", false)
        storage.putString("remote_address", null)
        storage.putBoolean("my_slope_not_remind_me_again", false)

        // Writes JSON for an empty User and empty lists instead of removing the keys, so later
        // reads still find valid values.
        storage.putString(
            "user_profile_data",
            Gson().toJson(User())
        )
        storage.putString(
            "club_with_shots",
            Gson().toJson(ArrayList<Any>())
        )
        storage.putString(
            "clubs_in_bag",
            Gson().toJson(mutableListOf<Any>())
        )

        prefs.setEvriTixList(ArrayList<Any>())
        prefs.setProductRegistrationsList(ArrayList<Any>())
        storage.putInt("show_count_charge_r1_bottom_sheet", 0)
        storage.putInt("show_count_charge_titan_bottom_sheet", 0)
        // This helper takes the value first and the key second, the reverse of the other put
        // calls.
        storage.putLong(0L, "time_stamp_my_slope_setup")
        storage.putString("range_finder_last_location", null)
        storage.putLong(0L, "range_finder_disconnection_time")
        storage.putInt("rate_app_status", 0)
        storage.putInt("record_round_count", 0)
        storage.putString("golf_courses_whose_par_values_saved", Gson().toJson(mutableListOf<Any>()))
        storage.putBoolean("location_logs_enable", false)

        // Reset the analytics identity of the signed-out user
        AnalyticsTracker.tracker?.reset()

        callback.invoke("")
    }
}
