/*
 * Supplies views of a shot row's binding on demand, chosen by kind. Kind 0 gives the delete
 * layout, 1 the swipe layout, 2 the distance text, 3 the course name text, and any other value the
 * hole number text.
 */
package app.club.flight;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CountViewProvider extends Lambda implements Function0 {
    public final int kind;
    public final ClubViewHolder holder;

    public CountViewProvider(ClubViewHolder clubViewHolder, int kind) {
        super(0);
        this.kind = kind;
        this.holder = clubViewHolder;
    }

    /**
     * Resolves only the three text views. Kinds 0 and 1 are not matched here and would fall to the
     * default, giving the hole number view.
     */
    public final AppCompatTextView getCountView() {
        ClubViewHolder holder = this.holder;
        switch (this.kind) {
            case 2:
                return (AppCompatTextView) holder.binding.tvDistance;
            case 3:
                return (AppCompatTextView) holder.binding.tvGolfCourseName;
            default:
                return (AppCompatTextView) holder.binding.tvHoleNo;
        }
    }

    @Override
    public final Object invoke() {
        ClubViewHolder holder = this.holder;
        switch (this.kind) {
            case 0:
                return (FrameLayout) holder.binding.deleteLayout;
            case 1:
                return (SwipeRevealLayout) holder.binding.swipeLayout;
            case 2:
                return getCountView();
            case 3:
                return getCountView();
            default:
                return getCountView();
        }
    }
}
