/*
 * Handles taps on a club's flight-data card and on the club details screen, with the integer mode
 * picking the action and deciding what the untyped target must be. Modes 2 to 4 act on one
 * detailed input field, mode 1 switches the card to the detailed layout, mode 0 turns on edit
 * mode, and every other mode goes back on a ClubDetailsActivity. The target is cast inside each
 * branch, so a mode paired with the wrong target type throws ClassCastException only when tapped.
 */
package app.club.flight

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.clubs.LazyUtils
import app.golf.overlay.MainThread
import app.slider.SwitchedAction
import com.selrenix.precisionpro.presentation.club.clubDetails.ClubDetailsActivity
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 and implements Function1<View, Unit>, so an instance can be passed
 * wherever a (View) -> Unit click handler is expected; the tapped View itself is never read.
 */
class DetailsClickListener(
    private val mode: Int,
    private val target: Any
) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(v: View) {
        when (mode) {
            // Modes 4, 3 and 2 share one pattern on launch angle, spin rate and ball speed: hide
            // the keyboard for that field, then post SwitchedAction(1, field) to run 300 ms later
            // on the main thread.
            4 -> {
                val current = target as ClubFlightDataViewHolder
                val editText = current.binding.clDetailedLayout.etLaunchAngle

                LazyUtils.hideKeyboard(editText.context, editText)
                MainThread.postDelayed(300L, SwitchedAction(1, editText))
            }
            3 -> {
                val current = target as ClubFlightDataViewHolder
                val editText = current.binding.clDetailedLayout.etSpinRate

                LazyUtils.hideKeyboard(editText.context, editText)
                MainThread.postDelayed(300L, SwitchedAction(1, editText))
            }
            2 -> {
                val current = target as ClubFlightDataViewHolder
                val editText = current.binding.clDetailedLayout.etBallSpeed

                LazyUtils.hideKeyboard(editText.context, editText)
                MainThread.postDelayed(300L, SwitchedAction(1, editText))
            }
            1 -> {
                val current = target as ClubFlightDataViewHolder
                // Tapping the already selected detailed tab does nothing, so repeated taps do not
                // re-run the switch.
                if (!current.binding.tvDetailed.isSelected) {
                    LazyUtils.hideKeyboard(current.itemView.context, current.itemView)
                    current.binding.tvSimple.isSelected = false
                    current.binding.tvDetailed.isSelected = true
                    current.binding.clDetailedLayout.root.visibility = View.VISIBLE
                    current.binding.clSimpleLayout.root.visibility = View.GONE
                    // Runs after the detailed layout is made visible, so the save state is
                    // computed for the layout now shown.
                    current.updateDetailedSaveState()

                    // Anchor the layout below the detailed flight data section
                    val layoutParams =
                        current.binding.btnSaveChanges.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topToBottom = current.binding.clDetailedLayout.root.id
                    // Changing the LayoutParams object in place does not re-measure the view by
                    // itself, so requestLayout is needed for the new anchor to take effect.
                    current.binding.btnSaveChanges.requestLayout()
                }
            }
            0 -> {
                val current = target as ClubFlightDataViewHolder
                current.setEditMode(true)
                // The owner is told only after setEditMode(true), so it sees the holder already in
                // edit mode.
                current.owner.onEditModeChanged(current, true)
            }
            else -> {
                // Any mode outside 0 to 4, for example 5, lands here, so such instances must be
                // built with the activity as target.
                val current = target as ClubDetailsActivity
                current.onBackPressed()
            }
        }
    }
}
