package rangefinder;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that hands the clicked view to an action.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Function1 action;

    public ClickActionListener(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke(view);
    }
}
