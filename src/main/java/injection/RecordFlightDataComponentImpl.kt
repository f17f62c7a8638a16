package injection

import modules.RecordFlightDataModule

/**
 * Component of the record-flight-data screen, built on the main component: the screen takes its
 * preference store, app data and remote repository from [mainComponentImpl]'s providers.
 */
class RecordFlightDataComponentImpl(
    @JvmField val mainComponentImpl: MainComponentImpl,
    @JvmField val module: RecordFlightDataModule
)
