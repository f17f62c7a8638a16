/*
 * RecyclerView holder whose item view is the LinearLayout root of an ActivityBindingHolder; the
 * holder is kept in a field for access to the row's views.
 */
package app.club2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivityBindingHolder;

public final class ClubItemViewHolder extends RecyclerView.ViewHolder {
    public final ActivityBindingHolder binding;

    public ClubItemViewHolder(ActivityBindingHolder activityBindingHolder) {
        super((LinearLayout) activityBindingHolder.root);
        this.binding = activityBindingHolder;
    }
}
