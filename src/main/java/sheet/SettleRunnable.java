package sheet;

import android.view.View;

import com.selrenix.precisionpro.helpers.TopSheetBehavior;

/**
 * Moves a settling top sheet one animation frame on. While the drag helper is still settling it
 * posts itself again; once settled it reports the target state.
 */
public final class SettleRunnable implements Runnable {
    public final TopSheetBehavior behavior;
    public final View view;
    public final int targetState;

    public SettleRunnable(TopSheetBehavior behavior, View view, int targetState) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
    }

    @Override
    public final void run() {
        if (behavior.dragHelper != null && behavior.dragHelper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else {
            behavior.notifyStateChanged(targetState);
        }
    }
}
