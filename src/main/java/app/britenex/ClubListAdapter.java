/*
 * Drives a RecyclerView in one of two modes fixed by the constructor: mode 0 shows a sectioned
 * list of clubs (title, club and divider rows) that the user toggles in and out of their bag, and
 * mode 1 shows registered past products with an icon and a click callback. Each of the four
 * overrides switches on kind first, and the shared items and listener fields are cast to that
 * mode's types. onCreateViewHolder picks a layout from the view type that getItemViewType reads
 * off each Club, and onBindViewHolder fills the matching holder. In mode 0 a click on a club row
 * runs ClubToggleAction, which reaches the activity through ClubListListener.
 */
package app.britenex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ItemBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ViewExtensions;
import com.google.protobuf.RootBinding;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.RegisteredProductInfoData;

import java.util.ArrayList;
import java.util.List;

import app.club2.ClubItemViewHolder;
import app.club2.LinearItemViewHolder;
import app.home.HomeClickHandler;
import app.receiver.ClubRowBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import bindings.ActivityBindingHolder;
import pastproducts.PastProductViewHolder;
import registeredproducts.PastProductListItemClickInterface;
import app.golf.course.ScorecardRowType;

public final class ClubListAdapter extends RecyclerView.Adapter {
    /**
     * SelectClubObserver replaces this list wholesale in mode 0, where it may be null; in mode 1
     * it must be an ArrayList of RegisteredProductInfoData.
     */
    public List items;
    /**
     * 0 for the club list and 1 for past products; no other value is set by the constructors.
     */
    public final int kind;
    /**
     * A ClubListListener in mode 0 and a PastProductListItemClickInterface in mode 1, cast back in
     * the matching branch.
     */
    public final Object listener;

    /**
     * Club-list mode; the list may be null until data arrives, and every mode 0 branch checks for
     * that.
     */
    public ClubListAdapter(List list, ClubListListener clubListListener) {
        super();
        this.kind = 0;
        this.items = list;
        this.listener = clubListListener;
    }

    /**
     * Past-product mode; the list must not be null because the mode 1 branches use it without a
     * check.
     */
    public ClubListAdapter(ArrayList arrayList, PastProductListItemClickInterface clickInterface) {
        super();
        this.kind = 1;
        this.items = arrayList;
        this.listener = clickInterface;
    }

    /**
     * A null club list counts as empty, while mode 1 reads the size directly.
     */
    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                List list = this.items;
                if (list != null) {
                    return list.size();
                }
                return 0;
            default:
                return ((ArrayList) this.items).size();
        }
    }

    /**
     * Mode 0 takes each Club's own view type, the same value ClubSpanSizeLookup reads, so the
     * layout chosen and the span given match; mode 1 has a single type, 0.
     */
    @Override
    public final int getItemViewType(int i) {
        switch (this.kind) {
            case 0:
                List list = this.items;
                if (list != null) {
                    return ((Club) list.get(i)).getViewType();
                }
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.kind) {
            case 0:
                List list = this.items;
                if (list != null) {
                    // Title rows show the category and club rows show the abbreviation and bag
                    // state; divider rows and any other type are left as inflated.
                    int c = getItemViewType(i);
                    if (c == ScorecardRowType.Title.getValue()) {
                        ClubItemViewHolder clubItemViewHolder = (ClubItemViewHolder) holder;
                        Club club = (Club) list.get(i);
                        Intrinsics.checkNotNullParameter(club, "club");
                        ((AppCompatTextView) clubItemViewHolder.binding.title).setText(club.getCategory());
                        return;
                    }
                    if (c == ScorecardRowType.Club.getValue()) {
                        ClubViewHolder clubViewHolder = (ClubViewHolder) holder;
                        Club club2 = (Club) list.get(i);
                        Intrinsics.checkNotNullParameter(club2, "club");
                        ClubRowBinding clubRowBinding = clubViewHolder.binding;
                        ((AppCompatTextView) clubRowBinding.label).setText(club2.getAbbr());
                        ((LinearLayout) clubRowBinding.container).setSelected(club2.isAddedInUsersBag());
                        // The click action captures this holder and this club, so each bind
                        // replaces whatever action the reused row had before.
                        View view = clubViewHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(view, "itemView");
                        ViewExtensions.setOnClick(view, new ClubToggleAction(clubViewHolder, club2, clubViewHolder.listener));
                        // Enabled and full opacity are set on every bind because holders are
                        // reused across positions.
                        view.setEnabled(true);
                        view.setAlpha(1.0f);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Mode 1: the label is the purchased product name, and the icon is picked by
                // matching that name against product_purchased_options.
                PastProductViewHolder pastProductViewHolder = (PastProductViewHolder) holder;
                Object obj = ((ArrayList) this.items).get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "registeredProductsInfoDataList[position]");
                RegisteredProductInfoData registeredProductInfoData = (RegisteredProductInfoData) obj;
                PastProductListItemClickInterface clickInterface = (PastProductListItemClickInterface) this.listener;
                Intrinsics.checkNotNullParameter(clickInterface, "pastProductListItemClickInterface");
                String[] stringArray = pastProductViewHolder.itemView.getContext().getResources().getStringArray(R.array.product_purchased_options);
                Intrinsics.checkNotNullExpressionValue(stringArray, "itemView.context.resourc…roduct_purchased_options)");
                ItemBinding itemBinding = pastProductViewHolder.binding;
                ((AppCompatTextView) itemBinding.label).setText(registeredProductInfoData.getProductPurchased());
                // Entries 2, 3 and 4 of the array each pick their own drawable and any other name
                // gets the fallback, so the array needs at least five entries.
                int imageRes = Intrinsics.areEqual(registeredProductInfoData.getProductPurchased(), stringArray[2]) ? R.drawable.duo_speaker : Intrinsics.areEqual(registeredProductInfoData.getProductPurchased(), stringArray[3]) ? 2131231566 : Intrinsics.areEqual(registeredProductInfoData.getProductPurchased(), stringArray[4]) ? R.drawable.titan : 2131231554;
                ((AppCompatImageView) itemBinding.icon).setImageResource(imageRes);
                ConstraintLayout constraintLayout = (ConstraintLayout) itemBinding.container;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.conRegisteredProduct");
                // The position is captured at bind time and handed to HomeClickHandler along with
                // the click interface.
                ViewExtensions.setOnClick(constraintLayout, new HomeClickHandler(i, 1, clickInterface));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Club rows inflate row_club_list, which must contain clubName; the inflated
                // LinearLayout serves as both root and container of the binding.
                if (i == ScorecardRowType.Club.getValue()) {
                    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_club_list, parent, false);
                    int i2 = R.id.clubName;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.clubName);
                    if (appCompatTextView != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        return new ClubViewHolder(new ClubRowBinding(linearLayout, appCompatTextView, linearLayout, 29, 0), (ClubListListener) this.listener);
                    }
                    // Names the missing view's resource, so a layout without clubName fails with a
                    // clear message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                }
                if (i == ScorecardRowType.Divider.getValue()) {
                    View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_club_list_divider, parent, false);
                    if (inflate2 != null) {
                        return new LinearItemViewHolder(new RootBinding(4, (LinearLayout) inflate2));
                    }
                    throw new NullPointerException("rootView");
                }
                // Every other view type, including Title, gets a ClubItemViewHolder.
                ClubItemViewHolder clubItemViewHolder = new ClubItemViewHolder(ActivityBindingHolder.inflate(LayoutInflater.from(parent.getContext()), parent));
                return clubItemViewHolder;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_past_registerd_products, parent, false);
                // i3 follows the id being looked up, so the exception below names the first view
                // the layout lacks.
                int i3 = R.id.cardViewRegisteredProduct;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate3, R.id.cardViewRegisteredProduct);
                if (cardView != null) {
                    i3 = R.id.conRegisteredProduct;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate3, R.id.conRegisteredProduct);
                    if (constraintLayout != null) {
                        i3 = R.id.ivDeviceProduct;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, R.id.ivDeviceProduct);
                        if (appCompatImageView != null) {
                            LinearLayout linearLayout2 = (LinearLayout) inflate3;
                            i3 = R.id.tvDeviceProduct;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate3, R.id.tvDeviceProduct);
                            if (appCompatTextView2 != null) {
                                PastProductViewHolder pastProductViewHolder = new PastProductViewHolder(new ItemBinding(linearLayout2, cardView, constraintLayout, appCompatImageView, linearLayout2, appCompatTextView2, 17));
                                return pastProductViewHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
        }
    }
}
