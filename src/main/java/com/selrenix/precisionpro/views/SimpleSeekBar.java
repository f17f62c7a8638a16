/*
 * Seek bar that paints its own track. It draws a full-width rounded bar in the background colour,
 * then a rounded fill from the left edge in proportion to progress, then the thumb. Both colours
 * are read once in the constructor. super.onDraw is not called, so this method alone decides what
 * the track looks like.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.selrenix.precisionpro.R;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleSeekBar extends AppCompatSeekBar {

    public final int progressColor;
    public final int backgroundColor;

    public SimpleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.progressColor = this.getResources().getColor(R.color.color_mineral_green, null);
        this.backgroundColor = this.getResources().getColor(R.color.colorLightestGray, null);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int width = this.getWidth();
        int thumbOffset = this.getThumbOffset();
        Paint paint = new Paint();
        // The bar's top is space_5dp plus half the thumb offset, and the bar is seek_bar_thickness
        // tall.
        int topSpace = (int) this.getResources().getDimension(R.dimen.space_5dp);
        int halfThumbOffset = thumbOffset / 2;
        int top = topSpace + halfThumbOffset;
        int bottom = (int) this.getResources().getDimension(R.dimen.seek_bar_thickness) + top;
        Rect rect = new Rect();
        rect.set(0, top, width, bottom);
        paint.setColor(this.backgroundColor);
        canvas.drawRoundRect(new RectF(rect), 20.0f, 20.0f, paint);
        int progress = this.getProgress();
        int fillColor = this.progressColor;
        if (progress >= 0) {
            // The fill width is progress * width / max in integer arithmetic, with the multiply
            // done first. Example: progress 30, max 100 and width 400 give 120 pixels. A max of 0
            // throws ArithmeticException.
            rect.set(0, top, this.getProgress() * width / this.getMax(), bottom);
            paint.setColor(fillColor);
            canvas.drawRoundRect(new RectF(rect), 20.0f, 20.0f, paint);
        }
        // The thumb is drawn last so that it sits on top of both bars.
        this.getThumb().draw(canvas);
        paint.setColor(fillColor);
    }
}
