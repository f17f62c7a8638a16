/*
 * Holds one selectable course row and flips its selection when the row's radio icon is clicked.
 * toggleSelection first sets the icon from the map it is given. It then adds or removes the row's
 * adapter position in the listing adapter's selectedItems and sets the view model's isFirstLoad to
 * whether anything is still selected. Last, it asks the activity to refresh its bottom button. The
 * adapter passes its own selectedItems as that map, so the icon is chosen from the state before
 * the flip, and the map is then changed to match it.
 */
package evritix;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.evriTix.EvriTixListingActivity;

import java.util.HashMap;

import app.dalrotro.ActivityHolder;
import app.dalrotro.EvriTixViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EvriTixSelectHolder extends RecyclerView.ViewHolder {
    public final v_2 binding;

    public EvriTixSelectHolder(v_2 binding) {
        // The row binding's root becomes the holder's itemView.
        super(binding.e());
        this.binding = binding;
    }

    public static final void toggleSelection(EvriTixSelectHolder evriTixSelectHolder, HashMap hashMap, ActivityHolder activityHolder) {
        // A missing key means the row is about to become selected, so it gets the red icon ahead
        // of the map update below.
        if (hashMap.get(Integer.valueOf(evriTixSelectHolder.getAdapterPosition())) == null) {
            ((AppCompatImageView) evriTixSelectHolder.binding.n).setImageResource(R.drawable.ic_radio_button_red);
        } else {
            ((AppCompatImageView) evriTixSelectHolder.binding.n).setImageResource(R.drawable.ic_radio_button_grey);
        }
        // The adapter position is the map key, the same key onBindViewHolder uses to pick the
        // icon.
        int position = evriTixSelectHolder.getAdapterPosition();
        EvriTixListingActivity evriTixListingActivity = activityHolder.activity;
        PersonalLayupsAdapter personalLayupsAdapter = evriTixListingActivity.personalLayupsListAdapter;
        if (personalLayupsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("personalLayupsListAdapter");
            throw null;
        }
        if (personalLayupsAdapter.selectedItems.get(Integer.valueOf(position)) == null) {
            PersonalLayupsAdapter personalLayupsAdapter2 = evriTixListingActivity.personalLayupsListAdapter;
            if (personalLayupsAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("personalLayupsListAdapter");
                throw null;
            }
            personalLayupsAdapter2.selectedItems.put(Integer.valueOf(position), Boolean.TRUE);
        } else {
            PersonalLayupsAdapter personalLayupsAdapter3 = evriTixListingActivity.personalLayupsListAdapter;
            if (personalLayupsAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("personalLayupsListAdapter");
                throw null;
            }
            personalLayupsAdapter3.selectedItems.remove(Integer.valueOf(position));
        }
        EvriTixViewModel viewModel = evriTixListingActivity.getViewModel();
        PersonalLayupsAdapter personalLayupsAdapter4 = evriTixListingActivity.personalLayupsListAdapter;
        if (personalLayupsAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("personalLayupsListAdapter");
            throw null;
        }
        // True while at least one row is selected; removing the last entry, e.g. size 1 to 0,
        // makes it false.
        viewModel.isFirstLoad = personalLayupsAdapter4.selectedItems.size() != 0;
        evriTixListingActivity.updateBottomButton();
    }

    /** The radio button's click (ClickLambda kind 4): flips the row's selection. */
    public static final void handleClick(EvriTixSelectHolder evriTixSelectHolder, HashMap hashMap, ActivityHolder activityHolder) {
        toggleSelection(evriTixSelectHolder, hashMap, activityHolder);
    }
}
