/*
 * LiveData observer for the listing activity, with the index given at construction choosing which
 * value it renders. Index 0 receives UiState values. An ErrorState opens an error alert with its
 * message, DataLoaded hands the view model's registration list to the adapter and shows the
 * description, and EmptyState shows the empty layout while hiding the list and the description.
 * Any other index receives the loading flag and shows or hides the activity's loader.
 */
package obderix;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.britenex.ClubListAdapter;
import app.clubs.LazyUtils;
import app.slider.ErrorDialogType;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.pastProductRegistrations.PastProductRegistrationsListingActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UiStateObserver implements Observer {
    public final int lazy;
    public final PastProductRegistrationsListingActivity stopped;

    public UiStateObserver(PastProductRegistrationsListingActivity pastProductRegistrationsListingActivity, int index) {
        this.lazy = index;
        this.stopped = pastProductRegistrationsListingActivity;
    }

    // Index 0 observes the registration state, any other index the loading flag
    @Override
    public final void onChanged(Object obj) {
        switch(this.lazy) {
            case 0:
                UiState uiState = (UiState)obj;
                final PastProductRegistrationsListingActivity this$0 = this.stopped;
                int i2 = PastProductRegistrationsListingActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The visibility values used below are View constants: 0 is VISIBLE and 8 is GONE.
                // Any UiState other than these three leaves the screen unchanged.
                if (uiState instanceof ErrorState) {
                    String string = this$0.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                    String message = ((ErrorState)uiState).message;
                    LazyUtils.showAlertDialog(this$0, string, message, null, ErrorDialogType.ERROR, 116);
                } else if (uiState instanceof DataLoaded) {
                    ClubListAdapter clubListAdapter = this$0.pastProductRegistrationsAdapter;
                    // The adapter is a late-initialised field, so a DataLoaded that arrives before
                    // it is set throws instead of rendering.
                    if (clubListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pastProductRegistrationsAdapter");
                        throw null;
                    } else {
                        ArrayList productsArrayList = this$0.getViewModel().registrations;
                        Intrinsics.checkNotNullParameter(productsArrayList, "registeredProductsInfoDataList");
                        // The adapter takes the view model's list object itself, then redraws
                        // every row.
                        clubListAdapter.items = productsArrayList;
                        clubListAdapter.notifyDataSetChanged();
                        ((AppCompatTextView)this$0.descriptionView.getValue()).setVisibility(0);
                    }
                } else if (uiState instanceof EmptyState) {
                    ((LinearLayout)this$0.emptyStateLayout.getValue()).setVisibility(0);
                    ((RecyclerView)this$0.registrationsRecyclerView.getValue()).setVisibility(8);
                    ((AppCompatTextView)this$0.descriptionView.getValue()).setVisibility(8);
                }
                break;
            default:
                Boolean bool = (Boolean)obj;
                PastProductRegistrationsListingActivity this$01 = this.stopped;
                int i3 = PastProductRegistrationsListingActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(this$01, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // The Boolean is unboxed here, so a null value would throw; the not-null check
                // above fails first with a named message.
                if (bool) {
                    this$01.showLoader();
                } else {
                    this$01.hideLoader();
                }
                break;
        }
    }
}
