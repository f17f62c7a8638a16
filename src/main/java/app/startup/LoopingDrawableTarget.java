/*
 * Glide ImageView target that makes an animated GIF result play once instead of looping, then
 * shows it like any other drawable.
 */
package app.startup;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

public final class LoopingDrawableTarget extends DrawableImageViewTarget {
    public LoopingDrawableTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setResource(Drawable obj) {
        Drawable drawable = (Drawable) obj;
        // Only a GifDrawable gets loopCount 1. Any other drawable is shown unchanged.
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).setLoopCount(1);
        }
        // setDrawable runs for every result, and only after the loop count has been set.
        setDrawable(drawable);
    }
}
