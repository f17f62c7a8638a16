/*
 * Holds the score tab's root ScrollView and six buttons. The constructor stores them under
 * different names: btnSearch becomes courseButton, btnRecord becomes recordRoundButton, and the
 * others become back9Button, dateButton, front9Button and hole18Button. Nothing here inflates or
 * looks up views, so the caller must find them, and none is checked for null.
 */
package app.ui.binding;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Views of fragment_score: the ScrollView root and the tab's six buttons, stored as passed.
 */
public final class ScoreBinding {
    public final ScrollView root;
    public final AppCompatButton back9Button;
    public final AppCompatButton dateButton;
    public final AppCompatButton front9Button;
    public final AppCompatButton hole18Button;
    public final AppCompatButton recordRoundButton;
    public final AppCompatButton courseButton;

    public ScoreBinding(ScrollView root, AppCompatButton btnBack9, AppCompatButton btnDate, AppCompatButton btnFront9,
                        AppCompatButton btnHole18, AppCompatButton btnRecord, AppCompatButton btnSearch) {
        this.root = root;
        this.back9Button = btnBack9;
        this.dateButton = btnDate;
        this.front9Button = btnFront9;
        this.hole18Button = btnHole18;
        this.recordRoundButton = btnRecord;
        this.courseButton = btnSearch;
    }
}
