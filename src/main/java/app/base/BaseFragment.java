package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.clubs.LazyUtils;
import app.slider.SwitchedAction;

import kotlin.Lazy;

/**
 * Fragment base that calls setupViews from onCreate and loadData every time onResume runs.
 */
public abstract class BaseFragment extends Fragment {
    public final Lazy viewModel = LazyUtils.lazy(new SwitchedAction(7, this));

    public abstract String getScreenTitle();

    public abstract void setupViews();
    public abstract void loadData();

    /**
     * Defaults to false. Subclasses override it to report that they handle back presses.
     */
    public boolean handlesBackPress() {
        return false;
    }

    /** The hook a slope sheet fills its suggested-club rows in; nothing by default. */
    public void populateClubs(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    public void onResume() {
        // super.onResume() runs here, before loadData runs.
        super.onResume();
        loadData();
    }
}
