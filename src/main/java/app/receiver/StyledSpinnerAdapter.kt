/*
 * Supplies string items to a spinner in one of two modes, chosen by the constructor and kept in
 * variant. The sign-up mode restyles each drop-down row in code, collapses the first row to a
 * zero-size placeholder and keeps every row enabled. The other mode starts with an empty list and
 * reports each position as its own stable id. Everything else comes from ArrayAdapter unchanged.
 */
package app.receiver

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepOneActivity

class StyledSpinnerAdapter : ArrayAdapter<String> {
    // 1: styled sign-up spinner, 0: plain adapter with stable ids
    val variant: Int

    /**
     * The closed spinner uses the platform simple_spinner_item layout, and only the drop-down rows
     * are restyled in getDropDownView.
     */
    constructor(activity: SignUpStepOneActivity, items: Array<String>) : super(activity, android.R.layout.simple_spinner_item, items) {
        variant = 1
    }

    /**
     * Variant 0 uses the given layout with its text1 view and starts with an empty backing list.
     */
    constructor(context: Context, style: Int) : super(context, style, android.R.id.text1, ArrayList<String>()) {
        variant = 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        when (variant) {
            1 -> {
                val view: View = super.getDropDownView(position, convertView, parent)
                val text: TextView = view as TextView
                if (position == 0) {
                    // The first entry is a placeholder and is collapsed to nothing
                    val padding: Int = text.getContext().getResources().getDimension(R.dimen.space_0dp).toInt()
                    text.setPadding(padding, padding, padding, padding)
                    // Unit 0 is pixels, so the dimension's pixel value is applied as the text size
                    // unchanged.
                    text.setTextSize(0, text.getContext().getResources().getDimension(R.dimen.space_0dp))
                } else {
                    text.setTypeface(ResourcesCompat.getFont(getContext(), R.font.proxima_nova_semi_bold))
                    text.setTextColor(text.getContext().getColor(R.color.colorBlackText))
                    val vertical_padding: Int = text.getContext().getResources().getDimension(R.dimen.space_5dp).toInt()
                    val horizontal_padding: Int = text.getContext().getResources().getDimension(R.dimen.space_16dp).toInt()
                    // Rows after the first get separate horizontal and vertical padding, each
                    // truncated to whole pixels.
                    text.setPadding(horizontal_padding, vertical_padding, horizontal_padding, vertical_padding)
                    text.setTextSize(0, text.getContext().getResources().getDimension(R.dimen.text_size_15sp))
                }
                return view
            }
            else -> return super.getDropDownView(position, convertView, parent)
        }
    }

    override fun getItemId(position: Int): Long {
        when (variant) {
            // The id is the position itself, e.g. row 3 has id 3, so an id names a slot rather
            // than a particular string.
            0 -> return position.toLong()
            else -> return super.getItemId(position)
        }
    }

    override fun hasStableIds(): Boolean {
        when (variant) {
            0 -> return true
            else -> return super.hasStableIds()
        }
    }

    override fun isEnabled(position: Int): Boolean {
        when (variant) {
            // Every row stays enabled and selectable, including the collapsed placeholder at
            // position 0.
            1 -> return true
            else -> return super.isEnabled(position)
        }
    }
}
