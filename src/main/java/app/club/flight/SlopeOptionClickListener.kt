/*
 * Handles taps on a club's simple or detailed flight-data card, with the integer mode picking the
 * action. Modes 1 to 3 choose a low, medium or high ball flight slope, mode 0 clears whichever
 * data set belongs to the selected tab and saves it through the holder's listener, and any other
 * mode switches the card to the simple layout. The club's simpleFlightData and detailedFlightData
 * are changed in place and shared with the view holder.
 */
package app.club.flight

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.clubs.LazyUtils
import app.golf.course.Level2
import com.selrenix.precisionpro.data.models.Club
import java.util.Locale
import kotlin.jvm.internal.Lambda

class SlopeOptionClickListener(
    private val club: Club,
    private val viewHolder: ClubFlightDataViewHolder,
    private val mode: Int
) : Lambda<Unit>(1), Function1<View, Unit> {

    /**
     * Defaults the mode to 4, which no branch names, so these instances run the else branch that
     * switches to the simple tab.
     */
    constructor(viewHolder: ClubFlightDataViewHolder, club: Club) : this(
        club, viewHolder, 4
    )

    override fun invoke(v: View) {
        when (mode) {
            // Modes 3, 2 and 1 work alike: the holder marks the chosen Level2 value, then the
            // stored slope string becomes that constant's toString() lowercased. Locale.ROOT keeps
            // the lowercasing the same in every device language. A null simpleFlightData skips
            // both steps.
            3 -> {
                val simpleFlightData3 = club.simpleFlightData
                if (simpleFlightData3 != null) {
                    viewHolder.selectBallFlightSlope(simpleFlightData3, Level2.High.value)
                }
                club.simpleFlightData?.ballFlightSlopeString =
                    Level2.High.toString().lowercase(Locale.ROOT)
            }
            2 -> {
                val simpleFlightData2 = club.simpleFlightData
                if (simpleFlightData2 != null) {
                    viewHolder.selectBallFlightSlope(simpleFlightData2, Level2.Medium.value)
                }
                club.simpleFlightData?.ballFlightSlopeString =
                    Level2.Medium.toString().lowercase(Locale.ROOT)
            }
            1 -> {
                val simpleFlightData = club.simpleFlightData
                if (simpleFlightData != null) {
                    viewHolder.selectBallFlightSlope(simpleFlightData, Level2.Low.value)
                }
                club.simpleFlightData?.ballFlightSlopeString =
                    Level2.Low.toString().lowercase(Locale.ROOT)
            }
            // Two separate checks run in turn, and both need simpleFlightData and
            // detailedFlightData to be non-null. The tab switches always set tvSimple and
            // tvDetailed to opposite states, so normally only the check for the selected tab can
            // pass.
            0 -> {
                val simpleFlightData = club.simpleFlightData
                if (simpleFlightData != null) {
                    val detailedFlightData1 = club.detailedFlightData
                    if (detailedFlightData1 != null
                        && viewHolder.binding.tvSimple.isSelected()
                        && simpleFlightData.isDataFilled
                    ) {
                        val data = detailedFlightData1
                        // With the simple tab selected and simple data filled, only the simple
                        // data is reset; the untouched detailed data is saved alongside it with
                        // the flag false.
                        viewHolder.resetSimpleData(simpleFlightData)
                        viewHolder.listener?.saveFlightData(data, simpleFlightData, false)
                    }
                }

                val simpleFlightData2 = club.simpleFlightData
                if (simpleFlightData2 != null) {
                    val detailedFlightData2 = club.detailedFlightData
                    if (detailedFlightData2 != null
                        && viewHolder.binding.tvDetailed.isSelected()
                        && detailedFlightData2.isDataFilled
                    ) {
                        val data = detailedFlightData2
                        // The detailed branch resets the simple data too, then zeroes the detailed
                        // values and marks them unfilled before saving with the flag true.
                        viewHolder.resetSimpleData(simpleFlightData2)
                        data.isDataFilled = false
                        data.ballSpeed = 0.0
                        data.spinRate = 0.0
                        data.launchAngle = 0.0
                        // Stores epoch seconds: for example, 1,700,000,000,123 ms divided by 1000
                        // gives 1,700,000,000, and the Double round trip leaves that whole number
                        // unchanged.
                        data.updated_at = (System.currentTimeMillis() / 1000L).toDouble().toLong()

                        val details = viewHolder.binding.clDetailedLayout
                        details.etBallSpeed.setText("")
                        details.etLaunchAngle.setText("")
                        details.etSpinRate.setText("")
                        // Called after the three fields are emptied, so the save state reflects
                        // the cleared inputs.
                        viewHolder.updateDetailedSaveState()
                        viewHolder.listener?.saveFlightData(data, simpleFlightData2, true)
                    }
                }
            }
            else -> {
                // A no-op when the simple tab is already selected. Otherwise it mirrors mode 1 of
                // DetailsClickListener with the two layouts swapped.
                if (!viewHolder.binding.tvSimple.isSelected) {
                    LazyUtils.hideKeyboard(viewHolder.itemView.context, viewHolder.itemView)
                    viewHolder.binding.tvSimple.isSelected = true
                    viewHolder.binding.tvDetailed.isSelected = false
                    viewHolder.binding.clSimpleLayout.root.visibility = View.VISIBLE
                    viewHolder.binding.clDetailedLayout.root.visibility = View.GONE

                    val simpleFlightData = club.simpleFlightData
                    if (simpleFlightData != null) {
                        // Re-applies the stored ballFlightSlope, so the slope choice shown matches
                        // the data when the simple layout reappears.
                        viewHolder.selectBallFlightSlope(simpleFlightData, simpleFlightData.ballFlightSlope)
                    }
                    // Save is enabled only when the distance field has text: for example, "" gives
                    // false and "150" gives true.
                    viewHolder.setSaveEnabled(
                        viewHolder.binding.clSimpleLayout.etClubDistance.text.toString().length > 0
                    )

                    // Anchor the layout below the simple flight data section
                    val layoutParams =
                        viewHolder.binding.btnSaveChanges.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topToBottom = viewHolder.binding.clSimpleLayout.root.id
                    viewHolder.binding.btnSaveChanges.requestLayout()
                }
            }
        }
    }
}
