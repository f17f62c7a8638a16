/*
 * Handles a tap on one bug row. If the row's radio button is not yet checked, it clears every
 * radio the adapter has bound, marks the report button of the controller's fragment selected and
 * enabled, and records this bug as the adapter's selection. It then checks the tapped row. The
 * holder, the bug and the adapter reached through listener are fixed at bind time, and all rows
 * share the adapter's state list.
 */
package adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.selrenix.precisionpro.data.models.Bug;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.binding.DependencyFactory;

import app.golfcourse.delegates.ClubPickerController;

import app.golfcourse.delegates.ReportBugListFragment;

public final class BugRowClickListener implements View.OnClickListener
{
    public final BugViewHolder holder;
    public final BugSelectionListener listener;
    public final Bug bug;
    
    public BugRowClickListener(final BugViewHolder holder, final BugSelectionListener listener, final Bug bug) {
        this.holder = holder;
        this.listener = listener;
        this.bug = bug;
    }
    
    @Override
    public final void onClick(final View view) {
        final BugViewHolder holder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
        final BugSelectionListener listener = this.listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$listener");
        final Bug bug = this.bug;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bug, "$bug");
        final DependencyFactory binding = holder.binding;
        // Tapping a row that is already checked does nothing, so the current selection and button
        // state stay as they are.
        if (!((AppCompatRadioButton)binding.providerTwo).isChecked()) {
            final ClubBugListAdapter adapter = listener.adapter;
            // uncheck every bound row, enable the report button and remember the chosen bug
            final Iterator<BugViewHolder> iterator = ((ArrayList<BugViewHolder>)adapter.state).iterator();
            // onBindViewHolder() adds each bound holder to state, so this list holds the tapped
            // row too and the loop runs at least once. It also unchecks the tapped row, which is
            // why that row is checked only after the loop.
            while (iterator.hasNext()) {
                ((AppCompatRadioButton)iterator.next().binding.providerTwo).setChecked(false);
                final ClubPickerController clubPickerController = (ClubPickerController)adapter.argument;
                // getClass() acts as a null check: a missing controller fails here before the
                // button is touched.
                clubPickerController.getClass();
                final int initialState = ReportBugListFragment.initialState;
                final ReportBugListFragment fragment = clubPickerController.fragment;
                ((AppCompatButton)fragment.reportButtonLazy.getValue()).setSelected(true);
                ((AppCompatButton)fragment.reportButtonLazy.getValue()).setEnabled(true);
                adapter.selection = bug;
            }
            ((AppCompatRadioButton)binding.providerTwo).setChecked(true);
        }
    }
}
