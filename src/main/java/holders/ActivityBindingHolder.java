package holders;

import android.view.View;

/**
 * View binding of a small layout with one child the code uses: the slider item (kind 14, its
 * tvItem text) and the clubs screen header (kind 13, its edit icon).
 */
public final class ActivityBindingHolder {
    public final View root;
    public final View text;
    public final int kind;

    public ActivityBindingHolder(View root, View text, int kind) {
        this.root = root;
        this.text = text;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
