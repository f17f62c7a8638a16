package app.obrarix

import app.golf.course.ShotDirection
import com.selrenix.precisionpro.views.RecordHoleView

/**
 * Actions of the record-hole card; [action] picks one. 0 takes the GIR arc the chart reports,
 * 1 to 3 save the hole (button, icon and text), 4 to 6 record the fairway result (miss left,
 * hit, miss right), 7 to 9 set the par (3, 4, 5; a par 3 has no fairway to hit).
 */
class RecordHoleActionListener(private val view: RecordHoleView, private val action: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> view.updateGirSelection(value as Int)
            1, 2, 3 -> RecordHoleView.saveHole(view, view.mainLayout)
            4 -> setFairway(ShotDirection.MissLeft.value)
            5 -> setFairway(ShotDirection.Fairway.value)
            6 -> setFairway(ShotDirection.MissRight.value)
            7 -> setPar(3)
            8 -> setPar(4)
            else -> setPar(5)
        }
    }

    private fun setFairway(direction: Int?) {
        view.hole.fairway = direction
        view.updateFairwaySelection(direction)
    }

    private fun setPar(par: Int) {
        view.hole.parValue = par
        view.setFairwayButtonsEnabled(par != 3)
        view.updateParSelection(par)
    }
}
