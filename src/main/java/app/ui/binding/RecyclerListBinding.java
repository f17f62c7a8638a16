/*
 * Keeps a root LinearLayout and its RecyclerView; the trailing int constructor argument is
 * accepted but not stored, so any value gives the same object.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    public RecyclerListBinding(LinearLayout linearLayout, RecyclerView recyclerView, int unused) {
        this.root = linearLayout;
        this.recyclerView = recyclerView;
    }
}
