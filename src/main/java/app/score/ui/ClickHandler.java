/*
 * Click callback for the score page, with one integer kind per button. invoke casts its argument
 * to View and passes it to onClick. onClick either starts another activity for a result, shares
 * the date text, or tells the fragment which hole range to select. The record-round branch reads
 * the selected course and hole from the fragment's view model and writes them into the CourseData
 * it sends.
 */
package app.score.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsTracker;

import app.golf.course.HoleSelection;

import com.selrenix.precisionpro.data.models.CourseData;
import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity;
import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import share.OnShareHandler;

/** Click actions of the score page buttons, selected by kind. */
public final class ClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final ScoreFragment fragment;

    public ClickHandler(ScoreFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        ScoreFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Intent intent = new Intent(fragment.requireContext(), SearchCourseActivity.class);
                    intent.putExtra("from", "Score Page");
                    // The result returns to the fragment's onActivityResult with request code
                    // 1001; the record-round branch uses 1004, so the two must stay distinct.
                    fragment.startActivityForResult(intent, 1001);
                    return;
                }
            case 1:
                {
                    // Shares the current label of the date button, so the text is whatever the
                    // button shows at click time.
                    AnalyticsTracker.shareText(fragment.requireContext(), view, fragment.getDateButton().getText().toString(), OnShareHandler.DEFAULT_ID);
                    return;
                }
            case 2:
                {
                    // Kinds 2, 3 and 4 differ only in the HoleSelection value passed to
                    // selectHole: 18 holes, front nine, back nine.
                    int value = HoleSelection.SEL_HOLE18.getValue();
                    fragment.selectHole(value);
                    return;
                }
            case 3:
                {
                    int value = HoleSelection.SEL_FRONT9.getValue();
                    fragment.selectHole(value);
                    return;
                }
            case 4:
                {
                    int value = HoleSelection.SEL_BACK9.getValue();
                    fragment.selectHole(value);
                    return;
                }
            default:
                {
                    CourseData course = fragment.getViewModel().selectedCourse;
                    // With no course selected, the click does nothing: no event is logged and
                    // nothing is started.
                    if (course != null) {
                        // Holds alternating key and value entries, and a null code or name becomes
                        // an empty string. A course with a null code and the name "Lakeside" logs
                        // {"Golf Course Id", "", "Golf Course Name", "Lakeside"}.
                        String[] params = new String[4];
                        params[0] = "Golf Course Id";
                        String courseCode = course.getCourseCode();
                        params[1] = courseCode == null ? "" : courseCode;
                        params[2] = "Golf Course Name";
                        String courseName = course.getCourseName();
                        params[3] = courseName != null ? courseName : "";
                        AnalyticsTracker.logEvent("tapRecordRound", params);
                        // These setters are called on the very object the view model holds as
                        // selectedCourse, not on a copy, before it is bundled.
                        course.setHoleType(fragment.getViewModel().selectedHole);
                        course.setDate(fragment.getDateButton().getText().toString());
                        Intent intent = new Intent(fragment.requireContext(), RecordRoundActivity.class);
                        Bundle bundle = new Bundle();
                        // The Parcelable course is nested in a Bundle under "selCourse", and that
                        // bundle goes under "EXTRA_VALUE_BUNDLE", so the receiver must unpack both
                        // keys.
                        bundle.putParcelable("selCourse", course);
                        intent.putExtra("EXTRA_VALUE_BUNDLE", bundle);
                        fragment.startActivityForResult(intent, 1004);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onClick((View) value);
                return unit;
            case 1:
                onClick((View) value);
                return unit;
            case 2:
                onClick((View) value);
                return unit;
            case 3:
                onClick((View) value);
                return unit;
            case 4:
                onClick((View) value);
                return unit;
            default:
                onClick((View) value);
                return unit;
        }
    }
}
