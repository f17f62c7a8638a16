package app.ui;

import android.view.View;
import android.widget.Toast;

/**
 * Shows a message as a toast in the context of the given view; longDuration picks the long toast.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(View view, String message, boolean longDuration) {
        Toast.makeText(view.getContext(), message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
