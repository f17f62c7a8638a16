package viewmodel

import androidx.lifecycle.x_2
import app.base.BaseViewModel
import app.golf.overlay.SingleEventLiveData
import remote.RemoteRepository
import com.selrenix.precisionpro.PPGApplication
import com.selrenix.precisionpro.data.models.User
import data.storage.AppLevelData

class PersonalInfoViewModel(
    val ppgApplication: PPGApplication,
    appLevelData: AppLevelData,
    private val remoteRepo: RemoteRepository
) :
    BaseViewModel() {

    private lateinit var personalInfo: User

    val stateHolder = SingleEventLiveData<PersonalInfoState>()

    val liveEvents = x_2<PersonalInfoState>()

    init {
        // Takes a copy() of the stored profile once, at construction. Later profile updates in
        // AppLevelData do not reach this instance.
        personalInfo = appLevelData.getUserProfile().copy()
    }

    fun getPersonalInfo(): User {
        return personalInfo
    }
}
