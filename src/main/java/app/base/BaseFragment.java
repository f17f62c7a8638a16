package app.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.clubs.LazyUtils;
import app.slider.SwitchedAction;

import kotlin.Lazy;

/**
 * Fragment base that calls setupViews from B and loadData every time E runs.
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

    @Override
    public void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        setupViews();
    }

    @Override
    public void E() {
        // P is set here directly, without calling super, before loadData runs.
        P = true;
        loadData();
    }
}
