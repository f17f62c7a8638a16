/*
 * Recycler adapter that shows one RecordHoleView row per hole in holeList. On each bind it hands
 * its SignUpNavigator to the row's holder. It then binds the row with that holder's
 * HoleClickHandler, so a hole selection leads back to the activity.
 */
package app.recordround;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.slider.BoundHolderAdapter;

import bindings.ActivityBindingHolder;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.views.RecordHoleView;

import java.util.ArrayList;
import java.util.List;

public final class RecordHoleAdapter extends BoundHolderAdapter {
    public final SignUpNavigator adapterListener;
    public List<Hole> holeList;

    /**
     * The given list is kept by reference; after it changes, call refresh() so the rows are
     * redrawn.
     */
    public RecordHoleAdapter(ArrayList arrayList, SignUpNavigator signUpNavigator) {
        Intrinsics.checkNotNullParameter(arrayList, "holeList");
        this.holeList = arrayList;
        this.adapterListener = signUpNavigator;
    }

    @Override
    public final int getItemCount() {
        return this.holeList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated with the parent only for its layout parameters; the RecyclerView attaches the
        // row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_record_hole, recyclerView, false);
        if (inflate != null) {
            RecordHoleView recordHoleView = (RecordHoleView) inflate;
            return new RecordHoleViewHolder(new ActivityBindingHolder(recordHoleView, recordHoleView, 17));
        }
        // Reached only if inflation yields null.
        throw new NullPointerException("rootView");
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        RecordHoleViewHolder recordHoleViewHolder = (RecordHoleViewHolder) holder;
        Hole hole = this.holeList.get(position);
        Intrinsics.checkNotNullParameter(hole, "hole");
        SignUpNavigator signUpNavigator = this.adapterListener;
        // Throws if the adapter was built with a null navigator, although the constructor accepts
        // one.
        Intrinsics.checkNotNullParameter(signUpNavigator, "adapterListener");
        // Set on every bind, since a recycled holder may have been bound to another position
        // before.
        recordHoleViewHolder.adapterListener = signUpNavigator;
        ((RecordHoleView) recordHoleViewHolder.binding.content).bind(hole, recordHoleViewHolder.clickHandler, false, true);
    }

    /** Redraws every row after the hole list was replaced or changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
