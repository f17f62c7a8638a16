package n3;

import android.view.View;

/**
 * Binding of activity_round_details. The screen looks its views up itself, so the binding keeps
 * the root only.
 */
public final class ActivityObrarixBinding {
    public final View root;

    private ActivityObrarixBinding(View root) {
        this.root = root;
    }

    public static ActivityObrarixBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityObrarixBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
