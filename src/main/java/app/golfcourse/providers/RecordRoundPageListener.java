/*
 * Reacts to the pager and the hole list of a RecordRoundGolfFragment. Picking a hole stores it in
 * the view model and shows the activity's single RecordHoleGolfFragment in the record-round sheet.
 * Changing page updates the arrows and the nine-hole header, but only for rounds with more than
 * nine holes.
 */
package app.golfcourse.providers;

import android.view.View;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import app.clubs.LazyUtils;
import kotlin.jvm.internal.Intrinsics;
import app.recordround.HoleSelectionListener;
import app.recordround.PageSelectionListener;

public final class RecordRoundPageListener implements PageSelectionListener, HoleSelectionListener {
    public final RecordRoundGolfFragment owner;

    public RecordRoundPageListener(RecordRoundGolfFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onHoleSelected(Hole hole) {
        Intrinsics.checkNotNullParameter(hole, "hole");
        int initialPage = RecordRoundGolfFragment.INITIAL_PAGE;
        RecordRoundGolfFragment owner = this.owner;
        // Set before the fragment is shown, because RecordHoleGolfFragment reads recordHole in
        // onViewCreated.
        owner.getViewModel().recordHole = hole;
        RecordRoundListener listener = owner.listener;
        if (listener != null) {
            GolfCourseActivity activity = (GolfCourseActivity) listener;
            // The fragment is created once and reused, so later selections only change recordHole
            // before it is shown again.
            if (activity.recordHoleFragment == null) {
                activity.recordHoleFragment = new RecordHoleGolfFragment();
            }
            RecordHoleGolfFragment target = activity.recordHoleFragment;
            Intrinsics.checkNotNull(target);
            LazyUtils.showFragment(activity, target, R.id.recordRoundContainer, true, true, "RecordHoleGolfFragment");
            activity.openSheet(activity.getBsRecordRound());
        }
    }

    @Override
    public void onPageSelected(int position) {
        int initialPage = RecordRoundGolfFragment.INITIAL_PAGE;
        RecordRoundGolfFragment owner = this.owner;
        // With nine or fewer holes the arrows and header are left untouched. For eighteen holes,
        // position 0 hides the left arrow, shows the right one and selects the front header; any
        // other position, such as 1, does the reverse.
        if (owner.getViewModel().round.getHolesData().size() > 9) {
            if (position == 0) {
                owner.getIvLeftArrow().setVisibility(View.GONE);
                owner.getIvRightArrow().setVisibility(View.VISIBLE);
                owner.updateNineHeader(true);
            } else {
                owner.getIvLeftArrow().setVisibility(View.VISIBLE);
                owner.getIvRightArrow().setVisibility(View.GONE);
                owner.updateNineHeader(false);
            }
        }
    }
}
