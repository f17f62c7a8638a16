/*
 * Watches layout passes of the activity's content root to tell whether the soft keyboard is
 * showing, and pushes each change into the CreateAccountSheet held by the dispatcher. The
 * constructor registers the listener on the first child of android.R.id.content. Each global
 * layout then compares the root height with the visible window frame.
 */
package app.golf.overlay;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import app.bottomsheet.CreateAccountSheet;
import app.ui.listener.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap registry = new HashMap();
    public final View contentView;
    public final float density;
    public Boolean lastVisible = null;
    public CallbackDispatcher host;

    public KeyboardVisibilityListener(FragmentActivity activity, CallbackDispatcher callbackDispatcher) {
        this.host = callbackDispatcher;
        View childAt = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        this.contentView = childAt;
        childAt.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.contentView;
        view.getWindowVisibleDisplayFrame(rect);
        // keyboard counts as shown when more than 200dp of the root view is covered
        boolean z = ((float) (view.getRootView().getHeight() - (rect.bottom - rect.top))) / this.density > 200.0f;
        CallbackDispatcher callbackDispatcher = this.host;
        if (callbackDispatcher != null) {
            Boolean bool = this.lastVisible;
            // A null lastVisible lets the first layout report; after that only changes are
            // forwarded. With no host, nothing is recorded.
            if (bool == null || z != bool.booleanValue()) {
                this.lastVisible = Boolean.valueOf(z);
                CreateAccountSheet createAccountSheet = (CreateAccountSheet) callbackDispatcher.target;
                int i = CreateAccountSheet.defaultTheme;
                Intrinsics.checkNotNullParameter(createAccountSheet, "this$0");
                createAccountSheet.showOverlayOnReady = z;
            }
        }
    }
}
