package editprofile

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.editprofile.UserState
import com.selrenix.precisionpro.data.models.User
import data.storage.AppLevelData

/**
 * View model of the edit profile screen. It holds the user being edited (at first the profile
 * kept on the device) and publishes it on profileState, so the screen fills its fields from it.
 * errorState carries the loading flag and emailState the field errors; launchEmailVerification
 * tells the caller whether the changed email must be verified.
 */
class LayupEntryEvent(appLevelData: AppLevelData) : BaseViewModel() {

    private var user: User = appLevelData.getUserProfile()

    val profileState = MutableLiveData<Any>()

    val errorState = MutableLiveData<Boolean>()

    val emailState = MutableLiveData<Any>()

    var launchEmailVerification = false

    fun getUser(): User = user

    fun setUser(user: User) {
        this.user = user
        profileState.value = UserState(user)
    }
}
