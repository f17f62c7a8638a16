package app.club

import kotlin.coroutines.Continuation
import logging.Logger2
import app.golf.course.ElevationApiResponse

class ElevationFlagUpdater(
    private val viewModel: GolfRoundViewModel,
    private val result: ElevationApiResponse
) : (Any?, Any?) -> Any? {

    /** Built by the callbacks that launch it on the view model's main scope (no continuation of its own). */
    constructor(viewModel: GolfRoundViewModel, result: ElevationApiResponse, completion: Continuation<*>?) : this(viewModel, result)

    /** As a coroutine body: runs update on the scope's thread. */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        update()
        return Unit
    }
    fun update() {
        // The response is stored on the view model first, so the results are read back from its
        // state.
        viewModel.distanceListState = result
        Logger2.log()
        val list = viewModel.distanceListState?.results

        // Null or empty results take the error path instead of firing the event.
        if (list != null && list.isNotEmpty()) {

            // Store the flag elevation on the current hole
            viewModel.holeLayout?.flagMarkerLocationElevationMeters =
                list[0]?.elevation as Double

            viewModel.holeLayout?.flagMarkerLocationElevationMeters
            list[0]?.elevation
            Logger2.log()

            // Notify observers
            viewModel.eventSignal.setValue(Main)

        } else {

            // No elevation data
            GolfRoundViewModel.showElevationError(viewModel)

        }
    }
}
