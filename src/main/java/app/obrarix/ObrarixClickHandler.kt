/*
 * Handles clicks on an EvriTixDialogView. Type 0 asks the view's listener to delete the selected
 * item, and any other type expands or collapses the view's options panel. Both branches of invoke
 * call handleOptionClick, which chooses by handlerType again. Expanding and collapsing also swap
 * the arrow icon and the label background, and can move the view between two stored y positions.
 */
package app.obrarix

import android.view.View
import com.selrenix.precisionpro.R

class ObrarixClickHandler(
    private val expandableView: EvriTixDialogView,
    private val handlerType: Int
) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        when (handlerType) {
            0 -> {
                handleOptionClick(p1)
            }

            else -> {
                handleOptionClick(p1)
            }
        }
    }

    fun handleOptionClick(p1: View) {
        when (handlerType) {
            0 -> {
                // With no listener set, this click does nothing.
                expandableView.listener?.deleteSelectedObrarix()
            }
            else -> {
                // A visible panel means this click collapses it.
                if (expandableView.optionsView.visibility == View.VISIBLE) {
                    expandableView.setOptionsVisible(false)
                    expandableView.updateOptionsAppearance(false)
                    expandableView.arrowView.setImageResource(R.drawable.ic_expand_icon_green_small)
                    expandableView.labelLayout.background =
                        expandableView.context.getDrawable(R.drawable.bg_round_white_color)
                    // Collapsing returns the view to the y position that the expand branch saved
                    // in dragEndY.
                    if (expandableView.slideToTopRequired) {
                        expandableView.y = expandableView.dragEndY.toFloat()
                    }
                } else {
                    expandableView.setOptionsVisible(true)
                    // While the label still shows the select prompt, nothing has been picked, so
                    // the options are styled as inactive.
                    if (expandableView.tvLabel.text.toString() == expandableView.getContext()
                            .getString(R.string.select_3dot)
                    ) {
                        expandableView.updateOptionsAppearance(false)
                    } else {
                        expandableView.updateOptionsAppearance(true)
                    }
                    expandableView.arrowView.setImageResource(R.drawable.ic_collapse_icon_green_small)
                    expandableView.labelLayout.background =
                        expandableView.context.getDrawable(R.drawable.bg_top_round_white_color)
                    if (expandableView.slideToTopRequired) {
                        // The current y must be saved before jumping to dragStartY, so that a
                        // later collapse can restore it.
                        expandableView.dragEndY = expandableView.y.toInt()
                        expandableView.y = expandableView.dragStartY.toFloat()
                    }
                }
            }
        }
    }
}
