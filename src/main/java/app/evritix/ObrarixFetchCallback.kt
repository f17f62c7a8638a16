package app.evritix

import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixViewModel

/**
 * Answer of the personal layups request (FirebaseRepository.getPersonalLayups) after a save:
 * kind 0 hands the saved list to the view model, any other kind the failure.
 */
class ObrarixFetchCallback(
    private val viewModel: GolfCourseEvriTixViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (kind == 0) {
            viewModel.onPersonalLayupsLoaded(value)
        } else {
            viewModel.onPersonalLayupsFailed(value)
        }
    }
}
