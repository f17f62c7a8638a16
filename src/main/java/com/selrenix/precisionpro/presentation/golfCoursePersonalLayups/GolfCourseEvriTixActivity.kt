package com.selrenix.precisionpro.presentation.golfCoursePersonalLayups

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import adapter.MultiTypeAdapter
import analytics.AnalyticsTracker
import app.auth.EvriTixActivityHolder
import app.base.BaseCreateAccountActivity
import app.base.ViewModelFactory
import app.club.ObrarixMarkerPlacer
import app.club.ObrarixRunnable
import app.clubs.LazyUtils
import app.di.AppComponentHolder
import app.evritix.EmptyState
import app.evritix.IndexPairState
import app.evritix.IndexState
import app.evritix.ObrarixActionHandler
import app.evritix.ObrarixSelectedState
import app.evritix.ObrarixViewProvider
import app.golf.course.ObrarixTarget
import app.golf.overlay.AppFlow
import app.obrarix.EvriTixDialogView
import app.prefs.PreferencesStore
import app.ui.binding.GolfCourseEvriTixBinding
import app.ui.listener.CallbackDispatcher
import com.bumptech.glide.f_2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.selrenix.precisionpro.PPGApplication
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.CourseData
import com.selrenix.precisionpro.data.models.EvriTixInfoData
import com.selrenix.precisionpro.presentation.golfCourse.holders.SliderLayoutManager
import com.selrenix.precisionpro.views.EvriTixDistanceView
import com.selrenix.precisionpro.views.HolePickerRecyclerView
import com.selrenix.precisionpro.views.ObrarixSaveProgressView
import course.CourseItemClickListener
import data.storage.AppLevelData
import io.nlopez.smartlocation.OnLocationUpdatedListener
import io.nlopez.smartlocation.SmartLocation
import remote.RemoteRepository

/**
 * The personal layups screen ("EvriTix" / obrarix): a map of one hole of the course passed in
 * "EXTRA_VALUE_BUNDLE" ("selCourse", with the layups so far in "personal_obrarix_list"), a picker
 * of the course's holes, and up to two layups per hole. A layup is created with the button (signed
 * in users only), dragged on the map and given a type in its dialog; each change is stored and the
 * distance from the hole's tee (and, with slope on, the slope distance) is shown beside it. The
 * result (request 214) carries "is_obrarix_point_updated". Its helpers: ObrarixActionHandler
 * (clicks, events, loader), ObrarixViewProvider (views, hole refresh), ObrarixRunnable kind 2 and
 * ObrarixMarkerPlacer (placing a layup), ActivityViewHolder (delete), EvriTixActivityHolder (the
 * tick: next hole) and CallbackDispatcher kind 9 (the user's location).
 */
class GolfCourseEvriTixActivity : BaseCreateAccountActivity(), OnMapReadyCallback {

    companion object {
        /** Picker index the screen opens at. */
        @JvmField
        var defaultHoleIndex = 0

        /** Delay before a placed layup is put on its map point (after the hole's restore writes). */
        const val PLACE_DELAY_MS = 400L
    }

    lateinit var binding: GolfCourseEvriTixBinding

    lateinit var viewModelFactory: ViewModelFactory

    @get:JvmName("viewModelValue")
    val viewModel: GolfCourseEvriTixViewModel by viewModels { viewModelFactory }

    /** Set once the map is ready. */
    lateinit var mMap: GoogleMap

    /** The selected hole's map side; null until a hole is selected. */
    var obrarixMapHelper: ObrarixMapHelper? = null

    /** The distance unit and slope settings. */
    val spHelper4: EvriTixPreferences by lazy { EvriTixPreferences(spHelper) }

    val btnCreateNewObrarix: AppCompatButton by lazy { ObrarixViewProvider(this, 0)() as AppCompatButton }
    val ivPinTarget: AppCompatImageView by lazy { ObrarixViewProvider(this, 1)() as AppCompatImageView }
    val imageViewDotTeePoint: AppCompatImageView by lazy { ObrarixViewProvider(this, 2)() as AppCompatImageView }
    val obrarixSaveProgressView: ObrarixSaveProgressView by lazy { ObrarixViewProvider(this, 3)() as ObrarixSaveProgressView }
    val mapContainer: FrameLayout by lazy { ObrarixViewProvider(this, 4)() as FrameLayout }
    val evriTixDistanceView1: EvriTixDistanceView by lazy { ObrarixViewProvider(this, 6)() as EvriTixDistanceView }
    val evriTixDistanceView2: EvriTixDistanceView by lazy { ObrarixViewProvider(this, 7)() as EvriTixDistanceView }
    val rlObrarixTwo: RelativeLayout by lazy { ObrarixViewProvider(this, 8)() as RelativeLayout }
    val rlObrarixOne: RelativeLayout by lazy { ObrarixViewProvider(this, 9)() as RelativeLayout }
    val rvHorizontalPicker: HolePickerRecyclerView by lazy { ObrarixViewProvider(this, 10)() as HolePickerRecyclerView }

    private var holeAdapter: MultiTypeAdapter? = null

    fun getViewModel(): GolfCourseEvriTixViewModel = viewModel

    /** The view model as the save-progress tick (ActionLambda kind 21) reads it. */
    fun getObrarixViewModel(): GolfCourseEvriTixViewModel = viewModel

    /** The hole picker as the tick pages it. */
    fun getObrarixPager(): HolePickerRecyclerView = rvHorizontalPicker

    /** The map's own view (its size places new layups in the middle). */
    fun getMapView(): View = supportFragmentManager.findFragmentById(R.id.evriTixMap)?.view ?: mapContainer

    override fun initViews() {
        val component = AppComponentHolder.getInstance().component
        val application = component.ppgApplicationProvider.get() as? PPGApplication
        val appLevelData = component.authProvider.get() as AppLevelData
        val remoteRepo = component.serviceProvider.get() as RemoteRepository
        val preferences = component.remoteRepoProvider.get() as PreferencesStore
        viewModelFactory = ViewModelFactory { GolfCourseEvriTixViewModel(application, appLevelData, remoteRepo, preferences) }
    }

    override fun unregisterListeners() {
    }

    override fun onSheetCollapsed(appFlow: AppFlow?) {
    }

    override fun onSheetExpanded(appFlow: AppFlow?) {
    }

    override fun onSheetHidden(appFlow: AppFlow?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GolfCourseEvriTixBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsTracker.logEvent("Personal Layups Page")

        val bundle = intent.getBundleExtra("EXTRA_VALUE_BUNDLE")
        val course = bundle?.getParcelable<CourseData>("selCourse")
        val layups = bundle?.getParcelableArrayList<EvriTixInfoData>("personal_obrarix_list")
        if (course != null) {
            viewModel.courseData = course
            binding.tvTitle.text = course.courseName ?: getString(R.string.personal_layups)
        }
        viewModel.pendingCount = defaultHoleIndex
        viewModel.firstDistanceView = evriTixDistanceView1
        viewModel.secondDistanceView = evriTixDistanceView2

        viewModel.eventBus.observe(this, { event -> ObrarixActionHandler(this, 2)(event) })
        viewModel.loading.observe(this, { isLoading -> if (isLoading != null) ObrarixActionHandler(this, 3)(isLoading) })
        viewModel.saveFinished.observe(this, { obrarixSaveProgressView.showTick() })

        f_2.c0(btnCreateNewObrarix) { ObrarixActionHandler(this, 0)(it) }
        f_2.c0(binding.ivBack) { ObrarixActionHandler(this, 1)(it) }
        obrarixSaveProgressView.setupListeners(EvriTixActivityHolder(this))
        obrarixSaveProgressView.showTick()
        updateCreateButton(false)
        setupHolePicker(course, layups)

        (supportFragmentManager.findFragmentById(R.id.evriTixMap) as? SupportMapFragment)?.getMapAsync(this)
        requestLocation()
    }

    /** The picker shows the course's holes; the hole settling in its middle is selected. */
    private fun setupHolePicker(course: CourseData?, layups: ArrayList<EvriTixInfoData>?) {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(metrics)
        val padding = metrics.widthPixels / 2 - LazyUtils.dpToPx(32, this)
        rvHorizontalPicker.setPadding(padding, 0, padding, 0)
        rvHorizontalPicker.layoutManager = SliderLayoutManager().apply {
            callback = SliderLayoutManager.OnItemSelectedListener { position ->
                if (position != viewModel.currentIndex || obrarixMapHelper == null) selectHole(position)
            }
        }
        holeAdapter = MultiTypeAdapter().apply {
            itemClickListener = CourseItemClickListener(this@GolfCourseEvriTixActivity, 1)
        }
        rvHorizontalPicker.adapter = holeAdapter
        // The course's holes are known once the map is ready (onMapReady starts the view model).
        pendingCourse = course
        pendingLayups = layups
    }

    private var pendingCourse: CourseData? = null
    private var pendingLayups: ArrayList<EvriTixInfoData>? = null

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        // Layups and pin stay on their points while the user pans or zooms.
        mMap.setOnCameraMoveListener { repositionHoleViews() }
        viewModel.start(pendingCourse ?: viewModel.courseData, pendingLayups)
    }

    /** The user's location (one fix) for the view model and the slope distances. */
    private fun requestLocation() {
        try {
            val control = SmartLocation.with(this).location()
            control.oneFix()
            control.start(OnLocationUpdatedListener { location ->
                CallbackDispatcher(9, this).onLocation(location)
                obrarixMapHelper?.userLocation = location
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        SmartLocation.with(this).location().stop()
        super.onDestroy()
    }

    /** Shows or hides the loader (ObrarixActionHandler type 3). */
    fun updateCreateButton(enabled: Boolean) {
        btnCreateNewObrarix.isEnabled = enabled
        btnCreateNewObrarix.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Selects the hole at the picker's index: the old hole's layups are hidden, the camera is
     * fitted to the new hole, then the pin is placed and the hole's layups shown or restored
     * (ObrarixViewProvider 5 and 12).
     */
    fun selectHole(index: Int) {
        if (viewModel.holeNumbers.isEmpty() || !::mMap.isInitialized) return
        val safeIndex = index.coerceIn(0, viewModel.holeNumbers.size - 1)
        fillPickerIfEmpty()
        viewModel.layupsByHole[viewModel.holeNumber]?.forEach { view ->
            view.visibility = View.GONE
            viewModel.viewToDialog[view]?.visibility = View.GONE
        }
        viewModel.eventBus.value = EmptyState
        viewModel.selectHoleIndex(safeIndex)
        viewModel.firstDistanceView = evriTixDistanceView1
        viewModel.secondDistanceView = evriTixDistanceView2
        ivPinTarget.visibility = View.INVISIBLE
        imageViewDotTeePoint.visibility = View.INVISIBLE
        obrarixSaveProgressView.ivTick.isEnabled = false
        updateCreateButton(false)
        val hole = viewModel.holeLayout ?: return
        val helper = ObrarixMapHelper(mMap, hole)
        helper.userLocation = viewModel.currentLocation
        obrarixMapHelper = helper
        helper.fitCameraToHole(LazyUtils.dpToPx(64, this))
        AnalyticsTracker.logEvent("Personal Layups Hole " + viewModel.holeNumber)
        // The map projects the new camera on its next frame.
        mapContainer.postDelayed({ ObrarixViewProvider(this, 5)() }, 300)
        mapContainer.postDelayed({ ObrarixViewProvider(this, 12)() }, 500)
    }

    /** The picker's labels, once the course's holes are known. */
    private fun fillPickerIfEmpty() {
        val adapter = holeAdapter ?: return
        @Suppress("UNCHECKED_CAST")
        val labels = adapter.dataSource as ArrayList<CharSequence>
        if (labels.isEmpty()) {
            viewModel.holeNumbers.forEach { labels.add(it.toString()) }
            adapter.notifyDataSetChanged()
        }
    }

    /** Puts the pin image on the green (ObrarixViewProvider 5). */
    fun loadImage() {
        val pin = obrarixMapHelper?.pinLocation ?: return
        val point = mMap.projection.toScreenLocation(LatLng(pin.latitude, pin.longitude))
        ivPinTarget.x = point.x - ivPinTarget.width / 2f
        ivPinTarget.y = point.y - ivPinTarget.height.toFloat()
        ivPinTarget.visibility = View.VISIBLE
    }

    /** After a camera move: the pin, the tee dot and the hole's layups follow their points. */
    private fun repositionHoleViews() {
        if (obrarixMapHelper == null) return
        loadImage()
        obrarixMapHelper?.targetLocation?.let {
            val point = mMap.projection.toScreenLocation(LatLng(it.latitude, it.longitude))
            imageViewDotTeePoint.x = point.x - imageViewDotTeePoint.width / 2f
            imageViewDotTeePoint.y = point.y - imageViewDotTeePoint.height / 2f
        }
        val hole = viewModel.holeNumber
        viewModel.layupsByHole[hole]?.forEachIndexed { index, view ->
            val data = viewModel.dialogToObrarixData[viewModel.viewToDialog[view]]
            val lat = data?.obrarixLatitude
            val lng = data?.obrarixLongitude
            if (lat != null && lng != null) {
                val point = mMap.projection.toScreenLocation(LatLng(lat, lng))
                view.x = point.x - view.width / 2f
                view.y = point.y - view.height / 2f
                viewModel.eventBus.value = IndexPairState(index, hole)
            }
        }
    }

    /**
     * Adds one layup to the selected hole: its image on the map, its type dialog in a free slot,
     * and (ObrarixRunnable kind 2, ObrarixMarkerPlacer) its place. A null layup is a new one in the
     * middle of the map.
     */
    fun addObrarixPoint(obrarixInfo: EvriTixInfoData?) {
        val hole = viewModel.holeNumber
        val images = viewModel.layupsByHole[hole]
        if ((images?.size ?: 0) >= 2) {
            viewModel.loading.value = false
            return
        }
        val size = LazyUtils.dpToPx(32, this)
        val imageView = AppCompatImageView(this)
        imageView.setImageResource(R.drawable.marker_target)
        imageView.layoutParams = FrameLayout.LayoutParams(size, size)
        imageView.tag = obrarixInfo
        imageView.visibility = View.INVISIBLE
        mapContainer.addView(imageView)

        val dialog = EvriTixDialogView(this)
        val usedSlots = images?.mapNotNull { viewModel.viewToDialog[it]?.parent } ?: emptyList()
        val slot: ViewGroup = if (rlObrarixOne !in usedSlots) rlObrarixOne else rlObrarixTwo
        slot.addView(dialog)

        val data = obrarixInfo ?: EvriTixInfoData(viewModel.courseData.courseCode, hole, null, null, null)
        viewModel.viewToDialog[imageView] = dialog
        viewModel.dialogToObrarixData[dialog] = data

        // ObrarixRunnable looks the type up among the ObrarixTarget names; other stored types are
        // labelled here instead.
        val knownType = obrarixInfo?.obrarixType?.let { type ->
            ObrarixTarget.values().any { it.name.equals(type, ignoreCase = true) }
        } ?: true
        if (obrarixInfo == null) {
            dialog.tvLabel.text = getString(R.string.select_3dot)
        } else if (!knownType) {
            dialog.tvLabel.text = labelOfType(obrarixInfo.obrarixType)
        }
        dialog.tvLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onLayupTypeChosen(dialog)
        })
        imageView.post(ObrarixRunnable(this, imageView, if (knownType) obrarixInfo else null, dialog))
        imageView.postDelayed(ObrarixMarkerPlacer(1, obrarixInfo, this, imageView), PLACE_DELAY_MS)
    }

    /**
     * A placed layup (ObrarixMarkerPlacer filed the image under its hole): it can be dragged, the
     * hole's count is updated and its distance shown.
     */
    fun addObrarixView(imageView: AppCompatImageView, obrarix: EvriTixInfoData?) {
        val hole = viewModel.holeNumber
        val images = viewModel.layupsByHole[hole] ?: return
        viewModel.stateByHole[hole] = images.size
        val data = viewModel.dialogToObrarixData[viewModel.viewToDialog[imageView]] ?: return
        if (obrarix == null) {
            // A new layup starts in the middle of the map; its point is read off the map.
            imageView.post { pointFromView(imageView, data); showLayup(imageView, hole) }
        } else {
            showLayup(imageView, hole)
        }
        setDragListener(imageView)
        updateCreateButton(images.size < 2)
    }

    private fun showLayup(imageView: AppCompatImageView, hole: Int) {
        imageView.visibility = View.VISIBLE
        val index = viewModel.layupsByHole[hole]?.indexOf(imageView) ?: return
        if (index >= 0) updateObrarixDistance(index, hole)
    }

    /** The map point under the image's centre becomes the layup's point. */
    private fun pointFromView(imageView: View, data: EvriTixInfoData) {
        if (!::mMap.isInitialized) return
        val centre = Point((imageView.x + imageView.width / 2f).toInt(), (imageView.y + imageView.height / 2f).toInt())
        val latLng = mMap.projection.fromScreenLocation(centre)
        data.obrarixLatitude = latLng.latitude
        data.obrarixLongitude = latLng.longitude
        data.holeNumber = viewModel.holeNumber
        data.golfCourseId = viewModel.courseData.courseCode
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setDragListener(imageView: AppCompatImageView) {
        var offsetX = 0f
        var offsetY = 0f
        imageView.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    offsetX = view.x - event.rawX
                    offsetY = view.y - event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    view.x = event.rawX + offsetX
                    view.y = event.rawY + offsetY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val data = viewModel.dialogToObrarixData[viewModel.viewToDialog[view]]
                    if (data != null) {
                        pointFromView(view, data)
                        val hole = viewModel.holeNumber
                        val index = viewModel.layupsByHole[hole]?.indexOf(view) ?: -1
                        if (index >= 0) viewModel.eventBus.value = IndexPairState(index, hole)
                        if (data.obrarixType != null) saveLayups()
                    }
                }
            }
            true
        }
    }

    /** Shows the distance of the hole's layup at index again (IndexPairState). */
    fun updateObrarixDistance(index: Int, holeNumber: Int) {
        val view = viewModel.layupsByHole[holeNumber]?.getOrNull(index) ?: return
        val data = viewModel.dialogToObrarixData[viewModel.viewToDialog[view]] ?: return
        viewModel.eventBus.value = ObrarixSelectedState(data, index, holeNumber)
    }

    /** The dialog's label changed: a chosen type is stored with the layup. */
    private fun onLayupTypeChosen(dialog: EvriTixDialogView) {
        val data = viewModel.dialogToObrarixData[dialog] ?: return
        val type = typeOfLabel(dialog.tvLabel.text?.toString()) ?: return
        if (type == data.obrarixType) return
        data.obrarixType = type
        if (data.obrarixLatitude != null && data.obrarixLongitude != null) saveLayups()
    }

    /** An ObrarixTarget label gives its value; another label its lower-case, underscored form. */
    private fun typeOfLabel(label: String?): String? {
        if (label.isNullOrBlank() || label == getString(R.string.select_3dot)) return null
        ObrarixTarget.values().firstOrNull { it.labelValue == label }?.let { return it.value }
        return label.trim().lowercase().replace(' ', '_')
    }

    /** The label shown for a stored type that is no ObrarixTarget ("layup_1" gives "Layup 1"). */
    private fun labelOfType(type: String?): String =
        type?.split('_')?.joinToString(" ") { part -> part.replaceFirstChar { it.uppercase() } } ?: ""

    /** Stores the layups; the save-progress view spins until the answer is back. */
    private fun saveLayups() {
        obrarixSaveProgressView.startSpinning()
        viewModel.saveLayups()
    }

    /**
     * Deletes the layup of a dialog (its delete option, through ActivityViewHolder): the image,
     * the dialog and its data go, the other layup's distance is shown again and the rest stored.
     */
    fun deleteObrarix(view: EvriTixDialogView) {
        val hole = viewModel.holeNumber
        val images = viewModel.layupsByHole[hole] ?: return
        val image = images.firstOrNull { viewModel.viewToDialog[it] === view } ?: return
        val index = images.indexOf(image)
        images.remove(image)
        mapContainer.removeView(image)
        (view.parent as? ViewGroup)?.removeView(view)
        viewModel.viewToDialog.remove(image)
        val removed = viewModel.dialogToObrarixData.remove(view)
        viewModel.stateByHole[hole] = images.size
        viewModel.eventBus.value = IndexState(index)
        // The remaining layup is shown again as the first one.
        viewModel.lineToTarget?.remove()
        viewModel.lineToPin?.remove()
        viewModel.lineToTarget = null
        viewModel.lineToPin = null
        viewModel.firstDistanceView = evriTixDistanceView1
        viewModel.secondDistanceView = evriTixDistanceView2
        viewModel.eventBus.value = EmptyState
        images.indices.forEach { updateObrarixDistance(it, hole) }
        updateCreateButton(images.size < 2)
        AnalyticsTracker.logEvent("tapDeletePersonalLayups", "Golf Course Id", viewModel.courseData.courseCode.toString(),
            "Hole", hole.toString())
        if (removed?.obrarixType != null) saveLayups()
    }

    override fun onBackPressed() {
        val result = Intent()
        result.putExtra("is_obrarix_point_updated", viewModel.isUpdated)
        setResult(RESULT_OK, result)
        super.onBackPressed()
    }
}
