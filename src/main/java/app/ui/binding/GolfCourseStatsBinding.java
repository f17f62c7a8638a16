package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding of the custom bug report screen: the report button, the bug text and the back icon.
 * The caller looks the views up and hands them in.
 */
public final class GolfCourseStatsBinding {
    public final RelativeLayout root;
    public final AppCompatButton btnReportBug;
    public final AppCompatEditText etBugDetail;
    public final AppCompatImageView ivBackReportCustomBug;
    public final RelativeLayout rootLayout;

    public GolfCourseStatsBinding(RelativeLayout root, AppCompatButton btnReportBug, AppCompatEditText etBugDetail, AppCompatImageView ivBackReportCustomBug, RelativeLayout rootLayout) {
        this.root = root;
        this.btnReportBug = btnReportBug;
        this.etBugDetail = etBugDetail;
        this.ivBackReportCustomBug = ivBackReportCustomBug;
        this.rootLayout = rootLayout;
    }
}
