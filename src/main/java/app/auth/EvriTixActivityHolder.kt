package app.auth

import app.obrarix.ObrarixSaveProgressViewListener
import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity

/**
 * Listener of the save-progress view on the personal layups screen: holds the activity, and a tap on
 * the tick (ActionLambda kind 21) pages on to the next layup.
 */
class EvriTixActivityHolder(@JvmField val activity: GolfCourseEvriTixActivity) : ObrarixSaveProgressViewListener
