/*
 * Binds one club's flight-data card in a RecyclerView. bind fills the average and longest shot
 * texts, switches between the edit and non-edit layouts, wires click and focus listeners and text
 * watchers, and loads stored simple or detailed flight data into the input fields. Text watchers
 * feed the on...Changed handlers. These copy parsed input into the SimpleFlightData or
 * DetailedFlightData model, flag out-of-range values by selecting the field's layout, and
 * recompute whether save is enabled. saveFlightData stores the detailed values and timestamps,
 * then hands both models to the activity's view model. It calls addClubFlight or saveClubFlight
 * depending on whether either model was uploaded.
 */
package app.club.flight

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt
import kotlinx.coroutines.Dispatchers
import com.bumptech.glide.f_2
import com.selrenix.precisionpro.R
import app.actionmode.MiscUtils
import app.clubs.LazyUtils
import app.golf.overlay.DecimalDigitsInputFilter
import com.selrenix.precisionpro.app.phone.ClubDistanceTextWatcher
import app.ui.binding.FlightDataBinding
import com.selrenix.precisionpro.data.models.Club
import app.golf.course.ClubWithShots
import com.selrenix.precisionpro.data.models.DetailedFlightData
import app.golf.course.Level2
import com.selrenix.precisionpro.data.models.SimpleFlightData
import data.storage.AppLevelData
import com.selrenix.precisionpro.helpers.script.ScriptHelper

class ClubFlightDataViewHolder(
    @JvmField val owner: FlightDataAdapter,
    @JvmField val binding: FlightDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on every bind before setEditMode runs. setEditMode and saveFlightData skip their
     * activity work while this is null, so before the first bind they only change the card's own
     * views.
     */
    @JvmField var listener: FlightDataHelper? = null
    /**
     * The slope button and icon currently shown as selected. selectBallFlightSlope deselects this
     * pair before choosing and reselecting a new one.
     */
    private var slopeButton: AppCompatButton? = null
    private var slopeImage: AppCompatImageView? = null
    /**
     * Unit label passed to bind. The exact string "Meters" switches display and parsing to metres;
     * any other value, including null, is treated as yards.
     */
    private var distanceUnit: String? = null
    /**
     * Every watcher added through attachWatcher is recorded here, so bind can detach them before
     * wiring a newly bound club. Without this, a recycled holder would keep writing edits into the
     * previous club's models.
     */
    private val attachedWatchers = ArrayList<Pair<TextView, TextWatcher>>()

    private fun attachWatcher(view: TextView, watcher: TextWatcher) {
        view.addTextChangedListener(watcher)
        attachedWatchers.add(Pair(view, watcher))
    }

    fun bind(
        club: Club,
        isEditMode: Boolean,
        clubsWithShots: ClubWithShots?,
        listener: FlightDataHelper,
        appLevelData: AppLevelData,
        distanceUnit: String
    ) {
        // Both fields are stored before setEditMode and the watchers run: setEditMode reads
        // listener, and the title and distance handlers read distanceUnit.
        this.distanceUnit = distanceUnit
        this.listener = listener

        binding.tvClubAbbr.text = club.abbr
        // Single-letter suffix for the placeholders: "Meters" gives M, and anything else gives Y.
        val unit = if (distanceUnit == "Meters") "M" else "Y"

        // Without shot data the text falls back to dashes plus the suffix, e.g. "---Y", with the
        // suffix passed as the second argument to LazyUtils.highlight.
        val average = clubsWithShots?.getAverageShotString(distanceUnit) ?: Pair("---$unit", unit)
        binding.tvAverage.text = LazyUtils.highlight(average.first, average.second)

        val longest = clubsWithShots?.getLongestShotString(distanceUnit) ?: Pair("---$unit", unit)
        binding.tvLongest.text = LazyUtils.highlight(longest.first, longest.second)

        // In edit mode this already recomputes the save state from whatever the fields hold at
        // this point. The data loading further down recomputes it again.
        setEditMode(isEditMode)
        val clSimpleLayout = binding.clSimpleLayout
        val clDetailedLayout = binding.clDetailedLayout 
        
        // Several controls share one listener class and differ only in their integer argument. For
        // example, SlopeOptionClickListener gets 1, 2 and 3 for the low, medium and high buttons
        // and 0 for tvReset.
        f_2.c0(binding.btnEditBallFlightData, DetailsClickListener(0, this))
        f_2.c0(clSimpleLayout.btnLow, SlopeOptionClickListener(club, this, 1))
        f_2.c0(clSimpleLayout.btnMedium, SlopeOptionClickListener(club, this, 2))
        f_2.c0(clSimpleLayout.btnHigh, SlopeOptionClickListener(club, this, 3))
        f_2.c0(binding.tvSimple, SlopeOptionClickListener(this, club))
        f_2.c0(binding.tvDetailed, DetailsClickListener(1, this))
        f_2.c0(clDetailedLayout.ivEditBallSpeed, DetailsClickListener(2, this))
        f_2.c0(clDetailedLayout.ivEditSpinRate, DetailsClickListener(3, this))
        f_2.c0(clDetailedLayout.ivEditLaunchAngle, DetailsClickListener(4, this))
        f_2.c0(binding.btnSaveChanges, SaveFlightDataClickHandler(this, club, appLevelData))
        f_2.c0(binding.tvReset, SlopeOptionClickListener(club, this, 0))

        // Each assignment replaces the field's whole filter array, with arguments 4, 3 and 7 for
        // ball speed, launch angle and spin rate.
        clDetailedLayout.etBallSpeed.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(4))
        clDetailedLayout.etLaunchAngle.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3))
        clDetailedLayout.etSpinRate.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(7))

        // Watchers from the previous bind are detached and forgotten before any new ones are
        // attached.
        for ((view, watcher) in attachedWatchers) {
            view.removeTextChangedListener(watcher)
        }
        attachedWatchers.clear()

        // Watchers and focus handlers are attached only when the club has both simple and detailed
        // data. Otherwise the fields keep no watchers from this holder, because the list was just
        // cleared.
        val simpleFlightData = club.simpleFlightData
        if (simpleFlightData != null) {
            val detailedFlightData = club.detailedFlightData
            if (detailedFlightData != null) {
                // Each field gets a watcher built from this holder, the model it updates and an
                // integer, plus a focus handler that runs on the main dispatcher.
                attachWatcher(clSimpleLayout.etClubDistance, ClubDistanceTextWatcher(this, simpleFlightData, 2))
                ListenersWithCoroutinesKt.onFocusChange(clSimpleLayout.etClubDistance, Dispatchers.Main, ScoreCardTouchHandler(this, simpleFlightData, null, 0))
                
                attachWatcher(clDetailedLayout.etLaunchAngle, FlightDataTextWatcher(this, detailedFlightData, 0))
                ListenersWithCoroutinesKt.onFocusChange(clDetailedLayout.etLaunchAngle, Dispatchers.Main, ApplyDetailedDataCoroutine(this, detailedFlightData, null, 0))
                
                attachWatcher(clDetailedLayout.etSpinRate, FlightDataTextWatcher(this, detailedFlightData, 1))
                attachWatcher(clDetailedLayout.etSpinRate, FlightDataTextWatcher(this, detailedFlightData, 2))
                ListenersWithCoroutinesKt.onFocusChange(clDetailedLayout.etSpinRate, Dispatchers.Main, ApplyDetailedDataCoroutine(this, detailedFlightData, null, 1))
                
                attachWatcher(clDetailedLayout.etBallSpeed, FlightDataTextWatcher(this, detailedFlightData, 3))
                ListenersWithCoroutinesKt.onFocusChange(clDetailedLayout.etBallSpeed, Dispatchers.Main, ApplyDetailedDataCoroutine(this, detailedFlightData, null, 2))
            }
        }
        
        // Filled detailed data is written into the fields, which also refreshes the title and the
        // save state. Otherwise only the save state is recomputed from the current field text.
        val detailedData = club.detailedFlightData
        if (detailedData != null) {
            if (detailedData.isDataFilled) {
                fillDetailedFields(detailedData)
            } else {
                updateDetailedSaveState()
            }
        }

        // When containsTrackManData is false, both tabs are hidden and the simple-data loading
        // below is skipped.
        if (club.containsTrackManData == false) {
            binding.tvSimple.visibility = View.GONE
            binding.tvDetailed.visibility = View.GONE
        } else {
            binding.tvSimple.visibility = View.VISIBLE
            binding.tvDetailed.visibility = View.VISIBLE
            
            val simpleData = club.simpleFlightData
            if (simpleData != null) {
                val unitText = if (distanceUnit == "Meters") "M" else "Y"
                clSimpleLayout.clubDistanceUnitText.text = unitText
                // Restores the stored slope, which writes it back to the model and highlights the
                // matching button.
                selectBallFlightSlope(simpleData, simpleData.getBallFlightSlope())

                if (simpleData.isDataFilled()) {
                    if (simpleData.getClubDistance().toString().trim().length > 0) {
                        val clubDistance = simpleData.getClubDistance()
                        // The stored distance is in yards; convert for metric display
                        clSimpleLayout.etClubDistance.setText(
                            if (distanceUnit == "Meters") {
                                // The model holds yards, so in metres mode 200 is shown as
                                // roundDistance(182.88).
                                LazyUtils.roundDistance(clubDistance * 0.9144).toString()
                            } else {
                                clubDistance.toString()
                            }
                        )
                        updateSimpleSaveState()
                    }
                } else {
                    updateSimpleSaveState()
                }
            }
        }
    }

    /**
     * Stores i on the model and marks the matching slope button and icon as selected, after
     * deselecting the previous pair.
     */
    fun selectBallFlightSlope(simpleFlightData: SimpleFlightData, i: Int) {
        slopeButton?.isSelected = false
        slopeImage?.isSelected = false
        simpleFlightData.setBallFlightSlope(i)
        val clSimpleLayout = binding.clSimpleLayout
        
        // For Low or High, medium drops to elevation -5 while low and high stay at 0. For Medium,
        // low and high drop to -5 and medium stays at 0. A value matching none of the three leaves
        // the previous pair, which is then reselected.
        when {
            i == Level2.Low.getValue() -> {
                setSlopeButtons(clSimpleLayout.btnLow, clSimpleLayout.slopeLowIcon, 0.0f, 0.0f, -5.0f)
            }
            i == Level2.Medium.getValue() -> {
                setSlopeButtons(clSimpleLayout.btnMedium, clSimpleLayout.slopeMediumIcon, -5.0f, -5.0f, 0.0f)
            }
            i == Level2.High.getValue() -> {
                setSlopeButtons(clSimpleLayout.btnHigh, clSimpleLayout.slopeHighIcon, 0.0f, 0.0f, -5.0f)
            }
        }
        slopeImage?.isSelected = true
        slopeButton?.isSelected = true
        // Raises the chosen icon above its overlapping siblings in the slope images layout.
        clSimpleLayout.slopeImagesLayout.bringChildToFront(slopeImage)
    }

    private fun setSlopeButtons(
        button: AppCompatButton,
        image: AppCompatImageView,
        e1: Float,
        e2: Float,
        e3: Float
    ) {
        // Elevations are applied in the fixed order low, high, medium.
        slopeButton = button
        slopeImage = image
        binding.clSimpleLayout.btnLow.elevation = e1
        binding.clSimpleLayout.btnHigh.elevation = e2
        binding.clSimpleLayout.btnMedium.elevation = e3
    }

    /**
     * Estimates the distance from ball speed, launch angle and spin rate through ScriptHelper,
     * truncates it to Int, and shows it with a half-size unit suffix. For example, 180 in metres
     * mode becomes roundDistance(164.592) followed by M.
     */
    fun updateTitleText(detailedFlightData: DetailedFlightData) {
        val clubDistance = ScriptHelper.Companion.getClubDistance(
            detailedFlightData.ballSpeed,
            detailedFlightData.launchAngle,
            detailedFlightData.spinRate
        ).toInt()
        
        var unit = "Y"
        var distanceString = MiscUtils.concatIntAndString(clubDistance, "Y")
        if (distanceUnit == "Meters") {
            unit = "M"
            distanceString = MiscUtils.concatIntAndString(LazyUtils.roundDistance(clubDistance * 0.9144), "M")
        }
        
        // Shrink the unit suffix to half size
        val indexOf = distanceString.indexOf(unit)
        // If the text is "180Y", the span covers index 3 to 4. If the letter is absent, indexOf
        // returns -1, setSpan throws, and the catch leaves the text unstyled.
        val i = unit.length + indexOf
        val spannableString = SpannableString(distanceString)
        try {
            spannableString.setSpan(RelativeSizeSpan(0.5f), indexOf, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) { }
        binding.tvTitle.text = spannableString
    }

    /**
     * true shows the detailed edit layout with the detailed tab selected, and places the save
     * button directly below it. false shows only the non-edit view. When a listener is set, the
     * activity's view pager height follows the matching dimension in both cases.
     */
    fun setEditMode(z: Boolean) {
        if (z) {
            binding.editView.visibility = View.VISIBLE
            binding.clDetailedLayout.root.visibility = View.VISIBLE
            binding.btnSaveChanges.visibility = View.VISIBLE
            binding.tvReset.visibility = View.VISIBLE
            binding.clSimpleLayout.root.visibility = View.GONE
            binding.nonEditView.visibility = View.GONE
            binding.tvSimple.isSelected = false
            binding.tvDetailed.isSelected = true
            
            // The cast requires the button's parent to be a ConstraintLayout. requestLayout makes
            // the new constraint take effect.
            val layoutParams = binding.btnSaveChanges.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = binding.clDetailedLayout.root.id
            binding.btnSaveChanges.requestLayout()
            updateDetailedSaveState()
        } else {
            binding.nonEditView.visibility = View.VISIBLE
            binding.editView.visibility = View.GONE
            binding.clSimpleLayout.root.visibility = View.GONE
            binding.clDetailedLayout.root.visibility = View.GONE
            binding.btnSaveChanges.visibility = View.GONE
            binding.tvReset.visibility = View.GONE
        }
        
        listener?.let {
            val activity = it.activity
            if (z) {
                activity.viewPager.layoutParams.height = activity.resources.getDimension(R.dimen.club_detail_card_height_in_edit).toInt()
                activity.viewPager.requestLayout()
            } else {
                activity.viewPager.layoutParams.height = activity.resources.getDimension(R.dimen.club_detail_card_height_in_no_edit).toInt()
                activity.viewPager.requestLayout()
            }
        }
    }

    /**
     * Selected state and enabled state are set together, so the button's look matches whether it
     * can be clicked.
     */
    fun setSaveEnabled(z: Boolean) {
        binding.btnSaveChanges.isSelected = z
        binding.btnSaveChanges.isEnabled = z
    }

    /**
     * Save is enabled only when all three detailed fields are non-empty and none of their layouts
     * is flagged. For example, a ball speed of 230 flags ballSpeedLayout and keeps save disabled.
     */
    fun updateDetailedSaveState() {
        val clDetailedLayout = binding.clDetailedLayout
        if (clDetailedLayout.etLaunchAngle.text.toString().length > 0 &&
            clDetailedLayout.etSpinRate.text.toString().length > 0 &&
            clDetailedLayout.etBallSpeed.text.toString().length > 0) {
            setSaveEnabled(
                !clDetailedLayout.ballSpeedLayout.isSelected && 
                !clDetailedLayout.launchAngleLayout.isSelected && 
                !clDetailedLayout.spinRateLayout.isSelected
            )
        } else {
            setSaveEnabled(false)
        }
    }

    /**
     * Enabled when the distance text is non-empty and clubDistanceLayout is not flagged. For
     * example, 500 flags the layout in onClubDistanceChanged and disables save.
     */
    fun updateSimpleSaveState() {
        val clSimpleLayout = binding.clSimpleLayout
        if (clSimpleLayout.etClubDistance.text.toString() != "") {
            setSaveEnabled(!clSimpleLayout.clubDistanceLayout.isSelected)
        } else {
            setSaveEnabled(false)
        }
    }

    /**
     * Whole values are shown without a decimal part: 150.0 becomes "150", while 150.5 stays
     * "150.5". The out-of-range flags are cleared after the fields are filled, because setText can
     * trigger the watchers that set them. The save state is then recomputed.
     */
    fun fillDetailedFields(detailedData: DetailedFlightData) {
        val clDetailedLayout = binding.clDetailedLayout
        if (detailedData.ballSpeed.toString().trim().length > 0) {
            val ballSpeed = detailedData.ballSpeed
            val i3 = ballSpeed.toInt()
            clDetailedLayout.etBallSpeed.setText((if (i3.toDouble() == ballSpeed) i3 else ballSpeed).toString())
        }
        if (detailedData.spinRate.toString().trim().length > 0) {
            val spinRate = detailedData.spinRate
            val i4 = spinRate.toInt()
            clDetailedLayout.etSpinRate.setText((if (i4.toDouble() == spinRate) i4 else spinRate).toString())
        }
        if (detailedData.launchAngle.toString().trim().length > 0) {
            val launchAngle = detailedData.launchAngle
            val i5 = launchAngle.toInt()
            clDetailedLayout.etLaunchAngle.setText((if (i5.toDouble() == launchAngle) i5 else launchAngle).toString())
        }
        updateTitleText(detailedData)
        clDetailedLayout.ballSpeedLayout.isSelected = false
        clDetailedLayout.spinRateLayout.isSelected = false
        clDetailedLayout.launchAngleLayout.isSelected = false
        updateDetailedSaveState()
    }

    companion object {
        const val DEFAULT_TYPE = 0

        // Static forms the Java watchers and coroutines call (holder first).
        @JvmStatic
        fun onClubDistanceChanged(holder: ClubFlightDataViewHolder, simpleFlightData: SimpleFlightData) =
            holder.onClubDistanceChanged(simpleFlightData)

        @JvmStatic
        fun onBallSpeedChanged(holder: ClubFlightDataViewHolder, detailedFlightData: DetailedFlightData) =
            holder.onBallSpeedChanged(detailedFlightData)

        @JvmStatic
        fun onSpinRateChanged(holder: ClubFlightDataViewHolder, detailedFlightData: DetailedFlightData) =
            holder.onSpinRateChanged(detailedFlightData)

        @JvmStatic
        fun onLaunchAngleChanged(holder: ClubFlightDataViewHolder, detailedFlightData: DetailedFlightData) =
            holder.onLaunchAngleChanged(detailedFlightData)
    }

    /**
     * Restores the simple entry to its defaults: not filled, zero distance, Medium slope, and
     * updated_at set to the current Unix time in seconds. Clearing the field text fires its
     * watcher, and selectBallFlightSlope updates the buttons for Medium.
     */
    fun resetSimpleData(simpleFlightData: SimpleFlightData) {
        simpleFlightData.setDataFilled(false)
        simpleFlightData.setClubDistance(0.0)
        simpleFlightData.updated_at = System.currentTimeMillis() / 1000
        simpleFlightData.setBallFlightSlope(Level2.Medium.getValue())
        binding.clSimpleLayout.etClubDistance.setText("")
        selectBallFlightSlope(simpleFlightData, Level2.Medium.getValue())
    }

    /**
     * Acts only while the simple tab is selected. Input is stored in yards, so 100 entered in
     * metres mode is stored as 109.361. The layout is flagged when the entered number is above 450
     * or below 0, or when the field is empty.
     */
    fun onClubDistanceChanged(simpleFlightData: SimpleFlightData) {
        if (binding.tvSimple.isSelected) {
            val clSimpleLayout = binding.clSimpleLayout
            if (clSimpleLayout.etClubDistance.text.toString().trim().length > 0) {
                val parseDouble = clSimpleLayout.etClubDistance.text.toString().toDouble()
                // Distances are stored in yards
                simpleFlightData.setClubDistance(if (distanceUnit == "Meters") parseDouble * 1.09361 else parseDouble)
                clSimpleLayout.clubDistanceUnitText.isSelected = true
                clSimpleLayout.clubDistanceLayout.isSelected = clSimpleLayout.etClubDistance.text.toString().toInt() > 450 || clSimpleLayout.etClubDistance.text.toString().toInt() < 0
            } else {
                clSimpleLayout.clubDistanceLayout.isSelected = true
                clSimpleLayout.clubDistanceUnitText.isSelected = false
            }
            updateSimpleSaveState()
        }
    }

    /**
     * Acts only while the detailed tab is selected. Valid ball speed is 25 to 225 inclusive;
     * values outside that range flag the layout. Text that fails to parse leaves the model and
     * flags unchanged, and an empty field clears both flags.
     */
    fun onBallSpeedChanged(detailedFlightData: DetailedFlightData) {
        if (binding.tvDetailed.isSelected) {
            val clDetailedLayout = binding.clDetailedLayout
            if (clDetailedLayout.etBallSpeed.text.toString().trim().length > 0) {
                try {
                    detailedFlightData.ballSpeed = clDetailedLayout.etBallSpeed.text.toString().toDouble()
                    clDetailedLayout.ballSpeedUnitText.isSelected = true
                    val parseDouble = clDetailedLayout.etBallSpeed.text.toString().toDouble()
                    clDetailedLayout.ballSpeedLayout.isSelected = parseDouble > 225.0 || parseDouble < 25.0
                } catch (ignored: NumberFormatException) {}
            } else {
                clDetailedLayout.ballSpeedUnitText.isSelected = false
                clDetailedLayout.ballSpeedLayout.isSelected = false
            }
            updateDetailedSaveState()
        }
    }

    /**
     * Same flow as ball speed, with a valid spin rate range of 1500 to 99000 inclusive.
     */
    fun onSpinRateChanged(detailedFlightData: DetailedFlightData) {
        if (binding.tvDetailed.isSelected) {
            val clDetailedLayout = binding.clDetailedLayout
            if (clDetailedLayout.etSpinRate.text.toString().trim().length > 0) {
                try {
                    detailedFlightData.spinRate = clDetailedLayout.etSpinRate.text.toString().toDouble()
                    clDetailedLayout.spinRateUnitText.isSelected = true
                    val parseDouble = clDetailedLayout.etSpinRate.text.toString().toDouble()
                    clDetailedLayout.spinRateLayout.isSelected = parseDouble > 99000.0 || parseDouble < 1500.0
                } catch (ignored: NumberFormatException) {}
            } else {
                clDetailedLayout.spinRateUnitText.isSelected = false
                clDetailedLayout.spinRateLayout.isSelected = false
            }
            updateDetailedSaveState()
        }
    }

    /**
     * Same flow as ball speed, with a valid launch angle range of 5 to 70 inclusive.
     */
    fun onLaunchAngleChanged(detailedFlightData: DetailedFlightData) {
        if (binding.tvDetailed.isSelected) {
            val clDetailedLayout = binding.clDetailedLayout
            if (clDetailedLayout.etLaunchAngle.text.toString().trim().length > 0) {
                try {
                    detailedFlightData.launchAngle = clDetailedLayout.etLaunchAngle.text.toString().toDouble()
                    clDetailedLayout.angleUnitText.isSelected = true
                    val parseDouble = clDetailedLayout.etLaunchAngle.text.toString().toDouble()
                    clDetailedLayout.launchAngleLayout.isSelected = parseDouble > 70.0 || parseDouble < 5.0
                } catch (ignored: NumberFormatException) {}
            } else {
                clDetailedLayout.angleUnitText.isSelected = false
                clDetailedLayout.launchAngleLayout.isSelected = false
            }
            updateDetailedSaveState()
        }
    }

    /**
     * Parses all three fields before assigning any of them. After storing, the data is marked
     * filled, created_at is set only while it is still 0, and updated_at is set on every save,
     * both in Unix seconds. When z is true, the simple entry is also reset to its defaults.
     */
    fun saveFlightData(simpleFlightData: SimpleFlightData, detailedFlightData: DetailedFlightData, z: Boolean) {
        val clDetailedLayout = binding.clDetailedLayout
        try {
            // If a parse fails, no field is stored and the save does not proceed.
            val ballSpeed = clDetailedLayout.etBallSpeed.text.toString().toDouble()
            val launchAngle = clDetailedLayout.etLaunchAngle.text.toString().toDouble()
            val spinRate = clDetailedLayout.etSpinRate.text.toString().toDouble()
            detailedFlightData.ballSpeed = ballSpeed
            detailedFlightData.launchAngle = launchAngle
            detailedFlightData.spinRate = spinRate
        } catch (ignored: NumberFormatException) {
            return
        }
        
        detailedFlightData.isDataFilled = true
        if (detailedFlightData.created_at == 0L) {
            detailedFlightData.created_at = System.currentTimeMillis() / 1000
        }
        detailedFlightData.updated_at = System.currentTimeMillis() / 1000

        updateTitleText(detailedFlightData)
        if (z) {
            resetSimpleData(simpleFlightData)
        }
        updateTitleText(detailedFlightData)
        
        listener?.let {
            val activity = it.activity
            LazyUtils.checkActivity(activity)
            // The view model is flagged as saving before either request starts.
            activity.viewModel!!.saving = true
            
            // addClubFlight is used when neither model has been uploaded; otherwise saveClubFlight
            // receives z as well. Nothing is sent when clubId is null.
            if (!simpleFlightData.getHasUploadedOnServer() && !detailedFlightData.hasUploadedOnServer) {
                val viewModel = activity.viewModel
                val clubId = detailedFlightData.clubId
                if (clubId != null) {
                    viewModel!!.addClubFlight(clubId, simpleFlightData, detailedFlightData, FlightSaveLambda(viewModel, z, simpleFlightData, detailedFlightData, 1), ErrorHandler(viewModel, 2))
                }
            } else {
                val viewModel = activity.viewModel
                val clubId = detailedFlightData.clubId
                if (clubId != null) {
                    viewModel!!.saveClubFlight(clubId, simpleFlightData, detailedFlightData, z, FlightSaveLambda(viewModel, z, simpleFlightData, detailedFlightData, 2), ErrorHandler(viewModel, 5))
                }
            }
        }
    }
}
