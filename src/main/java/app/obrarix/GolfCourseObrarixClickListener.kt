package app.obrarix

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.club.ActivityPair
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity

/**
 * Buttons of the add-new-layups sheet on the course screen; the listener must be the screen's
 * ActivityPair. Index 0 (add new layups) opens the personal layups screen for the current course
 * with the layups saved so far, under request code 214, whose result reloads them. Index 1
 * (return to golf) closes the sheet.
 */
class GolfCourseObrarixClickListener(
    @JvmField val listener: AddNewLayupsViewListener,
    @JvmField val index: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        val activity = (listener as ActivityPair).first
        if (index == 0) {
            val roundViewModel = activity.roundViewModel
            val bundle = Bundle()
            bundle.putParcelable("selCourse", roundViewModel.courseData)
            bundle.putParcelableArrayList("personal_obrarix_list", ArrayList(roundViewModel.personalLayups))
            val intent = Intent(activity, GolfCourseEvriTixActivity::class.java)
            intent.putExtra("EXTRA_VALUE_BUNDLE", bundle)
            activity.startActivityForResult(intent, 214)
        } else {
            activity.collapseBottomSheet(activity.findViewById(R.id.addNewLayupsViewOnGolfBottomSheet))
        }
    }
}
