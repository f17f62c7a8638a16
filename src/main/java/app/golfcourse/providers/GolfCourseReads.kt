package app.golfcourse.providers

import app.crash.PreferenceStore
import app.prefs.PreferencesStore
import data.storage.AppLevelData
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.FirebaseRepository
import app.club.GolfRoundViewModel
import app.golf.overlay.GolfHoleMapController
import app.slope.SlopeAdjustmentFragment
import app.ui.binding.GolfScreenBinding
import app.ui.binding.TextPairBinding
import com.bumptech.glide.d_2
import com.google.firebase.auth.FirebaseAuth
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.Round
import com.selrenix.precisionpro.views.ClubSelectionView
import com.selrenix.precisionpro.views.MakingTurnView

/*
 * The golf course screen reads the device state, the settings and the key-value store in the
 * call form its code was written in (isR1Connected(), prefs.putInt(...)). Each reading below is
 * the store's own value under that form; the same holds for the hole map, the round view model,
 * the round record and the views further down.
 */

fun AppLevelData.isAceConnected(): Boolean = isAceConnected
fun AppLevelData.isDuoConnected(): Boolean = isDuoConnected
fun AppLevelData.isR1Connected(): Boolean = isR1Connected
fun AppLevelData.isTitanConnected(): Boolean = isTitanConnected

val PreferencesStore.prefs: PreferenceStore get() = preferences
fun PreferencesStore.distanceUnit(): String? = distanceUnit

fun PreferenceStore.putInt(key: String, value: Int) = putInt2(key, value)
fun PreferenceStore.putBoolean(key: String, value: Boolean) = putBoolean2(key, value)
fun PreferenceStore.getBoolean(key: String, defaultValue: Boolean): Boolean = getBoolean2(key, defaultValue)

/* The hole map (locationTracker): the point distances are measured from. */
fun GolfHoleMapController.usesYards(distanceUnit: String?): Boolean = distanceUnit != "Meters"
fun GolfHoleMapController.isLocationOnHole(location: Location?): Boolean {
    val hole = holeInfo ?: return false
    return location != null && d_2.isInPlay(location, hole)
}

/* The round view model under the names the screen's loading code reads. */
val GolfRoundViewModel.auth: FirebaseAuth get() = firebaseAuth
/** The watch link, one flag under the name the screen sets and the name the watch helpers read. */
var GolfRoundViewModel.isWearConnected: Boolean
    get() = wearConnected
    set(value) { wearConnected = value }
/** Bug reports go to the remote repository's store, under the signed-in user. */
val GolfRoundViewModel.bugRepository: FirebaseRepository get() = remoteRepo as FirebaseRepository
val FirebaseRepository.currentUser: FirebaseAuth get() = auth

/* A new round's date, set in epoch seconds. */
fun Round.setDate(epochSeconds: Long) { date = epochSeconds.toDouble() }

/* The views' own names for the calls the screen makes. */
/** Limited access: the clubs show but cannot be picked. */
fun ClubSelectionView.setEditable(editable: Boolean) {
    val list = findViewById<RecyclerView>(R.id.rvClubs) ?: return
    list.isEnabled = editable
    for (i in 0 until list.childCount) list.getChildAt(i).isEnabled = editable
    // The rows are laid out after this call, so each one takes the list's state as it attaches.
    if (list.getTag(R.id.rvClubs) == null) {
        list.setTag(R.id.rvClubs, true)
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) { view.isEnabled = list.isEnabled }
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }
}
fun MakingTurnView.refresh() = showFrontNineTexts()

/* The obrarix label: tvDistance and tvSlopeDistance of layout_label_with_distances_obrarix. */
val TextPairBinding.root: LinearLayout get() = rootView
val TextPairBinding.tvDistance: AppCompatTextView get() = firstTextView
val TextPairBinding.tvSlopeDistance: AppCompatTextView get() = secondTextView
fun bindObrarixLabel(view: View): TextPairBinding =
    TextPairBinding(view as LinearLayout, view.findViewById(R.id.tvDistance), view.findViewById(R.id.tvSlopeDistance))

/* The golf screen's binding: its root and the layer the obrarix labels are added to. */
val GolfScreenBinding.root: CoordinatorLayout get() = rootView
val GolfScreenBinding.obrarixContainer: ViewGroup get() = rootView.findViewById(R.id.obrarixContainer)

/** The slope adjustment sheet with the distances it shows (read back in its onViewCreated). */
fun newSlopeAdjustmentFragment(
    distance: String,
    slopeDistance: String,
    elevation: String,
    elements: String,
    elevationDistance: String
): SlopeAdjustmentFragment = SlopeAdjustmentFragment().apply {
    arguments = Bundle().apply {
        putString("distance", distance)
        putString("slope_distance", slopeDistance)
        putString("elevation", elevation)
        putString("elements", elements)
        putString("elevation_distance", elevationDistance)
    }
}
