package bindings;

import android.view.View;

/**
 * View binding of a layout whose root is also its only content view: the record-hole row (kind 17,
 * a RecordHoleView inflated from row_record_hole). root is the item view, content the view the
 * holder binds.
 */
public final class ActivityBindingHolder {
    public final View root;
    public final View content;
    public final int kind;

    public ActivityBindingHolder(View root, View content, int kind) {
        this.root = root;
        this.content = content;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
