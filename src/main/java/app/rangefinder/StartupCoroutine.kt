package app.rangefinder

import app.ble2.RangeFinderHub
import app.ble2.RangefinderConnection
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun StartupCoroutine(owner: RangeFinderViewModel) {
    val connection: RangefinderConnection? = RangeFinderHub.connection
    // When a connection exists, its services are awaited before connectCommon and the state
    // updates run.
    if (connection != null) {
        connection.initiatedByDevice = false
        connection.waitForServices()
    }

    e_2.T(owner.app, owner.appLevelData, owner.connectionType)
    owner.pendingState.postValue(owner.connectionType)
    owner.loading.postValue(false)

    owner.app.connectTitan()
    owner.app.connectR1()
}

/**
 * Runs StartupCoroutine on the IO dispatcher in the view model's scope (the unpair button of
 * RangeFinderClickHandler starts it this way).
 */
fun launchStartupCoroutine(owner: RangeFinderViewModel): Job =
    owner.viewModelScope.launch(Dispatchers.IO) { StartupCoroutine(owner) }
