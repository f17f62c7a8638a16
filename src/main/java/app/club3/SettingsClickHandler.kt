/*
 * Runs one of six click behaviours on a RecordFlightForm, chosen by the integer kind given at
 * construction. Kinds 0 and 1 switch the form between two cards. Each of them hides the keyboard,
 * flips the selected state of the two titles, and shows one of slot 4 or slot 5. It then sets the
 * confirm button's enabled state and anchors that button below the visible card. Every other kind
 * hides the keyboard for one input, then posts a SwitchedAction for that same input to the main
 * thread after 300 ms.
 */
package app.club3

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clubs.LazyUtils
import app.golf.overlay.MainThread
import app.slider.SwitchedAction
import kotlin.jvm.internal.Lambda

class SettingsClickHandler(
    val owner: RecordFlightForm,
    val kind: Int
) : Lambda<Unit>(1), Function1<View, Unit> {

    /**
     * The kind is fixed when the handler is built; any value that is not 0 through 4 falls to the
     * launch angle branch.
     */
    fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Tapping the title that is already selected does nothing, so the layout is not
                // redone.
                if (!owner.clubDistanceTitle.isSelected) {
                    LazyUtils.hideKeyboard(owner.viewSlot6.value as Context, owner.viewModel.root as CardView)
                    owner.clubDistanceTitle.isSelected = true
                    owner.ballSpeedTitle.isSelected = false
                    (owner.viewSlot19.value as RelativeLayout).visibility = View.INVISIBLE
                    owner.viewSlot5.value.root.visibility = View.VISIBLE
                    owner.viewSlot4.value.root.visibility = View.GONE
                    // Confirm is enabled for any non-empty text, whitespace included: "0" enables
                    // it and "" disables it.
                    if (owner.clubDistanceInput.text.toString().isNotEmpty()) {
                        owner.setConfirmEnabled(true)
                    } else {
                        owner.setConfirmEnabled(false)
                    }
                    (owner.confirmButton.layoutParams as ConstraintLayout.LayoutParams).topToBottom = owner.viewSlot5.value.root.id
                    owner.confirmButton.requestLayout()
                }
            }
            1 -> {
                if (!owner.ballSpeedTitle.isSelected) {
                    LazyUtils.hideKeyboard(owner.viewSlot6.value as Context, owner.viewModel.root as CardView)
                    owner.clubDistanceTitle.isSelected = false
                    owner.ballSpeedTitle.isSelected = true
                    (owner.viewSlot19.value as RelativeLayout).visibility = View.VISIBLE
                    owner.viewSlot4.value.root.visibility = View.VISIBLE
                    owner.viewSlot5.value.root.visibility = View.GONE
                    // Unlike the club distance branch, this branch leaves the confirm state to the
                    // form's own updateConfirmState.
                    owner.updateConfirmState()
                    (owner.confirmButton.layoutParams as ConstraintLayout.LayoutParams).topToBottom = owner.viewSlot4.value.root.id
                    owner.confirmButton.requestLayout()
                }
            }
            2 -> {
                LazyUtils.hideKeyboard(owner.clubDistanceInput.context, owner.clubDistanceInput as View)
                // The action for the same input runs on the main thread 300 ms after the keyboard
                // is hidden.
                MainThread.postDelayed(300, SwitchedAction(1, owner.clubDistanceInput))
            }
            3 -> {
                LazyUtils.hideKeyboard(owner.ballSpeedInput.context, owner.ballSpeedInput as View)
                MainThread.postDelayed(300, SwitchedAction(1, owner.ballSpeedInput))
            }
            4 -> {
                LazyUtils.hideKeyboard(owner.spinRateInput.context, owner.spinRateInput as View)
                MainThread.postDelayed(300, SwitchedAction(1, owner.spinRateInput))
            }
            else -> {
                LazyUtils.hideKeyboard(owner.launchAngleInput.context, owner.launchAngleInput as View)
                MainThread.postDelayed(300, SwitchedAction(1, owner.launchAngleInput))
            }
        }
    }

    /**
     * This is the Function1 entry point, so the handler can be passed as a (View) -> Unit
     * listener; it forwards the view unchanged.
     */
    override fun invoke(p1: View) = onClick(p1)
}

/** The card's root view (ScoreTableBinding's card variant). */
private val app.ui.binding.ScoreTableBinding.root: View
    get() = rootView

/** Slots 4 and 5 of RecordFlightForm hold the detailed and the simple part of the card. */
private val Any?.root: View
    get() = when (this) {
        is RowRecordFlightDataBinding.ClubDistanceBinding -> rootView
        is RowRecordFlightDataBinding.SpinSettingsBinding -> rootView
        else -> this as View
    }
