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
    /** The clubs header's edit icon (kind 13): the same view as text. */
    public final View editBagIcon;

    public ActivityBindingHolder(View root, View text, int kind) {
        this.root = root;
        this.text = text;
        this.kind = kind;
        this.editBagIcon = text;
    }

    public View getRoot() {
        return root;
    }
}
