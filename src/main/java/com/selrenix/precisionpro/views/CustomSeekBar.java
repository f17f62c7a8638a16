/*
 * Seek bar that paints its own track and a fill running from a fixed zero point toward the
 * progress, so negative progress fills leftwards. onDraw does not call super.onDraw, so the
 * platform's own track drawing is skipped and only the thumb comes from the stock parts. onMeasure
 * just defers to the parent.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import kotlin.jvm.internal.Intrinsics;

import com.selrenix.precisionpro.R;

public final class CustomSeekBar extends AppCompatSeekBar {
    /**
     * Both colors are resolved once per instance in field initializers, which run after the
     * superclass constructor.
     */
    public final int progressColor = getResources().getColor(R.color.color_mineral_green, null);
    public final int trackColor = getResources().getColor(R.color.colorLightestGray, null);

    public CustomSeekBar(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int width = this.getWidth();
        int thumbOffset = this.getThumbOffset();
        Paint paint = new Paint();
        // the zero point of the bar sits 11/61 of the width from the left edge
        int zeroX = width * 11 / 61;
        int spacing = (int)this.getResources().getDimension(R.dimen.space_5dp);
        // The bar's top sits half the thumb offset plus space_5dp below the view's top, and its
        // height is seek_bar_thickness.
        int top = thumbOffset / 2 + spacing;
        int bottom = (int)this.getResources().getDimension(R.dimen.seek_bar_thickness) + top;
        Rect rect = new Rect();
        rect.set(0, top, width, bottom);
        paint.setColor(this.trackColor);
        canvas.drawRoundRect(new RectF(rect), 20.0F, 20.0F, paint);
        int progress = this.getProgress();
        int progressColor = this.progressColor;
        if (progress >= 0) {
            // Each progress unit spans width/61 pixels from zeroX, with integer division. For
            // width 610, zeroX is 110; progress 10 fills 110 to 210, and progress -5 in the else
            // branch fills 60 to 110, which keeps left below right.
            rect.set(zeroX, top, this.getProgress() * width / 61 + zeroX, bottom);
            paint.setColor(progressColor);
            canvas.drawRoundRect(new RectF(rect), 20.0F, 20.0F, paint);
        } else {
            rect.set(this.getProgress() * width / 61 + zeroX, top, zeroX, bottom);
            paint.setColor(progressColor);
            canvas.drawRoundRect(new RectF(rect), 20.0F, 20.0F, paint);
        }

        // The thumb is drawn last so it sits above both the track and the fill; its bounds come
        // from the base class.
        this.getThumb().draw(canvas);
        paint.setColor(progressColor);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
