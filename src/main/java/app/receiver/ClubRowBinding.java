package app.receiver;

import android.view.View;
import android.view.ViewGroup;

/**
 * View binding shared by several small layouts (one merged binding class). The constructor takes
 * the root, two child views and the variant; flags is the merged constructor's spare argument.
 * 28 distance view (tvDistance, tvSlopeDistance), 29 club row (label, container),
 * 30 header (ivBack, tvTitle), 31 product row (imageView, textView), 32 title row (titleView).
 */
public final class ClubRowBinding {
    public final int variant;
    public final View root;

    public Object label;
    public Object container;
    public Object tvDistance;
    public Object tvSlopeDistance;
    public Object ivBack;
    public Object tvTitle;
    public Object imageView;
    public Object textView;
    public Object titleView;

    public ClubRowBinding(ViewGroup root, View first, View second, int variant, int flags) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 28:
                this.tvDistance = first;
                this.tvSlopeDistance = second;
                break;
            case 29:
                this.label = first;
                this.container = second;
                break;
            case 30:
                this.ivBack = first;
                this.tvTitle = second;
                break;
            case 31:
                this.imageView = first;
                this.textView = second;
                break;
            default:
                this.titleView = first;
                break;
        }
    }

    public View getRoot() {
        return root;
    }
}
