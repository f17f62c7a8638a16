package app.actionmode;

import android.view.MenuItem;

import menu.MenuBuilder;

/**
 * Receives an action mode's lifecycle: creation, preparation, item clicks and destruction.
 */
public interface ActionModeCallback {

    boolean onActionItemClicked2(ActionMode2 actionMode, MenuItem item);
    boolean onCreateActionMode2(ActionMode2 actionMode, MenuBuilder menu);
    boolean onPrepareActionMode2(ActionMode2 actionMode, MenuBuilder menu);
    void onDestroyActionMode2(ActionMode2 actionMode);
}
