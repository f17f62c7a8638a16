package app.golfcourse.delegates;

/**
 * Ties the bug list adapter to its fragment: a row click reaches the fragment's report button
 * through it.
 */
public final class ClubPickerController {
    public final ReportBugListFragment fragment;

    public ClubPickerController(ReportBugListFragment fragment) {
        this.fragment = fragment;
    }
}
