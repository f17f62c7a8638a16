/*
 * Serves two kinds of list from one RecyclerView adapter, fixed by the constructor: bug rows with
 * radio buttons, and golf club rows showing an abbreviation and a distance. Every callback
 * switches on type, and the fields change meaning with it. In bug mode argument is the
 * ClubPickerController, state the list of bound BugViewHolders and selection the picked Bug. In
 * club mode argument is the distance unit, state a u_2 and selection the click listener.
 * onCreateViewHolder() inflates and wraps a row, then onBindViewHolder() fills it and attaches its
 * click handling.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.protobuf.u_2;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Bug;
import com.selrenix.precisionpro.data.models.Club;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.DependencyFactory;

import app.clubs.LazyUtils;

import app.customreport.ui.SelectionListener;

import app.golfcourse.delegates.ClubPickerController;

import app.callbacks2.ClickLambda;

import app.scorecard.ValueSelectListener;

public final class ClubBugListAdapter extends RecyclerView.Adapter
{
    // 0: golf club rows, 1: bug rows
    public final int type;
    public final Object argument;
    /**
     * May be null; getItemCount() then reports 0, so no row is created or bound.
     */
    public final List items;
    public final Object state;
    /**
     * Not final: in bug mode it starts null and is set by the row click listener.
     */
    public Object selection;
    
    /**
     * Bug list, type 1: state starts as an empty list that onBindViewHolder() fills with holders.
     */
    public ClubBugListAdapter(final ArrayList items, final ClubPickerController argument) {
        this.type = 1;
        this.items = items;
        this.argument = argument;
        this.state = new ArrayList();
    }
    
    /**
     * Club list. argument is the distance unit, and state is created here for the club rows.
     * selection must also be a ValueSelectListener, because onBindViewHolder() casts it to that.
     */
    public ClubBugListAdapter(final ArrayList items, final String argument, final SelectionListener selection) {
        this.type = 0;
        this.items = items;
        this.argument = argument;
        this.selection = selection;
        // Each club row's click handling receives this same object, so all rows share it.
        this.state = new u_2(5, 0);
    }
    
    @Override
    public final int getItemCount() {
        final int type = this.type;
        int size = 0;
        final List<Object> items = this.items;
        switch (type) {
            default: {
                // Bug mode needs items to be an ArrayList, or this cast fails.
                final ArrayList list = (ArrayList)items;
                if (list != null) {
                    size = list.size();
                }
                return size;
            }
            case 0: {
                if (items != null) {
                    size = items.size();
                }
                return size;
            }
        }
    }
    
    @Override
    public final int getItemViewType(final int n) {
        final int type = this.type;
        final int n2 = 0;
        switch (type) {
            default: {
                // Bug mode has a single row kind, so it always reports 0.
                return n2;
            }
            case 0: {
                final List<Object> items = this.items;
                int viewType = n2;
                if (items != null) {
                    // onCreateViewHolder() inflates one layout per mode whatever this returns, so
                    // in club mode the value only groups holders for recycling.
                    viewType = ((Club)items.get(n)).getViewType();
                }
                return viewType;
            }
        }
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final int type = this.type;
        final Object state = this.state;
        final List<Object> items = this.items;
        switch (type) {
            default: {
                final BugViewHolder bugViewHolder = (BugViewHolder)holder;
                final ArrayList list = (ArrayList)state;
                // A recycled holder is bound many times, but contains() keeps it listed once; the
                // list grows with the holders created, not with the items.
                if (!list.contains(bugViewHolder)) {
                    list.add(bugViewHolder);
                }
                final ArrayList list2 = (ArrayList)items;
                if (list2 != null) {
                    final Object value = list2.get(n);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "it[position]");
                    final Bug bug = (Bug)value;
                    // A fresh listener pair on each bind replaces the one from the holder's
                    // previous position, so a tap always reports the bug now shown.
                    final BugSelectionListener bugSelectionListener = new BugSelectionListener(this);
                    final DependencyFactory binding = bugViewHolder.binding;
                    ((AppCompatRadioButton)binding.providerTwo).setText(bug.getTitle());
                    ((ConstraintLayout)binding.providerOne).setOnClickListener(new BugRowClickListener(bugViewHolder, bugSelectionListener, bug));
                    return;
                }
                return;
            }
            case 0: {
                final ClubViewHolder clubViewHolder = (ClubViewHolder)holder;
                // A null list or a null club leaves the row as it was, with no text or click
                // handling set.
                if (items != null) {
                    final Club club = (Club)items.get(n);
                    if (club != null) {
                        final String distanceUnit = (String)this.argument;
                        final ValueSelectListener valueSelectListener = (ValueSelectListener)this.selection;
                        final u_2 selectedItemView = (u_2)state;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueSelectListener, "itemClickInterface");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedItemView, "selectedItemView");
                        final DependencyFactory binding2 = clubViewHolder.binding;
                        ((AppCompatTextView)binding2.providerOne).setText(club.getAbbr());
                        // A distance of -1 is shown as ---. Any other value is shown as a number,
                        // converted first when the unit is exactly Meters.
                        if (club.getDistance() != -1) {
                            final TextView textView = (AppCompatTextView)binding2.providerThree;
                            final int distance = club.getDistance();
                            String value2 = String.valueOf(distance);
                            // distances are stored in yards
                            if (kotlin.jvm.internal.Intrinsics.areEqual(distanceUnit, "Meters")) {
                                value2 = String.valueOf(LazyUtils.roundDistance(distance * 0.9144));
                            }
                            textView.setText(value2);
                        }
                        else {
                            ((AppCompatTextView)binding2.providerThree).setText("---");
                        }
                        final View itemView = clubViewHolder.itemView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        // The click handling is built from the shared state object, this holder
                        // and the listener, so every club row reports to the same listener.
                        com.bumptech.glide.f_2.c0(itemView, new ClickLambda(selectedItemView, clubViewHolder, valueSelectListener, 3));
                        return;
                    }
                }
                return;
            }
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        final int type = this.type;
        switch (type) {
            default: {
                // Both modes ignore the requested view type and inflate a fixed layout without
                // attaching it, since RecyclerView attaches rows itself.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_bug_list, recyclerView, false);
                final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                // missingId is advanced before each lookup, so the exception names the first child
                // that is absent. For example, if rbBug is found but vDiv is missing, the message
                // names vDiv.
                int missingId = R.id.rbBug;
                final AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton)ViewBindings.findChildViewById(inflate, R.id.rbBug);
                if (appCompatRadioButton != null) {
                    missingId = R.id.vDiv;
                    final View divider = ViewBindings.findChildViewById(inflate, R.id.vDiv);
                    if (divider != null) {
                        return new BugViewHolder(new DependencyFactory(constraintLayout, constraintLayout, appCompatRadioButton, divider, 3));
                    }
                }
                final String resourceName = inflate.getResources().getResourceName(missingId);
                // A missing child means the layout does not match this code, and it surfaces as a
                // NullPointerException whose message ends with the full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                final View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_golf_club_list, recyclerView, false);
                // The same order applies here: clubDistance is looked up first, then clubName, and
                // the message names whichever is missing first.
                int missingId2 = R.id.clubDistance;
                final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(inflate2, R.id.clubDistance);
                if (appCompatTextView != null) {
                    missingId2 = R.id.clubName;
                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(inflate2, R.id.clubName);
                    if (appCompatTextView2 != null) {
                        final LinearLayout linearLayout = (LinearLayout)inflate2;
                        return new ClubViewHolder(new DependencyFactory(linearLayout, appCompatTextView, appCompatTextView2, linearLayout));
                    }
                }
                final String resourceName2 = inflate2.getResources().getResourceName(missingId2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            }
        }
    }
}
