/*
 * Adds initial-load, observe and listener-setup hooks that every concrete screen fragment must
 * implement; nothing in this class calls them.
 */
package app.base;

public abstract class BaseScreenFragment extends BaseFragment {
    public abstract void loadInitialData();
    public abstract void observeData();
    public abstract void setupListeners();
}
