package app.startup;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.imaging.drawable.AnimatedDrawable;

import app.imaging.target.DrawableTarget;

/**
 * Image target that limits animated drawables to a single loop before showing them.
 */
public final class LoopingDrawableTarget extends DrawableTarget {
    public LoopingDrawableTarget(ImageView imageView) {
        super(imageView, 1);
    }

    @Override
    public final void setResource(Object obj) {
        Drawable drawable = (Drawable) obj;
        // Only an AnimatedDrawable gets loopCount 1. Any other drawable is shown unchanged.
        if (drawable instanceof AnimatedDrawable) {
            ((AnimatedDrawable) drawable).loopCount = 1;
        }
        setDrawable(drawable);
    }
}
