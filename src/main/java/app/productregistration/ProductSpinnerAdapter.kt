/*
 * A spinner adapter over string options that lets a view model restyle each drop-down row. Modes 0
 * and 1 belong to the registration activity and use its view model, and mode 2 belongs to the
 * fragment and uses that fragment's view model. For row 0, the prompt, styleDropDownItem sets the
 * padding and text size to the zero dimension, and it styles the other rows as centered semi-bold
 * text.
 */
package app.productregistration

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.telnotix.AddTelnoTixFragment
import com.selrenix.precisionpro.presentation.productRegistration.ProductRegistrationActivity

class ProductSpinnerAdapter : ArrayAdapter<String?> {

    // 0 and 1: owned by the registration activity, 2: owned by the missing course fragment
    private val mode: Int
    /**
     * getDropDownView casts this back by mode, so mode and owner must always be set together by
     * the same constructor.
     */
    private val owner: Any

    constructor(
        activity: ProductRegistrationActivity,
        productRegistrationOptionList: Array<String>,
        id: Int
    ) : super(activity, android.R.layout.simple_spinner_item, productRegistrationOptionList) {
        mode = id
        owner = activity
    }

    constructor(fragment: AddTelnoTixFragment, activity: Context, states: Array<String>) :
            super(activity, android.R.layout.simple_spinner_item, states) {
        mode = 2
        owner = fragment
    }

    /**
     * Every row stays enabled, including the prompt at position 0; the prompt is only shrunk by
     * styling.
     */
    override fun isEnabled(position: Int): Boolean {
        return true
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        when (mode) {
            0 -> {
                (owner as ProductRegistrationActivity).viewModel.styleDropDownItem(view, position)
            }
            1 -> {
                (owner as ProductRegistrationActivity).viewModel.styleDropDownItem(view, position)
            }
            else -> {
                (owner as AddTelnoTixFragment).getViewModel().styleDropDownItem(view, position)
            }
        }
        // The superclass's view is returned after being restyled in place.
        return view
    }
}
