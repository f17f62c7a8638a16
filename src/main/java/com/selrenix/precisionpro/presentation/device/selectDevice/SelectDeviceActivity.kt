/*
 * Shows a screen for choosing among four devices (two speakers and two range finders), each drawn
 * as a card with an icon, a status text and a battery view. onCreate checks and binds the layout,
 * fills both status rows, orders the cards and attaches click listeners. Later connect and
 * disconnect callbacks redo the matching row and re-sort the cards. Connection state is read from
 * appLevelData on every pass and never cached, so the screen's own state is just the golf-detail
 * flag and the layout's original continue label. Battery views start from levels stored in
 * spHelper and change when onStart's hub requests answer through the battery callbacks.
 */
package com.selrenix.precisionpro.presentation.device.selectDevice

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.actionmode.MultiHolder
import analytics.AnalyticsTracker
import app.base.BaseCreateAccountActivity
import app.ble2.DeviceType
import app.ble2.RangeFinderHub
import app.ble2.SpeakerHub
import app.ui.binding.DeviceStatusBinding
import app.ui.c0
import com.bumptech.glide.e_2
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.di.MainComponent
import com.selrenix.precisionpro.views.BatteryPercentageView
import app.presentation.device.DeviceSetupViewModel
import app.base.ViewModelFactory
import app.lazy.ProviderFactory
import app.presentation.device.SelectDeviceClickListener
import app.clubs.LazyUtils
import app.golf.overlay.AppFlow
import app.prefs.PreferencesStore
import app.club.SignUpRedirectHandler
import app.slider.ErrorDialogType
import util.AppComponents
import app.ui.ViewFinder
import javax.inject.Inject

class SelectDeviceActivity : BaseCreateAccountActivity() {

    lateinit var binding: MultiHolder
    /**
     * Each of these views is looked up on first access and the result is kept, so none of them may
     * be touched before setContentView in onCreate.
     */
    val rangeFinderBattery: BatteryPercentageView by lazy { findViewById(R.id.range_finder_battery) }
    val speakerBattery: BatteryPercentageView by lazy { findViewById(R.id.speaker_battery) }
    val duoSpeakerBattery: BatteryPercentageView by lazy { findViewById(R.id.duoSpeakerBattery) }
    val titanBattery: BatteryPercentageView by lazy { findViewById(R.id.title_battery) }
    val rangeFinderCard: CardView by lazy { findViewById(R.id.range_finder_smaller_card_design) }
    val speakerCard: CardView by lazy { findViewById(R.id.range_finder_speaker_smaller_card_design) }
    val titanCard: CardView by lazy { findViewById(R.id.title_smaller_card_design) }
    val duoSpeakerCard: CardView by lazy { findViewById(R.id.duo_speaker_smaller_card_design) }
    val duoSpeakerLayout: ConstraintLayout by lazy { findViewById(R.id.duoSpeakerLayout) }
    val rangeFinderLayout: ConstraintLayout by lazy { findViewById(R.id.rangeFinderLayout) }
    val speakerLayout: ConstraintLayout by lazy { findViewById(R.id.speakerLayout) }
    val titanLayout: ConstraintLayout by lazy { findViewById(R.id.titanLayout) }
    val backButton: AppCompatImageView by lazy { findViewById(R.id.ivBack) }
    val rangeFinderIcon: AppCompatImageView by lazy { findViewById(R.id.range_finder_iv) }
    val speakerIcon: AppCompatImageView by lazy { findViewById(R.id.range_finder_speaker_iv) }
    val duoSpeakerIcon: AppCompatImageView by lazy { findViewById(R.id.duo_speaker_iv) }
    val titanIcon: AppCompatImageView by lazy { findViewById(R.id.title_iv) }
    val rootLayout: LinearLayout by lazy { findViewById(R.id.rootLayout) }
    val rangeFinderStatusText: AppCompatTextView by lazy { findViewById(R.id.range_finder_tv) }
    val speakerStatusText: AppCompatTextView by lazy { findViewById(R.id.range_finder_speaker_tv) }
    val duoSpeakerStatusText: AppCompatTextView by lazy { findViewById(R.id.duo_speaker_tv) }
    val titanStatusText: AppCompatTextView by lazy { findViewById(R.id.title_tv) }
    val continueWithoutPairingText: AppCompatTextView by lazy { findViewById(R.id.tvContinueWithoutPairing) }
    /**
     * Read from the intent in onCreate. onBackPressed uses it to choose between a plain back and
     * the exit prompt.
     */
    @JvmField
    var isFromGolfDetail = false
    /**
     * Holds the layout's own label for the continue text, so refreshDeviceCards can restore it
     * after showing the exit label.
     */
    private var defaultContinueLabel: CharSequence? = null

    val viewModel: DeviceSetupViewModel by viewModels { ViewModelFactory(ProviderFactory(spHelper, appLevelData, 0)) }

    override fun initViews() {
        AppComponents.get().mainComponent.inject(this)
    }

    override fun unregisterListeners() {
        AppComponents.get()
    }

    /**
     * Back closes the screen normally only when it was opened from golf detail. Otherwise, with
     * nothing connected, it shows a dialog whose positive button carries listener code 0. With any
     * device connected, back does nothing.
     */
    override fun onBackPressed() {
        if (isFromGolfDetail) {
            super.onBackPressed()
            return
        } else if (!appLevelData.isAceConnected && !appLevelData.isDuoConnected && !appLevelData.isR1Connected && !appLevelData.isTitanConnected) {
            // Nothing is paired: ask before leaving the app
            val message = getString(R.string.ask_to_exit)
            LazyUtils.showAlertDialog(
                this,
                message = message,
                positiveButtonClick = SelectDeviceClickListener(this, 0),
                alignButtonSide = ErrorDialogType.DEFAULT
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the lookups below can check the tree before anything is
        // shown.
        val view = layoutInflater.inflate(R.layout.activity_select_device, null, false)

        // Bind the required child views; the first one missing is reported by its id
        var missingViewId = R.id.ivBack
        // missingViewId is moved forward before each lookup, so when the chain stops it still
        // holds the id of the view that returned null.
        val ivBack = ViewFinder.findChildViewById(view, R.id.ivBack) as AppCompatImageView?
        if (ivBack != null) {
            missingViewId = R.id.llDeviceContainer
            val speakerCardView: View? = ViewFinder.findChildViewById(view, R.id.llDeviceContainer)
            if (speakerCardView != null) {
                val speakerCardBinding = DeviceStatusBinding.bind(speakerCardView)
                missingViewId = R.id.tvContinueWithoutPairing
                val tvContinueWithoutPairing =
                    ViewFinder.findChildViewById(view, R.id.tvContinueWithoutPairing) as AppCompatTextView?
                if (tvContinueWithoutPairing != null) {
                    // The cast needs the layout's root to be a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    binding = MultiHolder(view as ConstraintLayout, ivBack, speakerCardBinding, tvContinueWithoutPairing, 24, 0)
                    setContentView(binding.layout)
                    // This read comes after setContentView because the lazy lookup would otherwise
                    // search a window that has no content yet.
                    defaultContinueLabel = continueWithoutPairingText.text

                    // The extra defaults to false, so a plain launch keeps the back button in its
                    // layout state and shows the continue text.
                    isFromGolfDetail = intent.getBooleanExtra("extra_is_from_golf_detail", false)
                    if (isFromGolfDetail) {
                        backButton.visibility = View.VISIBLE
                        continueWithoutPairingText.visibility = View.GONE
                    }

                    // Both rows pass false so the cards are ordered once, by the explicit call
                    // that follows, instead of twice.
                    updateTopDeviceStatus(false)
                    updateBottomDeviceStatus(false)
                    refreshDeviceCards()

                    AnalyticsTracker.logEvent("Choose Bluetooth Device Page")

                    // Each view gets its own SelectDeviceClickListener action code, 1 through 6.
                    // Code 0 is used only by the exit dialog in onBackPressed.
                    backButton.c0(SelectDeviceClickListener(this, 1))
                    rangeFinderLayout.c0(SelectDeviceClickListener(this, 2))
                    titanLayout.c0(SelectDeviceClickListener(this, 3))
                    speakerLayout.c0(SelectDeviceClickListener(this, 4))
                    duoSpeakerLayout.c0(SelectDeviceClickListener(this, 5))
                    continueWithoutPairingText.c0(SelectDeviceClickListener(this, 6))
                    return
                }
            }
        }
        // Names the lookup that failed first. If ivBack is found but the device list is not, the
        // message names llDeviceContainer.
        val resourceName = view.resources.getResourceName(missingViewId)
        // Reached only when one of the three lookups returned null. The early return above skips
        // it on success.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // Battery level is requested only from hubs with a connected device. The answers arrive
        // through the on*BatteryLevel overrides below, into the battery view that the
        // update*DeviceStatus functions use for the same device.
        if (appLevelData.isR1Connected || appLevelData.isTitanConnected) {
            RangeFinderHub.requestBatteryLevel()
        }

        if (appLevelData.isAceConnected || appLevelData.isDuoConnected) {
            SpeakerHub.requestBatteryLevel()
        }
    }

    /**
     * An R1 reading goes to speakerBattery, the view updateBottomDeviceStatus fills for a
     * connected R1. The fresh value replaces the level taken from spHelper.
     */
    override fun onR1BatteryLevel(batteryPercentage: Int) {
        super.onR1BatteryLevel(batteryPercentage)
        speakerBattery.updateBatteryLevel(batteryPercentage)
    }

    /**
     * A Duo reading goes to rangeFinderBattery, the view updateTopDeviceStatus uses for a
     * connected Duo.
     */
    override fun onDuoBatteryLevel(batteryPercentage: Int) {
        super.onDuoBatteryLevel(batteryPercentage)
        rangeFinderBattery.updateBatteryLevel(batteryPercentage)
    }

    /**
     * An Ace speaker reading goes to duoSpeakerBattery, the view updateTopDeviceStatus uses for a
     * connected Ace.
     */
    override fun onSpeakerBatteryLevel(batteryPercentage: Int) {
        super.onSpeakerBatteryLevel(batteryPercentage)
        duoSpeakerBattery.updateBatteryLevel(batteryPercentage)
    }

    override fun onTitanBatteryLevel(batteryPercentage: Int) {
        super.onTitanBatteryLevel(batteryPercentage)
        titanBattery.updateBatteryLevel(batteryPercentage)
    }

    // Re-adds the device cards in the saved order (position -> device type)
    fun refreshDeviceCards() {
        // Each entry is read as a pair: the first part is a child index in rootLayout and the
        // second is the device type whose card goes there.
        val savedOrder = e_2.l(appLevelData, spHelper)

        // All four cards are detached first. Adding a view that still has a parent throws
        // IllegalStateException, and detaching also makes repeated calls rebuild the order from
        // scratch.
        rootLayout.removeView(titanCard)
        rootLayout.removeView(duoSpeakerCard)
        rootLayout.removeView(speakerCard)
        rootLayout.removeView(rangeFinderCard)

        // Entries are applied in iteration order, so each index counts the children already
        // re-added. For example, (0, DUO_SPEAKER) then (1, R1_RANGEFINDER) puts the Duo card first
        // and the R1 card right after it.
        savedOrder.forEach { (index, type) ->
            rootLayout.addView(
                when (type) {
                    DeviceType.ACE_SPEAKER -> speakerCard
                    DeviceType.DUO_SPEAKER -> duoSpeakerCard
                    DeviceType.R1_RANGEFINDER -> rangeFinderCard
                    DeviceType.TITAN_RANGEFINDER -> titanCard
                    // The remote has no card and is never in the saved order.
                    else -> titanCard
                },
                index
            )
        }

        // Switches to the exit label only when both a speaker (Ace or Duo) and a range finder (R1
        // or Titan) are connected, and back to the layout's label otherwise.
        if ((appLevelData.isAceConnected || appLevelData.isDuoConnected) && (appLevelData.isR1Connected || appLevelData.isTitanConnected)) {
            continueWithoutPairingText.text = getString(R.string.exit_app)
        } else {
            continueWithoutPairingText.text = defaultContinueLabel
        }
    }

    /**
     * Sets the speaker row. A connected Duo is shown in the rangeFinder* views and a connected Ace
     * in the duoSpeaker* views. Duo is checked first, so if both flags are set, Duo shows as
     * connected and Ace shows no connection. Only the connected branch reloads a battery level
     * from spHelper. The other views just have their connected flag, selection and text cleared.
     */
    fun updateTopDeviceStatus(shouldReloadCards: Boolean) {
        if (appLevelData.isDuoConnected) {
            rangeFinderBattery.updateBatteryLevel(spHelper.getDuoBatteryLevel())
            rangeFinderBattery.setIsConnected(true)
            rangeFinderIcon.isSelected = true
            rangeFinderStatusText.isSelected = true
            rangeFinderStatusText.text = getString(R.string.connected)
            duoSpeakerBattery.setIsConnected(false)
            duoSpeakerIcon.isSelected = false
            duoSpeakerStatusText.isSelected = false
            duoSpeakerStatusText.text = getString(R.string.no_connection)
        } else if (appLevelData.isAceConnected) {
            duoSpeakerBattery.updateBatteryLevel(spHelper.getSpeakerBatteryLevel())
            duoSpeakerBattery.setIsConnected(true)
            duoSpeakerIcon.isSelected = true
            duoSpeakerStatusText.isSelected = true
            duoSpeakerStatusText.text = getString(R.string.connected)
            rangeFinderBattery.setIsConnected(false)
            rangeFinderIcon.isSelected = false
            rangeFinderStatusText.isSelected = false
            rangeFinderStatusText.text = getString(R.string.no_connection)
        } else {
            duoSpeakerBattery.setIsConnected(false)
            duoSpeakerIcon.isSelected = false
            duoSpeakerStatusText.isSelected = false
            duoSpeakerStatusText.text = getString(R.string.no_connection)
            rangeFinderBattery.setIsConnected(false)
            rangeFinderIcon.isSelected = false
            rangeFinderStatusText.isSelected = false
            rangeFinderStatusText.text = getString(R.string.no_connection)
        }
        // Callbacks pass true so the card order and the continue label follow the new connection
        // state. onCreate passes false and reorders once itself.
        if (shouldReloadCards) {
            refreshDeviceCards()
        }
    }

    /**
     * Sets the range finder row. A connected Titan is shown in the titan* views and a connected R1
     * in the speaker* views. Titan wins if both flags are set. As in the top row, only the
     * connected device gets its stored battery level.
     */
    fun updateBottomDeviceStatus(shouldReloadCards: Boolean) {
        if (appLevelData.isTitanConnected) {
            titanBattery.setIsConnected(true)
            titanIcon.isSelected = true
            titanStatusText.isSelected = true
            titanStatusText.text = getString(R.string.connected)
            titanBattery.updateBatteryLevel(spHelper.getTitanBatteryLevel())
            speakerBattery.setIsConnected(false)
            speakerIcon.isSelected = false
            speakerStatusText.isSelected = false
            speakerStatusText.text = getString(R.string.no_connection)
        } else if (appLevelData.isR1Connected) {
            speakerBattery.setIsConnected(true)
            speakerIcon.isSelected = true
            speakerStatusText.isSelected = true
            speakerStatusText.text = getString(R.string.connected)
            speakerBattery.updateBatteryLevel(spHelper.getRangeFinderBatteryLevel())
            titanBattery.setIsConnected(false)
            titanIcon.isSelected = false
            titanStatusText.isSelected = false
            titanStatusText.text = getString(R.string.no_connection)
        } else {
            speakerBattery.setIsConnected(false)
            speakerIcon.isSelected = false
            speakerStatusText.isSelected = false
            speakerStatusText.text = getString(R.string.no_connection)
            titanBattery.setIsConnected(false)
            titanIcon.isSelected = false
            titanStatusText.isSelected = false
            titanStatusText.text = getString(R.string.no_connection)
        }
        if (shouldReloadCards) {
            refreshDeviceCards()
        }
    }

    /**
     * Each connect and disconnect callback first lets the base class run, then redraws only the
     * row its device belongs to: Titan and R1 for the bottom row, Ace and Duo for the top row.
     */
    override fun onTitanConnected(titanMacId: String?, isFromTitanAdapter: Boolean) {
        super.onTitanConnected(titanMacId, isFromTitanAdapter)
        updateBottomDeviceStatus(true)
    }

    override fun onR1Connected(r1MacId: String?, isFromR1Adapter: Boolean) {
        super.onR1Connected(r1MacId, isFromR1Adapter)
        updateBottomDeviceStatus(true)
    }

    override fun onSpeakerConnected(speakerMacId: String?, isFromSpeakerAdapter: Boolean) {
        super.onSpeakerConnected(speakerMacId, isFromSpeakerAdapter)
        updateTopDeviceStatus(true)
    }

    override fun onDuoConnected(duoMacId: String?, isFromDuoAdapter: Boolean) {
        super.onDuoConnected(duoMacId, isFromDuoAdapter)
        updateTopDeviceStatus(true)
    }

    override fun onTitanDisconnected(isFromTitanAdapter: Boolean) {
        super.onTitanDisconnected(isFromTitanAdapter)
        updateBottomDeviceStatus(true)
    }

    override fun onR1Disconnected(isFromR1Adapter: Boolean) {
        super.onR1Disconnected(isFromR1Adapter)
        updateBottomDeviceStatus(true)
    }

    override fun onSpeakerDisconnected(isFromSpeakerAdapter: Boolean) {
        super.onSpeakerDisconnected(isFromSpeakerAdapter)
        updateTopDeviceStatus(true)
    }

    override fun onDuoDisconnected(isFromDuoAdapter: Boolean) {
        super.onDuoDisconnected(isFromDuoAdapter)
        updateTopDeviceStatus(true)
    }

    companion object {
        const val defaultIndex: Int = 0
        @JvmStatic
        fun dispatchConnectAction(host: SelectDeviceActivity) {
            host.showCreateAccount(SignUpRedirectHandler(host, 1))
        }
    }

    /**
     * These bottom sheet callbacks are left empty: this screen changes nothing on any sheet state.
     */
    override fun onSheetHidden(bottomSheetType: AppFlow) {
    }

    override fun onSheetCollapsed(bottomSheetType: AppFlow) {
    }

    override fun onSheetExpanded(bottomSheetType: AppFlow) {
    }
}
