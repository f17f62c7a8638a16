package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.selrenix.precisionpro.R;

/**
 * View binding of a layout whose root is also its only content view: the record-hole row (kind 17,
 * a RecordHoleView inflated from row_record_hole). root is the item view, content the view the
 * holder binds. The club lists' category title row (inflate) is one too: content is its title text.
 */
public final class ActivityBindingHolder {
    public final View root;
    public final View content;
    public final int kind;
    /** The title text of a category title row (the same view as content). */
    public final View title;

    public ActivityBindingHolder(View root, View content, int kind) {
        this.root = root;
        this.content = content;
        this.kind = kind;
        this.title = content;
    }

    /** A category title row of the club lists (row_club_list_title), not yet attached to parent. */
    public static ActivityBindingHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.row_club_list_title, parent, false);
        return new ActivityBindingHolder(root, root.findViewById(R.id.tvTitle), 0);
    }

    public View getRoot() {
        return root;
    }
}
