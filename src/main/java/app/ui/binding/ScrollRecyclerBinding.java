/*
 * Bundles a NestedScrollView root with its button and RecyclerView in final fields, set once from
 * the constructor's arguments so callers can reach them directly.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRecyclerBinding {
    public final NestedScrollView rootView;
    public final AppCompatButton button;
    public final RecyclerView recyclerView;

    public ScrollRecyclerBinding(NestedScrollView nestedScrollView, AppCompatButton appCompatButton, RecyclerView recyclerView) {
        this.rootView = nestedScrollView;
        this.button = appCompatButton;
        this.recyclerView = recyclerView;
    }
}
