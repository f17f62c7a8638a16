package app.evritix

import com.selrenix.precisionpro.data.models.EvriTixInfoData

/**
 * Events of the personal layups (obrarix) screen, posted on its view model's eventBus and handled
 * by ObrarixActionHandler type 2.
 */
sealed class ObrarixEvent

/** An error to show in a general error dialog. */
class MessageState(val message: String) : ObrarixEvent()

/** The course has no hole (pit) data. */
object NoPitInfoState : ObrarixEvent()

/** Saving failed; the message is shown in a save error dialog. */
class ErrorMessageState(val message: String) : ObrarixEvent()

/** The saved layups list came back empty. */
object EmptyListState : ObrarixEvent()

/** Hole data is loaded; the pending hole is scrolled to and selected. */
object PitInfoLoadedState : ObrarixEvent()

/** A layup was saved; the layups are fetched again. */
object ObrarixSavedState : ObrarixEvent()

/** Add a new, empty layup point. */
object RetryState : ObrarixEvent()

/** Add a layup point for a stored layup. */
class ObrarixInfoState(val obrarixInfo: EvriTixInfoData?) : ObrarixEvent()

/** The create button is disabled. */
object IdleState : ObrarixEvent()

/** The create button is enabled. */
object ReadyState : ObrarixEvent()

/** The layup at index (0 or 1) of hole holeIndex is shown with its distance. */
class ObrarixSelectedState(val obrarixInfo: EvriTixInfoData?, val index: Int, val holeIndex: Int) : ObrarixEvent()

/** Update the distance of layup first on hole second. */
class IndexPairState(val first: Int, val second: Int) : ObrarixEvent()

/** The layup at index was removed. */
class IndexState(val index: Int) : ObrarixEvent()

/** All layups of the hole were removed. */
object EmptyState : ObrarixEvent()

/** The slope-adjusted distance text for the layup at index. */
class SlopeDistanceState(val index: Int, val slopeDistanceValue: String) : ObrarixEvent()
