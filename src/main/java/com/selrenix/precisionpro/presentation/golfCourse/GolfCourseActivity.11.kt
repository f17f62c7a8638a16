package com.selrenix.precisionpro.presentation.golfCourse

import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentContainerView
import app.base.BaseCreateAccountActivity
import app.ble2.DeviceType
import app.golf.overlay.HoleOverlayController
import delegates.CalendarHost
import delegates.CourseDelegate
import delegates.HideProgressEvent
import providers.CourseEventListener
import providers.CourseStateListener
import providers.DateTimeSetListener
import app.slope.ElementsFragmentListener
import app.slope.ElevationFragmentListener
import app.slope.SlopeAdjustmentListener
import app.slope.SlopeSheetHost
import slope.SlopeStateListener
import app.clubs.LazyUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.views.BatteryPercentageView
import com.selrenix.precisionpro.views.PopUpMessageView
import kotlinx.coroutines.CoroutineScope

/**
 * Round screen holding the course map and hole overlay. The activity registers itself as the map,
 * marker, wearable message, data and capability, and audio-focus listener.
 */
class GolfCourseActivity : BaseCreateAccountActivity(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, DateTimeSetListener, CourseEventListener, CourseStateListener,
    CourseDelegate, HideProgressEvent, CalendarHost, SlopeSheetHost, SlopeStateListener,
    ElevationFragmentListener, ElementsFragmentListener, SlopeAdjustmentListener, CoroutineScope,
    MessageClient.OnMessageReceivedListener, DataClient.OnDataChangedListener,
    CapabilityClient.OnCapabilityChangedListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * Stays null until an overlay is attached. Every use goes through ?. so overlay updates are
     * skipped until then.
     */
    var holeOverlayController: HoleOverlayController? = null

    val aceBatteryView: Lazy<BatteryPercentageView> = LazyUtils.batteryViewLazy(this, 4)
    val duoBatteryView: Lazy<BatteryPercentageView> = LazyUtils.batteryViewLazy(this, 2)
    val batteryIndicator: Lazy<View> = LazyUtils.batteryViewLazy(this, 19)
    val headerContainer: Lazy<View> = LazyUtils.viewLazy(this, 4)
    val holeInfoContainer: Lazy<View> = LazyUtils.viewLazy(this, 5)
    val mapControlsContainer: Lazy<View> = LazyUtils.viewLazy(this, 8)
    val gpsView: Lazy<AppCompatImageView> = LazyUtils.viewLazy(this, 10)
    val distancePanel: Lazy<View> = LazyUtils.viewLazy(this, 9)
    val holeTitleLabel: Lazy<View> = LazyUtils.labelLazy(this, 4)
    val elevationPanel: Lazy<View> = LazyUtils.viewLazy(this, 13)
    val centerDistanceView: Lazy<AppCompatImageView> = LazyUtils.viewLazy(this, 14)
    val backDistanceView: Lazy<AppCompatImageView> = LazyUtils.viewLazy(this, 15)
    val windPanel: Lazy<View> = LazyUtils.viewLazy(this, 19)
    val slopePanel: Lazy<View> = LazyUtils.viewLazy(this, 21)
    val frontDistanceText: Lazy<LinearLayout> = LazyUtils.viewLazy(this, 23)
    val bottomPanel: Lazy<View> = LazyUtils.viewLazy(this, 24)
    val settingsButton: Lazy<View> = LazyUtils.viewLazy(this, 25)
    val recenterButton: Lazy<View> = LazyUtils.viewLazy(this, 26)
    val fragmentMapContainerLazy: Lazy<FragmentContainerView> = LazyUtils.viewLazy(this, 27)
    val popUpMessageLazy: Lazy<PopUpMessageView> = LazyUtils.labelLazy(this, 0)
    val messageLabel: Lazy<View> = LazyUtils.labelLazy(this, 6)
    val settingsViewLazy: Lazy<AppCompatTextView> = LazyUtils.labelLazy(this, 29)
    /**
     * The lookup runs once and its result is kept. The first read must therefore come after the
     * content view is set, or a null result stays cached.
     */
    val mapFragmentLazy: Lazy<AppCompatTextView> =
        lazy { findViewById<AppCompatTextView>(R.id.tvMiddleText) }
    val elevationLabel: Lazy<AppCompatTextView> = LazyUtils.labelLazy(this, 14)
    /**
     * Same once-only lookup: read only after the content view is set.
     */
    val flagBadgeView: Lazy<View> = lazy { findViewById<View>(R.id.flagBadgeView) }
    val backLabelText: Lazy<AppCompatTextView> = LazyUtils.labelLazy(this, 23)
    val defaultSlopeValue: Lazy<AppCompatTextView> = LazyUtils.labelLazy(this, 26)
    val flagDistanceText: Lazy<AppCompatTextView> = LazyUtils.labelLazy(this, 25)
    val ivFlagWithDistance: Lazy<AppCompatImageView> = LazyUtils.viewLazy(this, 12)

    /**
     * All styling here follows spHelper.isSlopeOn. Call it again after that setting changes,
     * because nothing else re-applies it.
     */
    fun applyModeStyling() {
        val slopeVis = if (spHelper.isSlopeOn) View.VISIBLE else View.GONE
        // Slope on uses the smaller 4sp label size so the extra slope rows fit. Slope off uses
        // 7sp.
        val labelSize = if (spHelper.isSlopeOn) resources.getDimension(R.dimen.text_size_4sp)
        else resources.getDimension(R.dimen.text_size_7sp)

        elevationValueText.visibility = slopeVis
        centerLabelText.visibility = slopeVis
        distanceUnitText.visibility = slopeVis
        flagDistanceText.value.visibility = slopeVis

        windValueText.setTextSize(labelSize)
        frontLabelText.setTextSize(labelSize)
        distanceLabelText.setTextSize(labelSize)
        backLabelText.value.setTextSize(labelSize)

        applyStyleDefaults()
        slopeValueText.visibility = slopeVis

        // The layout params are changed in place, which does not trigger a layout pass, hence the
        // requestLayout after each one. The cast needs a parent that supplies margin params.
        val flagDefaultTopMargin =
            resources.getDimension(if (spHelper.isSlopeOn) R.dimen.space_5dp else R.dimen.space_10dp).toInt()
        (defaultSlopeValue.value.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            flagDefaultTopMargin
        defaultSlopeValue.value.requestLayout()

        // One top margin shared by the four labels below: 14dp with slope on, 4dp with slope off.
        val defaultTopMargin = resources.getDimension(
            if (spHelper.isSlopeOn) R.dimen.space_14dp
            else R.dimen.space_4dp
        ).toInt()
        (windValueText.layoutParams as ViewGroup.MarginLayoutParams).topMargin = defaultTopMargin
        windValueText.requestLayout()

        (frontLabelText.layoutParams as ViewGroup.MarginLayoutParams).topMargin = defaultTopMargin
        frontLabelText.requestLayout()

        (distanceLabelText.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            defaultTopMargin
        distanceLabelText.requestLayout()

        (backLabelText.value.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            defaultTopMargin
        backLabelText.value.requestLayout()

        val topMargin = resources.getDimension(
            if (spHelper.isSlopeOn) R.dimen.space_4dp
            else R.dimen.space_4dp
        ).toInt()
        // With slope on the flag icon sits 2dp from the start edge. With slope off it sits 16dp.
        val startMargin = resources.getDimension(
            if (spHelper.isSlopeOn) R.dimen.space_2dp
            else R.dimen.space_16dp
        ).toInt()

        (ivFlagWithDistance.value.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = topMargin
            marginStart = startMargin
        }
        ivFlagWithDistance.value.requestLayout()

        // White text on the slope styling, dark text otherwise.
        val textColor = getColor(
            if (spHelper.isSlopeOn) R.color.colorWhite
            else R.color.colorBlackText
        )
        settingsViewLazy.value.setTextColor(textColor)
        mapFragmentLazy.value.setTextColor(textColor)
        elevationLabel.value.setTextColor(textColor)
        defaultSlopeValue.value.setTextColor(textColor)

        // The white flag always appears with the badge, and the green flag always without it.
        if (spHelper.isSlopeOn) {
            ivFlagWithDistance.value.setImageResource(R.drawable.flag_big_white)
            flagBadgeView.value.visibility = View.VISIBLE
        } else {
            ivFlagWithDistance.value.setImageResource(R.drawable.flag_big_green)
            flagBadgeView.value.visibility = View.GONE
        }
    }

    /**
     * Reading this resolves gpsView on first access.
     */
    val ivSlopeIcon: AppCompatImageView get() = gpsView.value


    fun toggleSlopeButton() {
        // While the label reads refresh_slope the selection is not flipped, so a tap re-applies
        // the current state. The text is then always overwritten with slope_on or slope_off.
        if (slopeToggleLabel.text != getString(R.string.refresh_slope)) {
            slopeToggleLabel.isSelected = !slopeToggleLabel.isSelected
        }

        if (slopeToggleLabel.isSelected) {
            slopeToggleLabel.background =
                getDrawable(R.drawable.bg_btn_green_round)
            slopeToggleLabel.setTextColor(getColor(R.color.colorWhite))
            slopeToggleLabel.text = getString(R.string.slope_on)
            holeOverlayController?.isDistanceDisplayEnabled = true
        } else {
            slopeToggleLabel.background =
                getDrawable(R.drawable.bg_btn_gray_round)
            slopeToggleLabel.setTextColor(getColor(R.color.colorLightGray))
            slopeToggleLabel.text = getString(R.string.slope_off)
            holeOverlayController?.isDistanceDisplayEnabled = false
        }
        // Markers are not redrawn mid-transition, even though the enabled flag above is already
        // updated.
        if (!roundViewModel.isSlopeTransitioning) {
            holeOverlayController?.updateDistanceMarkers()
        }
    }

    override fun setSpeakerBatteryLevel(level: Int) {
        super.setSpeakerBatteryLevel(level)
        if (aceBatteryView.value != null) aceBatteryView.value.updateBatteryLevel(level)
        // Called for every reported level, tagged with the device type so ace and duo levels are
        // reported separately.
        showLowBatteryWarning(DeviceType.ACE_SPEAKER, level)
    }

    val ivCenterDistance: AppCompatImageView get() = centerDistanceView.value

    override fun onSpeakerConnected(deviceName: String?, immediate: Boolean) {
        super.onSpeakerConnected(deviceName, immediate)
        roundViewModel.aceConnected = true
        // Written only at the tee box. Anywhere else the previously stored hole is left as it was.
        if (holeOverlayController?.isNearTeeBox == true) {
            spHelper.prefs.putInt2("ace_last_hole", roundViewModel.holeNumber)
        }
        com.bumptech.glide.e_2.f(this)
    }

    val ivBackDistance: AppCompatImageView get() = backDistanceView.value

    override fun onSpeakerDisconnected(isFromSettings: Boolean) {
        super.onSpeakerDisconnected(isFromSettings)
        com.bumptech.glide.e_2.f(this)
        // Unlike the connect handlers, this always writes: the current hole when near the tee box,
        // otherwise -1.
        spHelper.prefs.putInt2(
            "ace_last_hole",
            if (holeOverlayController?.isNearTeeBox == true) roundViewModel.holeNumber else -1
        )
    }

    val llDistanceBar: LinearLayout get() = frontDistanceText.value

    override fun setDuoBatteryLevel(level: Int) {
        super.setDuoBatteryLevel(level)
        if (duoBatteryView.value != null) duoBatteryView.value.updateBatteryLevel(level)
        // Same as the ace path, tagged DUO_SPEAKER.
        showLowBatteryWarning(DeviceType.DUO_SPEAKER, level)
    }

    val fragmentMapContainer: FragmentContainerView get() = fragmentMapContainerLazy.value

    override fun onDuoConnected(deviceName: String?, immediate: Boolean) {
        super.onDuoConnected(deviceName, immediate)
        roundViewModel.duoConnected = true
        // Same rule as ace_last_hole: written only at the tee box, otherwise the stored value is
        // kept.
        if (holeOverlayController?.isNearTeeBox == true) {
            spHelper.prefs.putInt2("duo_last_hole", roundViewModel.holeNumber)
        }
        com.bumptech.glide.e_2.f(this)
    }

    val popUpMessage: PopUpMessageView get() = popUpMessageLazy.value


}
