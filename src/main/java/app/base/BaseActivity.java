package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The root of the app's screens (DeviceConnectionActivity extends it; the Kotlin callers name
 * DeviceConnectionActivity BaseActivity too). It shows and hides the screen's loader dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract void showLoader();

    public abstract void hideLoader();

    /** The fragments' name for showLoader. */
    public final void showLoading() {
        showLoader();
    }

    /** The fragments' name for hideLoader. */
    public final void hideLoading() {
        hideLoader();
    }
}
