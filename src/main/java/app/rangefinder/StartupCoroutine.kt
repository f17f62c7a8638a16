package app.rangefinder

import app.ble2.RangeFinderHub
import app.ble2.RangefinderConnection

internal suspend fun StartupCoroutine(owner: RangeFinderViewModel) {
    val connection: RangefinderConnection? = RangeFinderHub.connection
    // When a connection exists, its services are awaited before connectCommon and the state
    // updates run.
    if (connection != null) {
        connection.initiatedByDevice = false
        connection.waitForServices()
    }

    connectCommon(owner.app, owner.appLevelData, owner.connectionType)
    owner.pendingState.value = owner.connectionType
    owner.isConnecting.value = false

    owner.app.connectTitan()
    owner.app.connectR1()
}
