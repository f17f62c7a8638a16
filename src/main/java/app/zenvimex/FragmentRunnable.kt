package app.zenvimex

/**
 * Run 800 ms after the handicap step resumes (kind 2): once the seek bar has its final layout, the
 * value label is set again from the bar's progress, so label and thumb agree.
 */
class FragmentRunnable(private val kind: Int, private val fragment: HandicapFragment) : Runnable {
    override fun run() {
        if (kind == 2 && fragment.view != null) {
            fragment.viewModel.user.handicap?.let {
                fragment.tvHandicapValue.text = fragment.viewModel.user.getHandicapDisplayValue(it)
            }
        }
    }
}
