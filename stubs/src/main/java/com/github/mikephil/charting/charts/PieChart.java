// Stand-in for MPAndroidChart (not served on Maven Central): a pie chart. Each entry is a slice
// whose angle is its share of the total (spread over the maximum angle, from the rotation angle),
// in its colour, with its icon and value label; the centre can be cut out as a hole.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private boolean mRotationEnabled = true;
    private float mMaxAngle = 360f;
    private float mRotationAngle = 270f;
    private float mCenterTextOffsetX = 0f;
    private float mCenterTextOffsetY = 0f;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = Utils.convertDpToPixel(13f);
    private final RectF mCircleBox = new RectF();
    private float mSum;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /**
     * The flag is only stored. This stub never draws centre text, so this flag and
     * setCenterTextOffset have no visible effect; the library draws the centre text inside the
     * hole when the flag is on.
     */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /**
     * The flag is only stored, because this stub has no touch rotation. The library lets the user
     * spin the pie by dragging when rotation is enabled.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** Degrees the whole pie spans (180 draws half a pie), 90 to 360. */
    public void setMaxAngle(float maxAngle) {
        if (maxAngle > 360) {
            maxAngle = 360f;
        }
        if (maxAngle < 90) {
            maxAngle = 90f;
        }
        mMaxAngle = maxAngle;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        // A negative angle stays negative here (-450 gives -90), while the library normalises it
        // into 0 to 360 (-450 gives 270). The slices land in the same place either way.
        mRotationAngle = angle % 360f;
    }

    /** Offset of the centre text in dp. */
    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffsetX = Utils.convertDpToPixel(x);
        mCenterTextOffsetY = Utils.convertDpToPixel(y);
    }

    /**
     * Stored only, like the entry label size below. The library draws each entry's label on its
     * slice in this colour, but this stub draws no entry labels at all.
     */
    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    protected void calcMinMax() {
        mData.notifyDataChanged();
        mSum = 0f;
        for (PieEntry e : mData.getDataSet().getValues()) {
            mSum += Math.abs(e.getValue());
        }
    }

    private float sliceAngle(PieEntry e) {
        return mSum == 0f ? 0f : Math.abs(e.getValue()) / mSum * mMaxAngle;
    }

    private void computeCircleBox() {
        float min = Utils.convertDpToPixel(15f);
        PieDataSet set = mData.getDataSet();
        float left = getPaddingLeft() + min;
        float top = getPaddingTop() + min;
        float right = getWidth() - getPaddingRight() - min;
        float bottom = getHeight() - getPaddingBottom() - min;
        float diameter = Math.min(right - left, bottom - top);
        float radius = Math.max(diameter / 2f - set.getSelectionShift(), 0f);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeCircleBox();
        PieDataSet set = mData.getDataSet();
        List<PieEntry> values = set.getValues();
        float radius = mCircleBox.width() / 2f;
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        float angle = mRotationAngle;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < values.size(); i++) {
            PieEntry e = values.get(i);
            float sweep = sliceAngle(e) * mPhaseY;
            float gap = radius == 0f ? 0f : (float) Math.toDegrees(set.getSliceSpace() / radius);
            if (sweep > gap) {
                RectF box = mCircleBox;
                if (mHighlight != null && (int) mHighlight.getX() == i) {
                    float mid = (float) Math.toRadians(angle + sweep / 2f);
                    float shift = set.getSelectionShift();
                    box = new RectF(mCircleBox);
                    box.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
                }
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawArc(box, angle + gap / 2f, sweep - gap, true, mRenderPaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                mRenderPaint.setColor(mTransparentCircleColor);
                mRenderPaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mRenderPaint);
        }
        drawSliceContents(canvas, set, values, radius, cx, cy);
        drawLegend(canvas);
    }

    /** Icons and value labels, placed along the middle of each slice. */
    private void drawSliceContents(Canvas canvas, PieDataSet set, List<PieEntry> values, float radius, float cx, float cy) {
        float labelOffset = mDrawHole ? (radius - radius * mHoleRadiusPercent / 100f) / 2f : radius / 10f * 3.6f;
        float labelRadius = radius - labelOffset;
        float angle = mRotationAngle;
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getValueLineColor());
        for (int i = 0; i < values.size(); i++) {
            PieEntry e = values.get(i);
            float sweep = sliceAngle(e) * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            Drawable icon = e.getIcon();
            if (icon != null && set.isDrawIconsEnabled()) {
                int x = (int) (cx + labelRadius * cos);
                int y = (int) (cy + labelRadius * sin);
                int w = icon.getIntrinsicWidth();
                int h = icon.getIntrinsicHeight();
                icon.setBounds(x - w / 2, y - h / 2, x + w / 2, y + h / 2);
                icon.draw(canvas);
            }
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues && mSum != 0f ? Math.abs(e.getValue()) / mSum * 100f : e.getValue();
                String text = set.getValueFormatter().getFormattedValue(value);
                if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                    float inner = radius * 0.9f;
                    float outer = radius * 1.1f;
                    // Here an outside label gets one straight radial line from 90% to 110% of the
                    // radius. The library instead draws a two-part line whose second part runs
                    // sideways, with its lengths and offset taken from the data set.
                    canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, linePaint);
                    drawValue(canvas, set, text, cx + outer * cos, cy + outer * sin, i);
                } else {
                    drawValue(canvas, set, text, cx + labelRadius * cos, cy + labelRadius * sin, i);
                }
            }
            angle += sweep;
        }
    }

    /** The slice under the tap: by its angle from the centre and its distance inside the pie. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        double dist = Math.hypot(x - cx, y - cy);
        float radius = mCircleBox.width() / 2f;
        if (dist > radius || (mDrawHole && dist < radius * mHoleRadiusPercent / 100f)) {
            return null;
        }
        float touch = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float rel = ((touch - mRotationAngle) % 360f + 360f) % 360f;
        float angle = 0f;
        List<PieEntry> values = mData.getDataSet().getValues();
        for (int i = 0; i < values.size(); i++) {
            angle += sliceAngle(values.get(i));
            if (rel < angle) {
                return new Highlight(i, values.get(i).getValue(), 0);
            }
        }
        return null;
    }
}
