/*
 * RecyclerView adapter listing a club's recorded shots. Each row shows the hole number, the course
 * name and a distance label in yards or meters, with a swipe-to-reveal delete button. Rows are
 * bound through the views of ClubViewHolder, and a ViewBinderHelper keeps the swipe state per
 * shot. The owner assigns shots and distanceUnit and then refreshes. The first row bound is swiped
 * open once as a hint, unless firstBind was passed as true.
 */
package app.club.flight;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.selrenix.precisionpro.R;
import app.clubs.LazyUtils;
import app.golf.course.Shot;
import app.golf.overlay.MainThread;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShotsAdapter extends RecyclerView.Adapter<ClubViewHolder> {
    public String distanceUnit;
    /**
     * Null until the owner assigns a list. While it is null, getItemCount reports 0 and binding
     * does nothing.
     */
    public List<Shot> shots;
    public final FlightDataHelper flightSelector;
    /**
     * Compared with each shot's rounded distance to decide which row gets the selected dot. It
     * starts at -1.
     */
    public int selectedPosition;
    public boolean firstBind;
    public final ViewBinderHelper viewBinderHelper;
    /** The club's longest shot distance, -1 when it has none (its row is marked). */
    public int longestDistance = -1;

    public ShotsAdapter(String distanceUnit, FlightDataHelper flightSelector, boolean firstBind) {
        super();
        Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
        this.distanceUnit = distanceUnit;
        this.shots = null;
        this.flightSelector = flightSelector;
        this.selectedPosition = -1;
        this.firstBind = firstBind;
        ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
        // Only one row can be swiped open at a time, so opening another row closes the previous
        // one.
        viewBinderHelper.setOpenOnlyOne(true);
        this.viewBinderHelper = viewBinderHelper;
    }

    @Override
    public int getItemCount() {
        List<Shot> shots = this.shots;
        return shots != null ? shots.size() : 0;
    }

    @Override
    public void onBindViewHolder(ClubViewHolder clubViewHolder, int i) {
        List<Shot> shots = this.shots;
        if (shots != null) {
            Shot shot = shots.get(i);
            // Swipe state is keyed by the shot object's identity hash, so an open row stays open
            // for that shot when views are recycled. Two equal but distinct Shot objects keep
            // separate states.
            this.viewBinderHelper.bind((SwipeRevealLayout) clubViewHolder.swipeLayout.getValue(), String.valueOf(System.identityHashCode(shot)));
            int selectedPosition = this.selectedPosition;
            String distanceUnit = this.distanceUnit;
            Intrinsics.checkNotNullParameter(shot, "shot");
            Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
            ((AppCompatTextView) clubViewHolder.holeNumberView.getValue()).setText(shot.getHoleNumberString());
            ((AppCompatTextView) clubViewHolder.golfCourseNameView.getValue()).setText(shot.getGolfCourseName());
            String presentableDistance = shot.getPresentableDistance();
            int parseInt;
            // presentableDistance must be a plain integer string, or parseInt throws
            // NumberFormatException. A null value shows as 0.
            if (presentableDistance != null) {
                parseInt = Integer.parseInt(presentableDistance);
            } else {
                parseInt = 0;
            }
            String unit = "Y";
            String titleText = parseInt + "Y";
            // Yards are converted only for the exact label "Meters". For example, 150 yards
            // becomes 150 × 0.9144 = 137.16 before roundDistance, and the label ends in M.
            if (Intrinsics.areEqual(distanceUnit, "Meters")) {
                int meters = LazyUtils.roundDistance(parseInt * 0.9144);
                unit = "M";
                titleText = meters + "M";
            }
            Intrinsics.checkNotNullParameter(titleText, "titleText");
            // The unit letter is found in the label and drawn at half size. For "150Y" the span
            // runs from index 3 to 4. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            int start = titleText.indexOf(unit);
            int end = unit.length() + start;
            SpannableString string = new SpannableString(titleText);
            try {
                string.setSpan(new RelativeSizeSpan(0.5F), start, end, 33);
            } catch (Exception e) {
                // the smaller unit suffix is optional
            }
            ((AppCompatTextView) clubViewHolder.distanceView.getValue()).setText(string);
            // The selected dot is decided from the shot's raw distance after rounding, not from
            // the parsed label value.
            if (LazyUtils.roundDistance(shot.getDistance()) == selectedPosition) {
                ((AppCompatTextView) clubViewHolder.distanceView.getValue())
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.dot_selected, 0, 0, 0);
            } else {
                ((AppCompatTextView) clubViewHolder.distanceView.getValue()).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            ((FrameLayout) clubViewHolder.deleteView.getValue()).setOnClickListener(new ShotDeleteClickListener(clubViewHolder, shot, i));
            // the first row is swiped open once to hint at the delete action
            if (i == 0 && !this.firstBind) {
                SwipeRevealLayout swipeLayout = (SwipeRevealLayout) clubViewHolder.swipeLayout.getValue();
                Intrinsics.checkNotNullExpressionValue(swipeLayout, "holder.swipeLayout");
                // firstBind is set before the post, so rebinding row 0 later does not repeat the
                // hint.
                this.firstBind = true;
                this.flightSelector.activity.slopeUpdated = true;
                MainThread.postDelayed(200L, new SwipeRevealAction(swipeLayout, 1));
            }
        }
    }

    @Override
    public ClubViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each holder gets a ShotViewHolderCallbacks that points back to this adapter.
        return new ClubViewHolder(RowShotsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), new ShotViewHolderCallbacks(this));
    }
}
