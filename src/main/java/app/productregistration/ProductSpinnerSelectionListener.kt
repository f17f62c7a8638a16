/*
 * Handles picks in the registration activity's spinners. With id 0, the chosen product option goes
 * into selectedOption; with any other id, the chosen statesArray entry goes into purchasedOption.
 * Position 0 is the prompt and clears the stored value to an empty string. After every pick, the
 * form is revalidated and the shown item is restyled: the hint color for the prompt and black text
 * for any other choice.
 */
package app.productregistration

import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selrenix.precisionpro.presentation.productRegistration.ProductRegistrationActivity

class ProductSpinnerSelectionListener(
    private val activity: ProductRegistrationActivity,
    private val id: Int
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,

        view: View?,
        position: Int,
        id: Long
    ) {
        when (this.id) {
            0 -> {
                (parent?.getChildAt(0) as TextView).gravity = Gravity.CENTER
                // The prompt clears the value but leaves productOptionSelected unchanged, so once
                // it is true it stays true.
                if (position == 0) {
                    activity.viewModel.selectedOption = ""
                } else {
                    activity.viewModel.productOptionSelected = true
                    // productPurchasedOptions is lateinit and must be assigned before the first
                    // non-prompt pick.
                    activity.viewModel.selectedOption =
                        activity.viewModel.productPurchasedOptions[position]
                }
                activity.validateForm()
                // Child 0 is the spinner's displayed item view, and it is styled only after
                // validation has run.
                activity.viewModel.styleTextView(parent!!.getChildAt(0) as TextView, position)
            }
            else -> {
                (parent?.getChildAt(0) as TextView).gravity = Gravity.CENTER
                if (position == 0) {
                    activity.viewModel.purchasedOption = ""
                } else {
                    // statesArray is likewise lateinit, and position indexes it directly.
                    activity.viewModel.purchasedOption = activity.viewModel.statesArray[position]
                    activity.viewModel.stateSelected = true
                }
                activity.validateForm()
                activity.viewModel.styleTextView(parent!!.getChildAt(0) as TextView, position)
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
