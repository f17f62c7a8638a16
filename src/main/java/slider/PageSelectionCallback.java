package slider;

import androidx.viewpager2.widget.ViewPager2;

import app.slider.DispatchingListener;

/**
 * Page callback of a card slider: each callback is handled as DispatchingListener handles the same
 * kind and target (kind 0 runs the Function0 target when a page is selected).
 */
public final class PageSelectionCallback extends ViewPager2.OnPageChangeCallback {
    public final DispatchingListener listener;

    public PageSelectionCallback(int kind, Object target) {
        this.listener = new DispatchingListener(kind, target);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.listener.onPageScrollStateChanged(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        this.listener.onPageSelected(position);
    }
}
