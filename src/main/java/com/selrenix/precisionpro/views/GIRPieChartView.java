/*
 * Draws a ring of four quarter arcs around a filled disc. Each arc's thickness and radius are
 * scaled by a fraction, and each arc is labelled with its value. The disc's size and its label
 * come from a percentage. Other code writes the public arc arrays directly and calls invalidate,
 * or calls setGirPercentage, and onDraw reads all of them on every pass. drawMultilineText renders
 * each label through one shared TextPaint.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.selrenix.precisionpro.R;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.actionmode.MiscUtils;

public final class GIRPieChartView extends View {
    /**
     * One fraction from 0 to 1 per arc. The default of 1.0 gives the full 160 px stroke and the
     * full radius.
     */
    public Float[] arcFractions;
    public Integer[] arcValues;
    /**
     * Resolved color int of the 90-degree backing arc drawn under every quarter.
     */
    public final int arcColor;
    /**
     * Holds color resource ids, not color ints; onDraw resolves each one with getColor on every
     * draw.
     */
    public Integer[] arcColors;
    public int percentage;
    public final int circleColor;

    public GIRPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        arcFractions = new Float[]{Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)};
        arcValues = new Integer[]{0, 0, 0, 0};
        arcColor = context.getColor(R.color.colorWhite);
        arcColors = new Integer[]{Integer.valueOf(R.color.colorWhite), Integer.valueOf(R.color.colorWhite), Integer.valueOf(R.color.colorWhite), Integer.valueOf(R.color.colorWhite)};
        circleColor = context.getColor(R.color.color_mineral_green_gir);
    }

    // Draws each line below the previous one; the first line is large, the following ones smaller.
    public final void drawMultilineText(Canvas canvas, String text, float x, float y, TextPaint textPaint) {
        List lines;
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size_26sp));
        textPaint.setFakeBoldText(true);
        lines = StringsKt.split(text, new String[]{"\n"}, false, 0);
        for (String line : (Iterable<String>) lines) {
            if (canvas != null) {
                canvas.drawText(line, x, y, textPaint);
            }
            // The step is measured before the size drops, so the gap after the first line uses
            // 26sp metrics. y still advances when canvas is null.
            y += (textPaint.descent() - textPaint.ascent()) - 15;
            textPaint.setFakeBoldText(true);
            // The shared paint is left at 14sp after the call, which is why every call resets it
            // to 26sp first.
            textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size_14sp));
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        int min = Math.min(centerX, centerY);
        // This is the offset from the centre used to place the four labels. It uses the smaller
        // half-dimension, while arcRadius below uses half the width.
        int radius = min - 120;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getContext().getColor(R.color.colorBlackText));
        // Canvas angles run clockwise from three o'clock, so arc 0 spans 45 to 135 degrees
        // (bottom), and arcs 1 to 3 cover the left, top and right, matching the label positions
        // below.
        int startAngle = 45;
        for (int index = 0; index < 4; index++) {
            // This equals 160 times the fraction: a fraction of 0.5 gives an 80 px stroke.
            paint.setStrokeWidth(160.0f - (160.0f * (1.0f - arcFractions[index].floatValue())));
            // With a fraction of 0.5 the radius shrinks by (int) 37.5 = 37 px, pulling the thinner
            // arc inward.
            int arcRadius = ((getWidth() / 2) - 120) - ((int) ((1.0f - arcFractions[index].floatValue()) * 75));
            // A full quarter in the background color, then the colored segment on top of it
            paint.setColor(arcColor);
            float x = centerX;
            float y = centerY;
            float start = startAngle;
            canvas.drawArc(x - arcRadius, y - arcRadius, x + arcRadius, y + arcRadius, start, 90, false, paint);
            paint.setColor(getContext().getColor(arcColors[index].intValue()));
            // The arc covers 85 of the 90 degrees, so each quarter ends with a 5-degree strip of
            // the backing color as a gap.
            canvas.drawArc(x - arcRadius, y - arcRadius, x + arcRadius, y + arcRadius, start, 85, false, paint);
            startAngle += 90;
            if (index == 0) {
                drawMultilineText(canvas, ((Object) arcValues[0]) + getContext().getString(R.string.percentage_new_line_short), centerX, (centerY + radius) - 10, textPaint);
            } else if (index == 1) {
                drawMultilineText(canvas, ((Object) arcValues[1]) + getContext().getString(R.string.percentage_new_line_left), (centerX - radius) + 10, centerY, textPaint);
            } else if (index == 2) {
                drawMultilineText(canvas, ((Object) arcValues[2]) + getContext().getString(R.string.percentage_new_line_long), centerX, (centerY - radius) + 10, textPaint);
            } else if (index == 3) {
                drawMultilineText(canvas, ((Object) arcValues[3]) + getContext().getString(R.string.percentage_new_line_right), (centerX + radius) - 10, centerY, textPaint);
            }
        }
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.FILL);
        // The arithmetic is in float: with min 400 and percentage 50, the disc radius is 195 * 50
        // / 100 = 97.5.
        canvas.drawCircle(centerX, centerY, (float) (Math.min(centerX, centerY) - 205) * this.percentage / 100, paint);
        textPaint.setColor(getContext().getColor(R.color.colorOrange));
        drawMultilineText(canvas, MiscUtils.concatIntAndString(this.percentage, getContext().getString(R.string.percentage_new_line_gir)), centerX, centerY, textPaint);
    }

    public final void setGirPercentage(int i) {
        this.percentage = i;
        // invalidate makes onDraw run again so the disc and centre label pick up the new value.
        invalidate();
        requestLayout();
    }
}
