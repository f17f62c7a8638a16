package androidx.appcompat.widget;

import android.view.View;

/**
 * The app's view binding shared by the on-boarding and slope calculation screens (one merged
 * binding class; it only sits in this package). Fields are typed loosely because each layout
 * puts a different kind of view in them.
 */
public final class ActivityViewBinding {
    public final View root;
    public final View primaryButton;
    public final View secondaryView;
    public final View imageView;
    public final View indicatorView;
    public final View contentView;

    /** On-boarding: continue button, log-in text, page dots and the pager. */
    public ActivityViewBinding(View root, View primaryButton, View secondaryView, View indicatorView, View contentView) {
        this(root, primaryButton, secondaryView, null, indicatorView, contentView);
    }

    /** Slope calculation: home button, select-device button, check icon, progress bar, done text. */
    public ActivityViewBinding(View root, View primaryButton, View secondaryView, View imageView, View indicatorView,
                               View contentView) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryView = secondaryView;
        this.imageView = imageView;
        this.indicatorView = indicatorView;
        this.contentView = contentView;
    }

    public View getRoot() {
        return root;
    }
}
