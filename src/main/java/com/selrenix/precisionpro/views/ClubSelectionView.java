/*
 * Club picker panel: a grid of clubs with a select-club button, a select-clubs button and an
 * empty-state layout. The constructor inflates layout_club_selection_view, requires six views, and
 * builds a b_2 binding plus five kotlin.Lazy fields indexed 0 to 4 through
 * ClubSelectionViewLookup; it then fixes the grid at four columns and starts with an empty club
 * list. Callers set distanceUnit and showClubList, then call setupRecyclerView, which creates
 * golfClubsAdapter from them. resetSelection depends on that adapter and throws if it was never
 * created. setupListeners stores the listener and hands each button, with a
 * ClubSelectionClickHandler, to f_2.c0.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;
import com.google.protobuf.u_2;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Club;

import android.support.v4.media.b_2;

import adapter.ClubBugListAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.britenex.ClubSpanSizeLookup;
import app.clubs.LazyUtils;
import kotlin.Lazy;
import app.obrarix.ClubSelectionClickHandler;
import listeners.ClubSelectionListener;
import app.obrarix.ClubSelectionViewLookup;
import app.golf.overlay.ShapeBackgrounds;
import app.customreport.ui.SelectionListener;
import app.ui.binding.DependencyFactory;
import app.ui.ViewFinder;

import java.util.ArrayList;

public final class ClubSelectionView extends FrameLayout {
    public final b_2 binding;
    public final Lazy btnSelectClub;
    public final Lazy btnSelectClubs;
    public final Lazy llNoClubs;
    public final Lazy rlClubSelection;
    public final Lazy rvClubs;
    /**
     * Unit label handed to the adapter; if it is null, setupRecyclerView falls back to "M".
     */
    public String distanceUnit;
    /**
     * Assigned only by setupRecyclerView; until then every read guarded here throws
     * UninitializedPropertyAccessException.
     */
    public ClubBugListAdapter golfClubsAdapter;
    /**
     * Column count of the grid layout manager, fixed at 4 in the constructor.
     */
    public final int spanCount;
    /**
     * Clubs the adapter is built from; the list starts empty and is read only when
     * setupRecyclerView runs, so set it before that call.
     */
    public ArrayList<Club> showClubList;
    /**
     * Cleared to null by resetSelection; no other method in this class assigns it.
     */
    public Club selectedClub;
    public ClubSelectionListener clubSelectionListener;

    public ClubSelectionView(Context context, AttributeSet set) {
        super(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = LayoutInflater.from(context).inflate(R.layout.layout_club_selection_view, this, false);
        this.addView(view);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.btnSelectClub;
        // missingId follows the lookup chain: if both buttons and llNoClubs are present but
        // rvClubs is absent, the exception names rvClubs.
        AppCompatButton selectClubButton = (AppCompatButton) ViewFinder.findView(view, R.id.btnSelectClub);
        if (selectClubButton != null) {
            missingId = R.id.btnSelectClubs;
            AppCompatButton selectClubsButton = (AppCompatButton) ViewFinder.findView(view, R.id.btnSelectClubs);
            if (selectClubsButton != null) {
                missingId = R.id.llNoClubs;
                LinearLayout noClubsLayout = (LinearLayout) ViewFinder.findView(view, R.id.llNoClubs);
                if (noClubsLayout != null) {
                    // The root is cast to RelativeLayout only after three lookups succeed, and
                    // that same root fills both the first and the fifth binding slot.
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    missingId = R.id.rvClubs;
                    RecyclerView clubsList = (RecyclerView) ViewFinder.findView(view, R.id.rvClubs);
                    if (clubsList != null) {
                        missingId = R.id.tvSelectClub;
                        AppCompatTextView selectClubText = (AppCompatTextView) ViewFinder.findView(view, R.id.tvSelectClub);
                        if (selectClubText != null) {
                            missingId = R.id.vRect;
                            View rectView = ViewFinder.findView(view, R.id.vRect);
                            if (rectView != null) {
                                this.binding = new b_2(rootLayout, selectClubButton, selectClubsButton, noClubsLayout,
                                        rootLayout, clubsList, selectClubText, rectView);
                                this.btnSelectClub = LazyUtils.lazy(new ClubSelectionViewLookup(this, 0));
                                this.btnSelectClubs = LazyUtils.lazy(new ClubSelectionViewLookup(this, 1));
                                this.llNoClubs = LazyUtils.lazy(new ClubSelectionViewLookup(this, 2));
                                this.rlClubSelection = LazyUtils.lazy(new ClubSelectionViewLookup(this, 3));
                                this.rvClubs = LazyUtils.lazy(new ClubSelectionViewLookup(this, 4));
                                // The column count and the empty list are set only on the success
                                // path, just before returning.
                                this.spanCount = 4;
                                this.showClubList = new ArrayList<>();
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static accessor for the private getBtnSelectClub; it returns the same button as
     * btnSelectClubOf.
     */
    public static final AppCompatButton access$getBtnSelectClub(ClubSelectionView view) {
        return view.getBtnSelectClub();
    }

    /** The select-club button of a view, under the name the club selection listener calls. */
    public static final AppCompatButton btnSelectClubOf(ClubSelectionView view) {
        return view.getBtnSelectClub();
    }

    private final AppCompatButton getBtnSelectClub() {
        return (AppCompatButton)this.btnSelectClub.getValue();
    }

    private final AppCompatButton getBtnSelectClubs() {
        return (AppCompatButton)this.btnSelectClubs.getValue();
    }

    private final LinearLayout getLlNoClubs() {
        return (LinearLayout)this.llNoClubs.getValue();
    }

    private final RelativeLayout getRlClubSelection() {
        return (RelativeLayout)this.rlClubSelection.getValue();
    }

    private final RecyclerView getRvClubs() {
        return (RecyclerView)this.rvClubs.getValue();
    }

    /**
     * Clears selectedClub and returns the select-club button to unselected with light-gray text,
     * then restores colors on the adapter's stored item. It must run after setupRecyclerView;
     * while golfClubsAdapter is unset, the first check throws
     * UninitializedPropertyAccessException.
     */
    public final void resetSelection() {
        View circleView = null;
        this.selectedClub = null;
        this.getBtnSelectClub().setSelected(false);
        TextView btnSelectClub = this.getBtnSelectClub();
        Intrinsics.checkNotNullExpressionValue(btnSelectClub, "btnSelectClub");
        btnSelectClub.setTextColor(this.getContext().getColor(R.color.colorLightGray));
        ClubBugListAdapter adapter = this.golfClubsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("golfClubsAdapter");
            throw null;
        }
        // adapter.state is cast to u_2 and its b field is read; when b is null, only the button is
        // reset and no item colors change.
        Object selectionHolder = adapter.state;
        // restore the default look of the item selected in the adapter
        if (((u_2) selectionHolder).b != null) {
            // providerThree, cast to AppCompatTextView, gets the black text color; a null item or
            // a null provider is skipped rather than failing.
            DependencyFactory selectedItem = (DependencyFactory) ((u_2) selectionHolder).b;
            TextView nameText;
            if (selectedItem != null) {
                nameText = (AppCompatTextView) selectedItem.providerThree;
            } else {
                nameText = null;
            }
            if (nameText != null) {
                Context context = this.getContext();
                nameText.setTextColor(context.getColor(R.color.colorBlackText));
            }
            ClubBugListAdapter adapterForValue = this.golfClubsAdapter;
            if (adapterForValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("golfClubsAdapter");
                throw null;
            }
            // Looks the item up again through golfClubsAdapter; providerOne, cast to
            // AppCompatTextView, gets the mineral-green text color.
            DependencyFactory valueItem = (DependencyFactory) ((u_2) adapterForValue.state).b;
            TextView valueText;
            if (valueItem != null) {
                valueText = (AppCompatTextView) valueItem.providerOne;
            } else {
                valueText = null;
            }
            if (valueText != null) {
                Context context = this.getContext();
                valueText.setTextColor(context.getColor(R.color.color_mineral_green_text));
            }
            ClubBugListAdapter adapterForCircle = this.golfClubsAdapter;
            if (adapterForCircle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("golfClubsAdapter");
                throw null;
            }
            // providerTwo is cast to LinearLayout and gets the ic_club_circle_selected background.
            DependencyFactory circleItem = (DependencyFactory) ((u_2) adapterForCircle.state).b;
            if (circleItem != null) {
                circleView = (LinearLayout) circleItem.providerTwo;
            }
            if (circleView != null) {
                Context context = this.getContext();
                circleView.setBackgroundDrawable(context.getDrawable(R.drawable.ic_club_circle_selected));
            }
        }
    }

    /**
     * Builds a new grid manager and a new adapter on every call, replacing any earlier adapter on
     * rvClubs.
     */
    public final void setupRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(this.getContext(), this.spanCount);
        manager.setSpanSizeLookup(new ClubSpanSizeLookup(2, this));
        this.getRvClubs().setLayoutManager(manager);
        ArrayList<Club> clubs = this.showClubList;
        String unit = this.distanceUnit;
        // A null distanceUnit becomes "M"; otherwise the stored value is passed unchanged.
        String unitOrDefault = unit == null ? "M" : unit;
        // The adapter's item listener is a SelectionListener bound to this view with index 1.
        SelectionListener itemListener = new SelectionListener(this, 1);
        this.golfClubsAdapter = new ClubBugListAdapter(clubs, unitOrDefault, itemListener);
        RecyclerView rvClubs = this.getRvClubs();
        ClubBugListAdapter adapter = this.golfClubsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("golfClubsAdapter");
            throw null;
        }
        rvClubs.setAdapter(adapter);
    }

    /**
     * GONE takes the empty-state layout out of the layout space as well as out of sight.
     */
    public final void setNoClubsVisible(boolean visible) {
        if (visible) {
            this.getLlNoClubs().setVisibility(View.VISIBLE);
        } else {
            this.getLlNoClubs().setVisibility(View.GONE);
        }

    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final ArrayList<Club> getShowClubList() {
        return this.showClubList;
    }

    public final void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public final void setShowClubList(ArrayList<Club> showClubList) {
        // A null list is rejected with an exception named after the setter's parameter; the new
        // list is read at the next setupRecyclerView.
        Intrinsics.checkNotNullParameter(showClubList, "<set-?>");
        this.showClubList = showClubList;
    }

    /**
     * Calling this again stores the new listener and passes both buttons to f_2.c0 again with
     * fresh handlers.
     */
    public final void setupListeners(ClubSelectionListener setClubSelectionListener) {
        Intrinsics.checkNotNullParameter(setClubSelectionListener, "setClubSelectionListener");
        this.clubSelectionListener = setClubSelectionListener;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        RelativeLayout rlClubSelection = this.getRlClubSelection();
        Intrinsics.checkNotNullExpressionValue(rlClubSelection, "rlClubSelection");
        // Gives rlClubSelection a white background at radius_0 through ShapeBackgrounds; the
        // context and the layout are checked for null first.
        ShapeBackgrounds.setGroupBackground(context, rlClubSelection, R.color.colorWhite, R.dimen.radius_0);
        AppCompatButton btnSelectClub = this.getBtnSelectClub();
        Intrinsics.checkNotNullExpressionValue(btnSelectClub, "btnSelectClub");
        f_2.c0(btnSelectClub, new ClubSelectionClickHandler(this, 0));
        AppCompatButton btnSelectClubs = this.getBtnSelectClubs();
        Intrinsics.checkNotNullExpressionValue(btnSelectClubs, "btnSelectClubs");
        f_2.c0(btnSelectClubs, new ClubSelectionClickHandler(this, 1));
    }
}
