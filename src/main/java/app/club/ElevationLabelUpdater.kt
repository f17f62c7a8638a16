package app.club

import kotlin.coroutines.Continuation
import androidx.appcompat.widget.AppCompatTextView
import app.clubs.LazyUtils
import app.golf.course.ElevationApiResponse

/**
 * Applies the golfer-to-flag elevation difference to the displayed distance, or hides the label
 * and shows an error when there are fewer than two results.
 */
class ElevationLabelUpdater(
    private val result: ElevationApiResponse,
    private val viewModel: GolfRoundViewModel,
    private val label: AppCompatTextView,
    private val distance: String
) : (Any?, Any?) -> Any? {

    /** Built by the callbacks that launch it on the view model's main scope (no continuation of its own). */
    constructor(result: ElevationApiResponse, viewModel: GolfRoundViewModel, label: AppCompatTextView, distance: String, completion: Continuation<*>?) :
        this(result, viewModel, label, distance)

    /** As a coroutine body: runs update on the scope's thread. */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        update()
        return Unit
    }
    fun update() {
        val list = result.results
        if (list != null && list.size > 1) {
            // Index 0 is read as the flag elevation and index 1 as the golfer's.
            val flagElevation = list[0]?.elevation as Double
            val golferElevation = list[1]?.elevation as Double
            // Positive when the golfer stands higher than the flag.
            val diff = golferElevation - flagElevation
            // The tag keeps the raw difference, before any unit conversion.
            label.tag = diff.toString()
            val isMeters = viewModel.spHelper.getDistanceUnit() == "Meters"
            if (isMeters) {
                label.text = LazyUtils.roundDistance(distance.toDouble() + diff).toString()
            } else {
                // The difference is converted from meters at 1.09361 yards per meter; for example,
                // "150" with a 5 m difference gives 150 + 5.47 before rounding.
                label.text = LazyUtils.roundDistance(distance.toDouble() + diff * 1.09361).toString()
            }
        } else {
            GolfRoundViewModel.hideViewAndShowError(viewModel, label)
        }
    }
}
