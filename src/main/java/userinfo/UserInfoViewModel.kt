package userinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.selrenix.precisionpro.data.models.User
import com.selrenix.precisionpro.utils.Request
import data.storage.AppLevelData
import remote.RemoteRepository

/**
 * View model of the user info screen. It holds the shown user, publishes it to the screen, and
 * loads the signed-in user's profile from the remote store (userInfoRequest), counting the
 * requests in flight for the loading indicator.
 */
class UserInfoViewModel(
    private val remoteRepo: RemoteRepository,
    private val appLevelData: AppLevelData
) : BaseViewModel() {

    /** The user the screen shows and hands back to its caller. */
    @JvmField
    var user: User = appLevelData.getUserProfile()

    /** Set once the user was edited on this screen, so Back returns the edited user. */
    var userUpdated = false

    private val userLiveData = MutableLiveData<User>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private var pendingCalls = 0

    /**
     * Loads the signed-in user's profile; the repository also keeps it on the device.
     */
    val userInfoRequest: Request<User> = { onSuccess, onError ->
        callStarted()
        remoteRepo.fetchUserProfile(
            { loaded -> callFinished(); onSuccess(loaded) },
            { error -> callFinished(); onError(error) }
        )
    }

    fun getUserLiveData(): LiveData<User> = userLiveData

    fun getLoadingLiveData(): LiveData<Boolean> = loadingLiveData

    fun pendingCallsCount(): Int = synchronized(this) { pendingCalls }

    /** Publishes [user] to the screen. */
    fun setUser(user: User) {
        userLiveData.postValue(user)
    }

    /** Shows the profile kept on the device again. */
    fun refresh() {
        user = appLevelData.getUserProfile()
        userLiveData.postValue(user)
    }

    fun onUserInfoLoaded(loaded: User) {
        user = loaded
        userLiveData.postValue(loaded)
    }

    private fun callStarted() {
        synchronized(this) { pendingCalls++ }
        loadingLiveData.postValue(true)
    }

    private fun callFinished() {
        val remaining = synchronized(this) {
            pendingCalls--
            pendingCalls
        }
        loadingLiveData.postValue(remaining > 0)
    }
}
