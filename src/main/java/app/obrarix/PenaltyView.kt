/*
 * Draws a four-way penalty selector: a ring split into down, left, up and right quadrants, each
 * with an arrow bitmap, around a central circle labelled with the GIR string. selectedArc holds
 * the current choice as a GreenResult value, and onDraw reads it to highlight the matching
 * quadrant in orange, or to fill the centre circle when it equals Gir. onDraw stores the canvas
 * and builds the paint before calling drawInnerArc and drawOuterArc, which read both fields, so
 * those helpers work only inside a draw pass. reset clears the choice, reports it through
 * updateView and redraws.
 */
package app.obrarix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import app.club.ViewTouchListener
import app.golf.course.GreenResult
import com.bumptech.glide.f_2
import com.selrenix.precisionpro.R

/**
 * The compact flag matters only together with the display height test in onDraw; on its own it
 * does not change the layout.
 */
class PenaltyView(context: Context, val compact: Boolean) : View(context, null, 0) {

    /**
     * Set to the canvas passed to each onDraw and used by the arc helpers and the line and accent
     * drawing, so it stays null until the first draw.
     */
    var canvas: Canvas? = null
    /**
     * The centre and sizes are overwritten at the start of every onDraw from the view size and
     * dimension resources, so these starting values never reach the screen.
     */
    var centerX: Float = 0f
    var centerY: Float = 0f
    var circleRadius = 80.0f
    var arrowDistance = 120.0f
    var arcStrokeWidth = 120.0f
    /**
     * Fixed thickness shared by the divider lines, the outer arcs, the centre circle outline and
     * the orange accent.
     */
    private val strokeWidth = 8.0f
    private val girStrokeColor = context.getColor(R.color.color_mineral_green_gir)
    private val girFillColor = context.getColor(R.color.color_blue_smoke)
    private val grayColor = context.getColor(R.color.colorLightGray)
    private val whiteColor = context.getColor(R.color.colorWhite)
    private val orangeColor = context.getColor(R.color.colorOrange)
    private val lightOrangeColor = context.getColor(R.color.colorLightOrange)
    /**
     * Each quadrant covers 90 degrees, so four sweeps starting at 45 close the full circle.
     */
    private val arcSweep = 90f
    /**
     * Created once here and attached to the view again on every onDraw.
     */
    val touchListener: View.OnTouchListener = ViewTouchListener(this)

    /**
     * Built fresh in each onDraw; drawInnerArc and drawOuterArc use it, so calling them before the
     * first draw throws UninitializedPropertyAccessException.
     */
    private lateinit var paint: Paint
    /**
     * The JvmName renames keep the generated property accessors from clashing on the JVM with the
     * explicit getSelectedArc and setSelectedArc below.
     */
    @get:JvmName("selectedArcValue") @set:JvmName("assignSelectedArc")
    var selectedArc = GreenResult.NoSelected.value

    /**
     * Must be assigned before reset runs, since reset invokes it with no initialisation check.
     */
    lateinit var updateView: ((green: Int) -> Unit)

    fun getSelectedArc() = selectedArc

    /**
     * Only stores the value and requests no redraw, so the caller must invalidate for the new
     * selection to appear.
     */
    fun setSelectedArc(selectedArc: Int) {
        this.selectedArc = selectedArc
    }

    /**
     * Returns to the no-selection state, passes that value to updateView, then invalidates and
     * requests layout so onDraw repaints with nothing highlighted.
     */
    fun reset() {
        selectedArc = GreenResult.NoSelected.value
        updateView(selectedArc)
        invalidate()
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        this.canvas = canvas
        centerX = width / 2.0f
        centerY = height / 2.0f

        // Use the smaller layout on short screens when compact
        val displayMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(displayMetrics)
        if (displayMetrics.heightPixels < f_2.o(this, 720) && compact) {
            arrowDistance = resources.getDimension(R.dimen.space_45dp)
            circleRadius = resources.getDimension(R.dimen.space_30dp)
        } else {
            arrowDistance = resources.getDimension(R.dimen.space_60dp)
            circleRadius = resources.getDimension(R.dimen.space_36dp)
        }
        arcStrokeWidth = 0f

        paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        // The inner band is as thick as the distance from the centre to the arrows; with
        // arrowDistance 60 and the 10 inset in drawInnerArc the band spans radius 20 to 80.
        arcStrokeWidth = arrowDistance
        paint.strokeWidth = arcStrokeWidth
        setOnTouchListener(touchListener)

        // Android measures arc angles clockwise from the positive x axis with y pointing down, so
        // starting at 45 the loop visits the bottom, left, top and right quadrants in that order,
        // matching cases 0 to 3.
        var angle = 45f
        var x: Float
        var y: Float

        // Draw arcs and arrows
        for (itr in 0..3) {
            paint.color = context.getColor(R.color.color_mineral_green)
            when (itr) {
                0 -> {
                    val imageResource: Bitmap
                    if (selectedArc == GreenResult.PenaltyDown.value) {
                        imageResource = f_2.u(this, R.drawable.ic_down_arrow_selected_big)
                        drawInnerArc(angle, true)
                        drawOuterArc(angle, true)
                    } else {
                        imageResource = f_2.u(this, R.drawable.ic_down_arrow)
                        drawInnerArc(angle, false)
                        drawOuterArc(angle, false)
                    }
                    val imageWidth = imageResource.width
                    val imageHeight = imageResource.height

                    if (imageWidth != null && imageHeight != null) {
                        // The down arrow is centred horizontally and placed arrowDistance below
                        // the centre; subtracting half the bitmap size puts the bitmap's middle on
                        // that point.
                        x = centerX - (imageWidth / 2.0f)
                        y = centerY + arrowDistance - (imageHeight / 2.0f)
                        canvas.drawBitmap(
                            imageResource,
                            x,
                            y,
                            paint
                        )
                    }
                }
                1 -> {
                    val imageResource: Bitmap
                    if (selectedArc == GreenResult.PenaltyLeft.value) {
                        imageResource = f_2.u(this, R.drawable.ic_left_arrow_selected_big)
                        drawInnerArc(angle, true)
                        drawOuterArc(angle, true)
                    } else {
                        imageResource = f_2.u(this, R.drawable.ic_left_arrow)
                        drawInnerArc(angle, false)
                        drawOuterArc(angle, false)
                    }
                    val imageWidth = imageResource.width
                    val imageHeight = imageResource.height

                    if (imageWidth != null && imageHeight != null) {
                        // The left arrow's middle lands arrowDistance left of the centre, on the
                        // horizontal midline.
                        x = centerX - arrowDistance - (imageWidth / 2.0f)
                        y = centerY - (imageHeight / 2.0f)
                        canvas.drawBitmap(
                            imageResource,
                            x,
                            y,
                            paint
                        )
                    }
                }
                2 -> {
                    val imageResource: Bitmap
                    if (selectedArc == GreenResult.PenaltyUp.value) {
                        imageResource = f_2.u(this, R.drawable.ic_up_arrow_selected_big)
                        drawInnerArc(angle, true)
                        drawOuterArc(angle, true)
                    } else {
                        imageResource = f_2.u(this, R.drawable.ic_up_arrow)
                        drawInnerArc(angle, false)
                        drawOuterArc(angle, false)
                    }
                    val imageWidth = imageResource.width
                    val imageHeight = imageResource.height

                    if (imageWidth != null && imageHeight != null) {
                        x = centerX - (imageWidth / 2.0f)
                        // The up arrow's middle lands arrowDistance above the centre.
                        y = centerY - arrowDistance - (imageHeight / 2.0f)
                        canvas.drawBitmap(
                            imageResource,
                            x,
                            y,
                            paint
                        )
                    }
                }
                3 -> {
                    val imageResource: Bitmap
                    if (selectedArc == GreenResult.PenaltyRight.value) {
                        imageResource =
                            f_2.u(this, R.drawable.ic_right_arrow_selected_big)
                        drawInnerArc(angle, true)
                        drawOuterArc(angle, true)
                    } else {
                        imageResource = f_2.u(this, R.drawable.ic_right_arrow)
                        drawInnerArc(angle, false)
                        drawOuterArc(angle, false)
                    }
                    val imageWidth = imageResource.width
                    val imageHeight = imageResource.height

                    if (imageWidth != null && imageHeight != null) {
                        // The right arrow's middle lands arrowDistance right of the centre.
                        x = centerX + arrowDistance - (imageWidth / 2.0f)
                        y = centerY - (imageHeight / 2.0f)
                        canvas.drawBitmap(
                            imageResource,
                            x,
                            y,
                            paint
                        )
                    }
                }
            }
            // Moving on by one sweep makes the next iteration start where this quadrant ended.
            angle += arcSweep
        }

        // Four gray diagonals from the centre separate the quadrants; the extra 5 on y tilts them
        // slightly off 45 degrees, so with arrowDistance 60 each ends 60 across and 65 up or down.
        paint.color = grayColor
        paint.strokeWidth = strokeWidth
        this.canvas?.drawLine(
            centerX, centerY, centerX + arrowDistance,
            centerY + arrowDistance + 5, paint
        )
        this.canvas?.drawLine(
            centerX, centerY, centerX - arrowDistance,
            centerY + arrowDistance + 5, paint
        )
        this.canvas?.drawLine(
            centerX, centerY, centerX - arrowDistance,
            centerY - arrowDistance - 5, paint
        )
        this.canvas?.drawLine(
            centerX, centerY, centerX + arrowDistance,
            centerY - arrowDistance - 5, paint
        )

        // The two diagonals bounding the selected quadrant are drawn again in orange over the gray
        // ones; NoSelected and Gir match no case, so all four lines stay gray.
        paint.color = orangeColor

        when (selectedArc) {
            GreenResult.PenaltyDown.value -> {
                this.canvas?.drawLine(
                    centerX, centerY, centerX + arrowDistance,
                    centerY + arrowDistance + 5, paint
                )
                this.canvas?.drawLine(
                    centerX, centerY, centerX - arrowDistance,
                    centerY + arrowDistance + 5, paint
                )
            }
            GreenResult.PenaltyLeft.value -> {
                this.canvas?.drawLine(
                    centerX, centerY, centerX - arrowDistance,
                    centerY + arrowDistance + 5, paint
                )
                this.canvas?.drawLine(
                    centerX, centerY, centerX - arrowDistance,
                    centerY - arrowDistance - 5, paint
                )
            }
            GreenResult.PenaltyUp.value -> {
                this.canvas?.drawLine(
                    centerX, centerY, centerX - arrowDistance,
                    centerY - arrowDistance - 5, paint
                )
                this.canvas?.drawLine(
                    centerX, centerY, centerX + arrowDistance,
                    centerY - arrowDistance - 5, paint
                )
            }
            GreenResult.PenaltyRight.value -> {
                this.canvas?.drawLine(
                    centerX, centerY, centerX + arrowDistance,
                    centerY - arrowDistance - 5, paint
                )
                this.canvas?.drawLine(
                    centerX, centerY, centerX + arrowDistance,
                    centerY + arrowDistance + 5, paint
                )
            }
        }

        val girText = resources.getString(R.string.gir)

        // Fill the centre circle with color
        paint.style = Paint.Style.FILL
        if (selectedArc == GreenResult.Gir.value) {
            paint.color = girFillColor
            canvas.drawCircle(centerX, centerY, circleRadius, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.color = girStrokeColor
            canvas.drawCircle(centerX, centerY, circleRadius, paint)

            drawLabel(canvas, girText, whiteColor)
        } else {
            paint.color = whiteColor
            canvas.drawCircle(centerX, centerY, circleRadius, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.color = grayColor
            canvas.drawCircle(centerX, centerY, circleRadius, paint)

            drawLabel(canvas, girText, grayColor)
        }

        // startAngle stays 0 for any value other than the four penalty directions, and the test
        // below then skips the orange accent.
        var startAngle = 0f
        when (selectedArc) {
            GreenResult.PenaltyDown.value -> {
                startAngle = 45f
            }
            GreenResult.PenaltyLeft.value -> {
                startAngle = 135f
            }
            GreenResult.PenaltyUp.value -> {
                startAngle = 225f
            }
            GreenResult.PenaltyRight.value -> {
                startAngle = 315f
            }
        }

        paint.strokeWidth = strokeWidth
        paint.color = orangeColor
        if (startAngle > 0) {
            // The accent traces the selected quadrant along the rim of the centre circle; its box
            // is widened by 2 only horizontally, so the arc is slightly elliptical.
            val left = centerX - circleRadius - 2.0f
            val top = centerY - circleRadius
            val right = centerX + circleRadius + 2.0f
            val bottom = centerY + circleRadius
            this.canvas?.drawArc(
                left,
                top,
                right,
                bottom,
                startAngle,
                arcSweep,
                false, paint
            )
        }
    }

    private fun drawLabel(canvas: Canvas?, label: String, color: Int) {
        // A separate TextPaint is built on each call so the label's font, size and colour do not
        // disturb the shared stroke paint.
        val paint2 = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint2.textAlign = Paint.Align.CENTER
        paint2.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
        paint2.color = color
        paint2.textSize = resources.getDimension(R.dimen.text_size_18sp)
        paint2.isFakeBoldText = true
        // Subtracting half of descent plus ascent centres the text vertically; ascent is negative,
        // so with ascent -20 and descent 5 the baseline sits 7.5 below centerY.
        val yPos = (centerY - ((paint2.descent() + paint2.ascent()) / 2))
        canvas?.drawText(label, centerX, yPos, paint2)
    }

    private fun drawInnerArc(angle: Float, selected: Boolean) {
        // A wide band filling the quadrant, light orange when selected and white otherwise; its
        // oval is inset 10 from radius arrowDistance.
        paint.strokeWidth = arcStrokeWidth

        if (selected) {
            paint.color = lightOrangeColor
        } else {
            paint.color = whiteColor
        }
        this.canvas?.drawArc(
            (centerX - arrowDistance) + 10,
            (centerY - arrowDistance) + 10,
            (centerX + arrowDistance) - 10,
            (centerY + arrowDistance) - 10,
            angle, arcSweep, false, paint
        )
    }

    private fun drawOuterArc(angle: Float, selected: Boolean) {
        // A thin rim on radius arrowDistance plus circleRadius minus 30, for example 60 + 36 - 30
        // = 66, orange when selected and gray otherwise.
        paint.strokeWidth = strokeWidth

        if (selected) {
            paint.color = orangeColor
        } else {
            paint.color = grayColor
        }

        this.canvas?.drawArc(
            centerX - arrowDistance - circleRadius + 30,
            centerY - arrowDistance - circleRadius + 30,
            centerX + arrowDistance + circleRadius - 30,
            centerY + arrowDistance + circleRadius - 30,
            angle, arcSweep, false, paint
        )
    }

    companion object {
        const val defaultSelection = 0
    }
}
