/*
 * Binds one round list row: bind looks up the date, course name, ticker and stroke text views
 * under the given root and wraps them, failing with a NullPointerException that names the first
 * missing id. The root serves as both root and container, so those two fields hold the same
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.ui.ViewFinder;

import com.selrenix.precisionpro.R;

public final class RoundListItemBinding {
    public final RelativeLayout root;
    public final RelativeLayout container;
    public final AppCompatTextView dateValue;
    public final AppCompatTextView golfCourseName;
    public final AppCompatTextView tickerValue;
    public final AppCompatTextView strokeValue;

    /**
     * The int argument is not stored; bind passes 1.
     */
    public RoundListItemBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, int unused) {
        this.root = relativeLayout;
        this.container = relativeLayout2;
        this.dateValue = appCompatTextView;
        this.golfCourseName = appCompatTextView2;
        this.tickerValue = appCompatTextView3;
        this.strokeValue = appCompatTextView4;
    }

    public static RoundListItemBinding bind(View view) {
        int i;
        // The card is only checked for presence and is not kept in the binding; if it is missing,
        // the else branch sets i so the error names it.
        if (((CardView) ViewFinder.find(view, R.id.cvRoundListItem)) != null) {
            // The root itself must be a RelativeLayout, or this cast throws ClassCastException
            // before any text view is checked.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            // i is updated before each lookup, so when a lookup returns null the throw below
            // reports that id; a missing tvGolfCourseName gives a message ending in its resource
            // name.
            i = R.id.tvDateValue;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(view, R.id.tvDateValue);
            if (appCompatTextView != null) {
                i = R.id.tvGolfCourseName;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(view, R.id.tvGolfCourseName);
                if (appCompatTextView2 != null) {
                    i = R.id.tvRoundTickerValue;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.find(view, R.id.tvRoundTickerValue);
                    if (appCompatTextView3 != null) {
                        i = R.id.tvStrokeValue;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.find(view, R.id.tvStrokeValue);
                        if (appCompatTextView4 != null) {
                            return new RoundListItemBinding(relativeLayout, relativeLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, 1);
                        }
                    }
                }
            }
        } else {
            i = R.id.cvRoundListItem;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
