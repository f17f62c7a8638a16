/*
 * Holds one hole row's binding plus a HoleClickHandler created once per holder. adapterListener
 * stays null until RecordHoleAdapter.bindItem assigns it, and the handler ignores selections until
 * then.
 */
package app.recordround;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivityBindingHolder;

import com.selrenix.precisionpro.views.RecordHoleView;

public final class RecordHoleViewHolder extends RecyclerView.ViewHolder {
    public SignUpNavigator adapterListener;
    public final ActivityBindingHolder binding;
    public final HoleClickHandler clickHandler;

    public RecordHoleViewHolder(ActivityBindingHolder activityBindingHolder) {
        super((RecordHoleView) activityBindingHolder.root);
        this.binding = activityBindingHolder;
        this.clickHandler = new HoleClickHandler(this);
    }
}
