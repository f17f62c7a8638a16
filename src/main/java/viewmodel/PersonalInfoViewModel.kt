package viewmodel

import androidx.lifecycle.MutableLiveData
import app.personalinfo.ValidationEvent
import app.base.BaseViewModel
import app.golf.overlay.SingleEventLiveData
import remote.RemoteRepository
import com.selrenix.precisionpro.PPGApplication
import com.selrenix.precisionpro.data.models.User
import data.storage.AppLevelData

class PersonalInfoViewModel(
    @JvmField val ppgApplication: PPGApplication,
    appLevelData: AppLevelData,
    private val remoteRepo: RemoteRepository
) :
    BaseViewModel() {

    lateinit var personalInfo: User

    val stateHolder = SingleEventLiveData<Any?>()

    @JvmField
    val liveEvents = MutableLiveData<ValidationEvent>()

    // the answers being edited, as the handicap step reads them
    val user: User get() = personalInfo

    init {
        // Takes a copy() of the stored profile once, at construction. Later profile updates in
        // AppLevelData do not reach this instance.
        personalInfo = appLevelData.getUserProfile().copy()
    }

    /** The answers being edited, as the step helpers read them (the same object as user). */
    fun helper(): User = personalInfo

    /** The loading flag (BaseViewModel.loading) under the getter name the save step calls. */
    fun getLoading(): SingleEventLiveData<Boolean> = loading

    fun getRemoteRepo(): RemoteRepository = remoteRepo
}
