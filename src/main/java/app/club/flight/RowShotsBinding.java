/*
 * Holds typed references to the views of one inflated shot row. inflate creates the row from the
 * layout and passes it to bind, which casts the root and looks up each child by id, so both paths
 * give the same binding.
 */
package app.club.flight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.selrenix.precisionpro.R;

/**
 * Binding of one shot row of the club details list (res/layout/row_shots.xml): a swipe layout
 * whose hidden delete area sits under the row with the hole number, course name and distance.
 */
public final class RowShotsBinding {
    public final SwipeRevealLayout root;
    public final SwipeRevealLayout swipeLayout;
    public final FrameLayout deleteLayout;
    public final AppCompatTextView tvHoleNo;
    public final AppCompatTextView tvGolfCourseName;
    public final AppCompatTextView tvDistance;

    public RowShotsBinding(SwipeRevealLayout root, FrameLayout deleteLayout, AppCompatTextView tvHoleNo,
                           AppCompatTextView tvGolfCourseName, AppCompatTextView tvDistance) {
        this.root = root;
        // The root is the swipe layout itself, so swipeLayout and root are one object under two
        // names.
        this.swipeLayout = root;
        this.deleteLayout = deleteLayout;
        this.tvHoleNo = tvHoleNo;
        this.tvGolfCourseName = tvGolfCourseName;
        this.tvDistance = tvDistance;
    }

    public static RowShotsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // LayoutInflater returns the parent rather than the row when attachToParent is true, so
        // the cast in bind needs this to be false.
        View view = inflater.inflate(R.layout.row_shots, parent, attachToParent);
        return bind(view);
    }

    public static RowShotsBinding bind(View view) {
        // The cast throws ClassCastException if the view passed in is not a SwipeRevealLayout.
        return new RowShotsBinding((SwipeRevealLayout) view, view.findViewById(R.id.deleteLayout),
                view.findViewById(R.id.tvHoleNo), view.findViewById(R.id.tvGolfCourseName), view.findViewById(R.id.tvDistance));
    }
}
