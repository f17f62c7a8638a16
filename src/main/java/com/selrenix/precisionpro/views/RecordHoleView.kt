/*
 * Provides a card view for entering one golf hole's result: stroke and putt counters, a par choice
 * of 3, 4 or 5, a fairway direction, a GIR chart and a save control. bind must run first, because
 * it stores the Hole model and the HoleCallback that the other members read, and it attaches the
 * control listeners. The companion functions take the view as an argument and read the current
 * count from its text view. They write each new value both to that text view and to the Hole, so
 * the two stay in step. Changes to strokes or par recompute hole.score through updateScore, and
 * saveHole hands the Hole to the callback once strokes and a GIR choice are set.
 */
package com.selrenix.precisionpro.views

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.google.android.material.snackbar.Snackbar
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.Hole

import app.golf.course.GreenResult
import app.golf.course.ShotDirection

import app.golfcourse.delegates.InterceptTouchListener

import app.obrarix.HoleCallback
import app.obrarix.PenaltyView
import app.obrarix.RecordHoleActionListener
import app.obrarix.RecordHoleClickListener

import app.ui.binding.RecordHoleViewBinding as DependencyFactory

import logging.Logger2

/**
 * Takes the two-argument constructor used when the view is inflated from XML, so it can be placed
 * directly in a layout.
 */
class RecordHoleView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * as soon as the object is constructed; the lazy properties below only reach into this
     * binding.
     */
    private val binding: DependencyFactory =
        DependencyFactory.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each lazy property looks up its child view on first access and then keeps it; all go through
     * viewRecordInnerTopPart except btnSaveHole and mainLayout, which sit on the binding itself.
     */
    private val tvHoleNumber: AppCompatTextView by lazy { binding.viewRecordInnerTopPart.tvHoleNumber }
    private val tvStrokeCount: AppCompatTextView by lazy { binding.viewRecordInnerTopPart.tvStrokeCount }
    private val tvPuttCount: AppCompatTextView by lazy { binding.viewRecordInnerTopPart.tvPuttCount }
    private val tvPar4: AppCompatTextView by lazy { binding.viewRecordInnerTopPart.tvPar4 }
    private val tvPar3: AppCompatTextView by lazy { binding.viewRecordInnerTopPart.tvPar3 }
    private val tvPar5: AppCompatTextView by lazy { binding.viewRecordInnerTopPart.tvPar5 }
    private val ivStrokeMinus: AppCompatImageView by lazy { binding.viewRecordInnerTopPart.ivStrokeMinus }
    private val ivStrokePlus: AppCompatImageView by lazy { binding.viewRecordInnerTopPart.ivStrokePlus }
    private val ivPuttMinus: AppCompatImageView by lazy { binding.viewRecordInnerTopPart.ivPuttMinus }
    private val ivPuttPlus: AppCompatImageView by lazy { binding.viewRecordInnerTopPart.ivPuttPlus }
    private val girChartViewLayout: RelativeLayout by lazy { binding.viewRecordInnerTopPart.girChartViewLayout }

    val btnSaveHole: AppCompatButton by lazy { binding.btnSaveHole }
    private val ivSaveHole: AppCompatImageView by lazy { binding.viewRecordInnerTopPart.ivSaveHole }
    private val tvSaveHole: AppCompatTextView by lazy { binding.viewRecordInnerTopPart.tvSaveHole }
    private val tvNoShotGir: AppCompatTextView by lazy { binding.viewRecordInnerTopPart.tvNoShotGir }
    private val ivNoShotGir: AppCompatImageView by lazy { binding.viewRecordInnerTopPart.ivNoShotGir }
    private val btnFairLeft: AppCompatButton by lazy { binding.viewRecordInnerTopPart.btnFairLeft }
    private val btnFairCenter: AppCompatButton by lazy { binding.viewRecordInnerTopPart.btnFairCenter }
    private val btnFairRight: AppCompatButton by lazy { binding.viewRecordInnerTopPart.btnFairRight }
    val ivBack: AppCompatImageView by lazy { binding.viewRecordInnerTopPart.ivBack }

    val mainLayout: CardView by lazy { binding.mainLayout }
    /**
     * Set only in bind; updateScore and every companion function read it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var hole: Hole
    /**
     * Assigned in bind and read only by saveHole.
     */
    private lateinit var recordHoleListener: HoleCallback
    // Public: app/obrarix/RecordHoleClickListener reads the field to toggle the "no GIR" arc.
    lateinit var girChartView: PenaltyView


    companion object {


        const val ZERO_VALUE = 0

        /**
         * Caps putts at 99: with 98 shown the count becomes 99, and at 99 a further call changes
         * nothing. The count is parsed from the text view, so non-integer text throws
         * NumberFormatException.
         */
        @JvmStatic
        fun incrementPutts(view: RecordHoleView) {
            val putts = view.tvPuttCount.text.toString().toInt()

            if (putts < 99) {
                val incrementedPutt = putts + 1
                view.tvPuttCount.text = incrementedPutt.toString()
                view.hole.putts = incrementedPutt
            }
        }

        @JvmStatic
        fun decrementPutts(view: RecordHoleView) {
            val putts = view.tvPuttCount.text.toString().toInt()

            // Stops at zero, so putts never go negative; with 1 shown the result is 0, and a call
            // at 0 does nothing.
            if (putts > 0) {
                val decrementedPutt = putts - 1
                view.tvPuttCount.text = decrementedPutt.toString()
                view.hole.putts = decrementedPutt
            }
        }


        /**
         * Works like incrementStrokes, but turns the save controls off when the count reaches
         * zero, matching saveHole's refusal of a hole with no strokes.
         */
        @JvmStatic
        fun decrementStrokes(view: RecordHoleView) {
            val strokes = view.tvStrokeCount.text.toString().toInt()
            if (strokes > 0) {
                val decrementedStroke = strokes - 1
                view.tvStrokeCount.text = decrementedStroke.toString()
                view.hole.strokes = decrementedStroke
                // Recomputes the score right after hole.strokes changes, so the score matches the
                // new stroke count.
                view.updateScore()
                if (decrementedStroke == 0) {
                    view.btnSaveHole.isSelected = false
                    view.ivSaveHole.isSelected = false
                    view.tvSaveHole.isSelected = false
                } else {
                    // Above zero, the save controls are switched on only when hole.girValue
                    // differs from GreenResult.NoSelected.value; if they are already selected they
                    // are left as they are.
                    if (!view.btnSaveHole.isSelected &&
                        view.hole.girValue != GreenResult.NoSelected.value
                    ) {
                        view.btnSaveHole.isSelected = true
                        view.ivSaveHole.isSelected = true
                        view.tvSaveHole.isSelected = true
                    }
                }

            }
        }


        /**
         * Same 99 cap as incrementPutts; for example, 4 strokes on par 4 becomes 5, and
         * updateScore then passes "1" to getScoreValue.
         */
        @JvmStatic
        fun incrementStrokes(view: RecordHoleView) {
            val strokes = view.tvStrokeCount.text.toString().toInt()
            if (strokes < 99) {
                val incrementedStrokes = strokes + 1
                view.tvStrokeCount.text = incrementedStrokes.toString()
                view.hole.strokes = incrementedStrokes
                view.updateScore()
                // Lets a hole that was dropped to zero strokes become saveable again on the next
                // increment, provided a GIR option is set.
                if (!view.btnSaveHole.isSelected &&
                    view.hole.girValue != GreenResult.NoSelected.value
                ) {
                    view.btnSaveHole.isSelected = true
                    view.ivSaveHole.isSelected = true
                    view.tvSaveHole.isSelected = true
                }
            }

        }

        /**
         * Moves strokes to par one click at a time through ivStrokeMinus or ivStrokePlus rather
         * than assigning hole.strokes, so each step runs through the click listener attached in
         * bind. For 6 strokes on par 4 the minus button is clicked twice; each loop stops once
         * hole.strokes equals par.
         */
        @JvmStatic
        fun matchStrokesToPar(view: RecordHoleView) {
            val hole = view.hole
            val par = hole.parValue
            if (hole.strokes != par) {
                if (hole.strokes > par) {
                    do {
                        view.ivStrokeMinus.performClick()
                    } while (hole.strokes != par)
                } else {
                    do {
                        view.ivStrokePlus.performClick()
                    } while (hole.strokes != par)
                }
            }
        }

        /**
         * Shows a short Snackbar on mainLayout for the first failed check. Only a hole with
         * strokes above zero and a GIR choice reaches the callback. The checks run in order, so
         * zero strokes is reported even when GIR is also unset.
         */
        @JvmStatic
        fun saveHole(view: RecordHoleView, mainLayout: View) {
            val hole = view.hole
            if (hole.strokes == 0) {
                Snackbar.make(
                    mainLayout,
                    view.context.getString(R.string.stroke_error), Snackbar.LENGTH_SHORT
                ).show()
            } else if (hole.girValue == -2) { //-2 is to check when no GIR option choosen
                Snackbar.make(mainLayout, view.context.getString(R.string.gir_error), Snackbar.LENGTH_SHORT)
                    .show()
            } else {
                // Passes the same Hole instance that the counters have been editing.
                view.recordHoleListener.onHoleSelected(hole)
            }
        }

    }

    /**
     * Gives getScoreValue the difference from par as a string: 5 strokes on par 4 passes "1", 3
     * strokes on par 5 passes "-2", and an even score passes "0".
     */
    fun updateScore() {
        hole.score = hole.getScoreValue((hole.strokes - hole.parValue).toString())
    }

    /**
     * When enabled is false, disables the three fairway buttons and dims them to half opacity;
     * true restores full opacity. bind uses it to turn off fairway entry on par 3 holes.
     */
    fun setFairwayButtonsEnabled(enabled: Boolean) {
        hole.parValue
        hole.parValueFromDB
        Logger2.c()
        btnFairLeft.isEnabled = enabled
        btnFairRight.isEnabled = enabled
        btnFairCenter.isEnabled = enabled
        val alpha = if (enabled) 1.0f else 0.5f
        btnFairLeft.alpha = alpha
        btnFairRight.alpha = alpha
        btnFairCenter.alpha = alpha
    }

    fun clearFairwaySelection() {
        btnFairLeft.isSelected = false
        btnFairCenter.isSelected = false
        btnFairRight.isSelected = false
    }


    /**
     * Clears all three buttons, then selects the one matching shotDirection; a null or unmatched
     * value leaves none selected.
     */
    fun updateFairwaySelection(shotDirection: Int?) {
        clearFairwaySelection()
        // Resets the center button's elevation on each call, before any selection is applied.
        btnFairCenter.elevation = resources.getDimension(R.dimen.space_0dp)
        if (shotDirection == ShotDirection.MissLeft.value) {
            btnFairLeft.isSelected = true
        } else {
            if (shotDirection == ShotDirection.Fairway.value) {
                btnFairCenter.isSelected = true
                // With the center chosen, the side buttons are pushed below it so the selected
                // center button draws over them.
                btnFairLeft.elevation = -5F
                btnFairRight.elevation = -5F
            } else {
                if (shotDirection == ShotDirection.MissRight.value) {
                    btnFairRight.isSelected = true
                }
            }
        }
    }

    /**
     * Clears all three par labels, then selects the one matching the value 3, 4 or 5; any other
     * value leaves none selected.
     */
    fun updateParSelection(shotDirection: Int) {
        tvPar3.isSelected = false
        tvPar4.isSelected = false
        tvPar5.isSelected = false
        if (shotDirection == 3) {
            tvPar3.isSelected = true
        } else {
            if (shotDirection == 4) {
                tvPar4.isSelected = true
            } else {
                if (shotDirection == 5) {
                    tvPar5.isSelected = true
                }
            }
        }
        // The score uses hole.parValue as it stands, because this method does not change it; a new
        // par must already be stored on the hole.
        updateScore()
    }


    /**
     * Stores the model and callback, sizes and adds the GIR chart, fills the counters and
     * selections from the hole, and attaches the click and touch listeners. Each call creates a
     * new PenaltyView and adds it to girChartViewLayout.
     */
    fun bind(
        model: Hole,
        listener: HoleCallback,
        showSaveButton: Boolean,
        isPackage: Boolean
    ) {

        this.hole = model

        //shrink the GIR chart on short screens
        val metrics = DisplayMetrics()
        val windowmanager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowmanager.defaultDisplay.getMetrics(metrics)

        // Compares the display height in pixels with the value f_2.dpToPx returns for 720. The
        // chart layout is set to 135dp square only when the screen is shorter than that and
        // isPackage is true.
        if (metrics.heightPixels < com.bumptech.glide.f_2.dpToPx(this, 720)) {

            if (isPackage) {
                val params = girChartViewLayout.layoutParams
                params.width = resources.getDimension(R.dimen.space_135dp).toInt()
                params.height = resources.getDimension(R.dimen.space_135dp).toInt()
                girChartViewLayout.layoutParams = params
                girChartViewLayout.requestLayout()
            }
        }
        // girChartView is replaced here, before its selectedArc is set below, so the field refers
        // to the chart just added.
        girChartView = PenaltyView(context, isPackage)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )

        girChartViewLayout.addView(girChartView, params)


        this.recordHoleListener = listener
        val holeText = ("${context.getString(R.string.hole)} ${hole.holeNumber}")

        // A hole with zero strokes is shown as 4, and the model itself is changed to 4, so the
        // zero-stroke check in saveHole no longer applies to it.
        if (hole.strokes == 0) {
            hole.strokes = 4
        }

        tvHoleNumber.text = holeText
        tvStrokeCount.text = hole.strokes.toString()
        tvPuttCount.text = hole.putts.toString()

        updateParSelection(hole.parValue)

        // Par 3 disables the fairway buttons; any other par enables them.
        if (hole.parValue == 3) {

            setFairwayButtonsEnabled(false)

        } else {

            setFairwayButtonsEnabled(true)

        }

        updateFairwaySelection(hole.fairway)

        tvStrokeCount.text = hole.strokes.toString()
        tvPuttCount.text = hole.putts.toString()
        // The stored GIR value becomes the chart's selected arc. The no-GIR controls are marked
        // selected only when it equals GreenResult.NoGir.value.
        girChartView.selectedArc = hole.girValue

        ivNoShotGir.isSelected = girChartView.selectedArc == GreenResult.NoGir.value
        tvNoShotGir.isSelected = girChartView.selectedArc == GreenResult.NoGir.value
        girChartView.invalidate()
        girChartView.requestLayout()


        // When showSaveButton is true, the in-card icon and label replace btnSaveHole, which is
        // set to GONE; otherwise all three keep their layout visibility.
        if (showSaveButton) {
            ivSaveHole.visibility = View.VISIBLE
            tvSaveHole.visibility = View.VISIBLE
            btnSaveHole.visibility = View.GONE
            mainLayout.useCompatPadding = false
        }
        // The save controls start selected only when a GIR value above
        // GreenResult.NoSelected.value is stored.
        btnSaveHole.isSelected = (hole.girValue > GreenResult.NoSelected.value)
        ivSaveHole.isSelected = hole.girValue > GreenResult.NoSelected.value
        tvSaveHole.isSelected = hole.girValue > GreenResult.NoSelected.value

        //take the par from the database while no GIR option is chosen yet
        if (hole.parValueFromDB == 3 || hole.parValueFromDB == 4 || hole.parValueFromDB == 5) {
            // The database par overrides hole.parValue only while girValue is -2. The labels,
            // fairway buttons and score then follow it; for example, parValueFromDB 5 selects
            // tvPar5, enables the fairway buttons, and with 4 strokes passes "-1" to
            // getScoreValue.
            if (hole.girValue == -2) {
                hole.parValue = hole.parValueFromDB
                when (hole.parValueFromDB) {
                    3 -> {
                        tvPar3.isSelected = true
                        tvPar4.isSelected = false
                        tvPar5.isSelected = false
                        setFairwayButtonsEnabled(false)
                    }
                    4 -> {
                        tvPar3.isSelected = false
                        tvPar4.isSelected = true
                        tvPar5.isSelected = false
                        setFairwayButtonsEnabled(true)
                    }
                    5 -> {
                        tvPar3.isSelected = false
                        tvPar4.isSelected = false
                        tvPar5.isSelected = true
                        setFairwayButtonsEnabled(true)
                    }
                }
                updateScore()
            }
        }

        // Each control is passed to f_2.c0 with its own RecordHoleActionListener, built with this
        // view and a different number per control.
        com.bumptech.glide.f_2.c0(
            btnFairLeft,
            RecordHoleActionListener(this, 4)
        )

        com.bumptech.glide.f_2.c0(
            btnFairCenter,
            RecordHoleActionListener(this, 5)
        )

        com.bumptech.glide.f_2.c0(
            btnFairRight,
            RecordHoleActionListener(this, 6)
        )

        com.bumptech.glide.f_2.c0(
            tvPar3,
            RecordHoleActionListener(this, 7)
        )

        com.bumptech.glide.f_2.c0(
            tvPar4,
            RecordHoleActionListener(this, 8)
        )

        com.bumptech.glide.f_2.c0(
            tvPar5,
            RecordHoleActionListener(this, 9)
        )

        // The stroke and putt buttons and ivNoShotGir get RecordHoleClickListener instances
        // numbered 0 to 4; matchStrokesToPar clicks the ones on ivStrokeMinus and ivStrokePlus.
        ivStrokeMinus.setOnClickListener(
            RecordHoleClickListener(this, 0)
        )

        ivStrokePlus.setOnClickListener(
            RecordHoleClickListener(this, 1)
        )

        ivPuttMinus.setOnClickListener(
            RecordHoleClickListener(this, 2)
        )

        ivPuttPlus.setOnClickListener(
            RecordHoleClickListener(this, 3)
        )

        ivNoShotGir.setOnClickListener(
            RecordHoleClickListener(this, 4)
        )

        // The chart gets a RecordHoleActionListener through its updateView property rather than as
        // a click listener.
        girChartView.updateView = RecordHoleActionListener(
            this, 0
        )

        com.bumptech.glide.f_2.c0(
            btnSaveHole,
            RecordHoleActionListener(this, 1)
        )

        com.bumptech.glide.f_2.c0(
            ivSaveHole,
            RecordHoleActionListener(this, 2)
        )

        com.bumptech.glide.f_2.c0(
            tvSaveHole,
            RecordHoleActionListener(this, 3)
        )

        //one shared touch listener for all tappable controls
        val listener = InterceptTouchListener(1)
        // Every control below shares one InterceptTouchListener instance, so any state it keeps is
        // common to all of them.
        tvPar3.setOnTouchListener(listener)
        tvPar4.setOnTouchListener(listener)
        tvPar5.setOnTouchListener(listener)
        ivStrokeMinus.setOnTouchListener(listener)
        ivStrokePlus.setOnTouchListener(listener)
        ivPuttMinus.setOnTouchListener(listener)
        ivPuttPlus.setOnTouchListener(listener)

        btnFairLeft.setOnTouchListener(listener)
        btnFairCenter.setOnTouchListener(listener)
        btnFairRight.setOnTouchListener(listener)

        ivNoShotGir.setOnTouchListener(listener)
        tvNoShotGir.setOnTouchListener(listener)

        btnSaveHole.setOnTouchListener(listener)

    }

    /**
     * Marks the no-GIR controls, stores the index on the hole, and updates the save controls. An
     * index above GreenResult.NoSelected.value selects them only when strokes are above zero; at 0
     * strokes they are left unchanged. An index at or below that value always clears them.
     */
    fun updateGirSelection(selectedIndex: Int) {
        if (selectedIndex == GreenResult.NoGir.value) {
            tvNoShotGir.isSelected = true
            ivNoShotGir.isSelected = true
        } else {
            tvNoShotGir.isSelected = false
            ivNoShotGir.isSelected = false
        }
        hole.girValue = selectedIndex
        val isAnyOptionSelectedForGir = selectedIndex > GreenResult.NoSelected.value
        if (isAnyOptionSelectedForGir && hole.strokes > 0) {
            btnSaveHole.isSelected = isAnyOptionSelectedForGir
            ivSaveHole.isSelected = isAnyOptionSelectedForGir
            tvSaveHole.isSelected = isAnyOptionSelectedForGir
        }

        if (!isAnyOptionSelectedForGir) {
            btnSaveHole.isSelected = isAnyOptionSelectedForGir
            ivSaveHole.isSelected = isAnyOptionSelectedForGir
            tvSaveHole.isSelected = isAnyOptionSelectedForGir
        }
    }
}
