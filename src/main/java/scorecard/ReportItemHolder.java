/*
 * Holds one custom report row and carries its selection toggle. A tap flips the row's radio icon,
 * adds or removes its position in the adapter's selected map, updates the view model's
 * hasSelection flag and then calls the activity's onSelectionChanged.
 */
package scorecard;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;

import app.customreports.CustomReportsViewModel;
import app.customreports.ListingContext;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.customReportsListing.CustomReportsListingActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ReportItemHolder extends RecyclerView.ViewHolder {
    public final v_2 binding;

    public ReportItemHolder(v_2 binding) {
        super(binding.e());
        this.binding = binding;
    }

    public static final void toggleSelection(ReportItemHolder reportItemHolder, HashMap hashMap, ListingContext listingContext) {
        // The icon follows the map passed in, checked before the toggle: absent means the row
        // becomes selected and turns red. The toggle itself acts on the adapter's map, so icon and
        // state agree only when the caller passes that same map.
        if (hashMap.get(Integer.valueOf(reportItemHolder.getAdapterPosition())) == null) {
            ((AppCompatImageView) reportItemHolder.binding.n).setImageResource(R.drawable.ic_radio_button_red);
        } else {
            ((AppCompatImageView) reportItemHolder.binding.n).setImageResource(R.drawable.ic_radio_button_grey);
        }
        int position = reportItemHolder.getAdapterPosition();
        CustomReportsListingActivity activity = listingContext.activity;
        ScoreAdapter adapter = activity.customReportsListAdapter;
        // The adapter is a late-initialized property, so a tap before it is set throws
        // UninitializedPropertyAccessException.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customReportsListAdapter");
            throw null;
        }
        if (((HashMap) adapter.selectedItems).get(Integer.valueOf(position)) == null) {
            ((HashMap) adapter.selectedItems).put(Integer.valueOf(position), Boolean.TRUE);
        } else {
            ((HashMap) adapter.selectedItems).remove(Integer.valueOf(position));
        }
        CustomReportsViewModel viewModel = activity.getViewModel();
        // Example: if only row 2 was selected, tapping it removes key 2, the map size becomes 0,
        // and hasSelection turns false.
        viewModel.hasSelection = ((HashMap) adapter.selectedItems).size() != 0;
        activity.onSelectionChanged();
    }

    /** A tap on a report row (ClickLambda kind 1) toggles its selection. */
    public static void handleClick(ReportItemHolder holder, HashMap data, ListingContext context) {
        toggleSelection(holder, data, context);
    }
}
