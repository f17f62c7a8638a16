/*
 * Gives a row's click listener access to its adapter.
 */
package adapter;

public final class BugSelectionListener
{
    public final ClubBugListAdapter adapter;
    
    public BugSelectionListener(final ClubBugListAdapter adapter) {
        this.adapter = adapter;
    }
}
