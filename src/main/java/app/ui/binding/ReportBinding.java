/*
 * Binds the custom-report details screen: inflate builds activity_custom_report_details and bind
 * looks up its children by id, stopping at the first missing one. The header is an included layout
 * and is bound through HeaderBinding.bind. Besides the fields named after layout ids, the
 * constructor fills a second set of alias fields that point at the same view objects, so a change
 * through either name affects one view. The five label fields are the only non-final ones and
 * nothing here assigns them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.AverageValueRow;
import com.selrenix.precisionpro.views.BarChartGraph;
import com.selrenix.precisionpro.views.CreateCustomReportView;
import com.selrenix.precisionpro.views.FairwayGraph;
import com.selrenix.precisionpro.views.GirPieGraph;
import com.selrenix.precisionpro.views.LineChartGraph;
import com.selrenix.precisionpro.views.RoundValueRow;

/**
 * Views of the custom report details screen: header, title and edit icon, averages, value rows, graphs, the rounds list and the create-report sheet.
 */
public final class ReportBinding {
    public final View root;
    /**
     * Binding of the included header layout; its ivBack and ivRight also back navGroup and
     * ivNavForward.
     */
    public final HeaderBinding header;
    public final AppCompatImageView ivEdit;
    public final AppCompatTextView tvCustomReportTitle;
    public final AppCompatTextView tvHolesPlayedValue;
    public final AppCompatTextView tvAvg18;
    public final AppCompatTextView tvAvg18Holes;
    public final AppCompatTextView tvAvg9;
    public final AppCompatTextView tvAvg9Holes;
    public final AverageValueRow scoreValueRow;
    public final AverageValueRow puttsValueRow;
    public final AverageValueRow fairValueRow;
    public final AverageValueRow girValueRow;
    public final RoundValueRow roundBestRound18Holes;
    public final RoundValueRow roundBestRound9Holes;
    public final LineChartGraph lineChartGraph;
    public final BarChartGraph barChartGraph;
    public final FairwayGraph fairwayGraph;
    public final GirPieGraph girPieGraph;
    public final RelativeLayout rlCreateCustomReport;
    public final CreateCustomReportView createCustomReportView;
    public final RecyclerView rvRounds;

    /**
     * Names app.customreport.ui.ViewLookup reads (set in the constructor from the views above):
     * the header's back and right icons as the nav icons, the edit icon, the value rows, and the
     * screen's six text views (averages header, report title, holes played) as tvStat1..tvStat6. The five labels
     * (rounds, best score, drive, putt, GIR) have no view of their own in this layout and stay null.
     */
    public final NavGroup navGroup;
    /**
     * The same object as header.ivRight.
     */
    public final AppCompatImageView ivNavForward;
    /**
     * The same object as ivEdit.
     */
    public final AppCompatImageView ivEditImage;
    /**
     * rowFairway, rowPutts and rowGir hold fairValueRow, puttsValueRow and girValueRow.
     */
    public final AverageValueRow rowFairway;
    public final AverageValueRow rowPutts;
    public final AverageValueRow rowGir;
    /**
     * Holds scoreValueRow.
     */
    public final AverageValueRow rowAverage9;
    public final RoundValueRow rowBestRound18;
    public final RoundValueRow rowBestRound9;
    /**
     * Holds tvHolesPlayedValue, the same view tvStat6 holds.
     */
    public final AppCompatTextView tvHolesPlayed;
    /**
     * tvStat1 to tvStat4 hold tvAvg18, tvAvg18Holes, tvAvg9 and tvAvg9Holes in that order; tvStat5
     * holds tvCustomReportTitle.
     */
    public final AppCompatTextView tvStat1;
    public final AppCompatTextView tvStat2;
    public final AppCompatTextView tvStat3;
    public final AppCompatTextView tvStat4;
    public final AppCompatTextView tvStat5;
    public final AppCompatTextView tvStat6;
    /**
     * Non-final and never assigned in this class, so all five read as null unless set from
     * outside; readers must null-check them.
     */
    public AppCompatTextView tvRoundsLabel;
    public AppCompatTextView tvBestScoreLabel;
    public AppCompatTextView tvLabelDrive;
    public AppCompatTextView tvLabelPutt;
    public AppCompatTextView tvGirLabel;

    /** The header's navigation icons as ViewLookup reads them (navGroup.ivNavBack). */
    public static final class NavGroup {
        public final AppCompatImageView ivNavBack;

        public NavGroup(AppCompatImageView ivNavBack) {
            this.ivNavBack = ivNavBack;
        }
    }

    /**
     * Stores the views as passed, then fills the alias fields from those same arguments without
     * any further lookup.
     */
    public ReportBinding(View root, HeaderBinding header, AppCompatImageView ivEdit, AppCompatTextView tvCustomReportTitle, AppCompatTextView tvHolesPlayedValue, AppCompatTextView tvAvg18, AppCompatTextView tvAvg18Holes, AppCompatTextView tvAvg9, AppCompatTextView tvAvg9Holes, AverageValueRow scoreValueRow, AverageValueRow puttsValueRow, AverageValueRow fairValueRow, AverageValueRow girValueRow, RoundValueRow roundBestRound18Holes, RoundValueRow roundBestRound9Holes, LineChartGraph lineChartGraph, BarChartGraph barChartGraph, FairwayGraph fairwayGraph, GirPieGraph girPieGraph, RelativeLayout rlCreateCustomReport, CreateCustomReportView createCustomReportView, RecyclerView rvRounds) {
        this.root = root;
        this.header = header;
        this.ivEdit = ivEdit;
        this.tvCustomReportTitle = tvCustomReportTitle;
        this.tvHolesPlayedValue = tvHolesPlayedValue;
        this.tvAvg18 = tvAvg18;
        this.tvAvg18Holes = tvAvg18Holes;
        this.tvAvg9 = tvAvg9;
        this.tvAvg9Holes = tvAvg9Holes;
        this.scoreValueRow = scoreValueRow;
        this.puttsValueRow = puttsValueRow;
        this.fairValueRow = fairValueRow;
        this.girValueRow = girValueRow;
        this.roundBestRound18Holes = roundBestRound18Holes;
        this.roundBestRound9Holes = roundBestRound9Holes;
        this.lineChartGraph = lineChartGraph;
        this.barChartGraph = barChartGraph;
        this.fairwayGraph = fairwayGraph;
        this.girPieGraph = girPieGraph;
        this.rlCreateCustomReport = rlCreateCustomReport;
        this.createCustomReportView = createCustomReportView;
        this.rvRounds = rvRounds;
        // A new NavGroup per binding, built from header.ivBack after header is stored; a null
        // header throws NullPointerException here.
        this.navGroup = new NavGroup(header.ivBack);
        this.ivNavForward = header.ivRight;
        this.ivEditImage = ivEdit;
        this.rowFairway = fairValueRow;
        this.rowPutts = puttsValueRow;
        this.rowGir = girValueRow;
        this.rowAverage9 = scoreValueRow;
        this.rowBestRound18 = roundBestRound18Holes;
        this.rowBestRound9 = roundBestRound9Holes;
        this.tvHolesPlayed = tvHolesPlayedValue;
        this.tvStat1 = tvAvg18;
        this.tvStat2 = tvAvg18Holes;
        this.tvStat3 = tvAvg9;
        this.tvStat4 = tvAvg9Holes;
        this.tvStat5 = tvCustomReportTitle;
        this.tvStat6 = tvHolesPlayedValue;
    }

    /**
     * With a null parent, the root's layout_ attributes from the XML are not applied against any
     * parent until the view is added somewhere.
     */
    public static ReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards, so bind gets the inflated layout;
        // attachToParent true with a null parent throws in addView.
        View view = inflater.inflate(R.layout.activity_custom_report_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds each child by id; the first one missing is named in the exception. */
    public static ReportBinding bind(View view) {
        // Holds the id of the current lookup, so after a break it names the missing view for the
        // message below.
        int id = 0;
        // Runs once; each break skips the remaining lookups and goes straight to the throw.
        do {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) break;
            // The header is checked first, so when several views are missing, the earliest in this
            // sequence is the one named.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.ivEdit;
            AppCompatImageView ivEdit = ViewBindings.findChildViewById(view, id);
            if (ivEdit == null) break;
            id = R.id.tvCustomReportTitle;
            AppCompatTextView tvCustomReportTitle = ViewBindings.findChildViewById(view, id);
            if (tvCustomReportTitle == null) break;
            id = R.id.tvHolesPlayedValue;
            AppCompatTextView tvHolesPlayedValue = ViewBindings.findChildViewById(view, id);
            if (tvHolesPlayedValue == null) break;
            id = R.id.tvAvg18;
            AppCompatTextView tvAvg18 = ViewBindings.findChildViewById(view, id);
            if (tvAvg18 == null) break;
            id = R.id.tvAvg18Holes;
            AppCompatTextView tvAvg18Holes = ViewBindings.findChildViewById(view, id);
            if (tvAvg18Holes == null) break;
            id = R.id.tvAvg9;
            AppCompatTextView tvAvg9 = ViewBindings.findChildViewById(view, id);
            if (tvAvg9 == null) break;
            id = R.id.tvAvg9Holes;
            AppCompatTextView tvAvg9Holes = ViewBindings.findChildViewById(view, id);
            if (tvAvg9Holes == null) break;
            id = R.id.scoreValueRow;
            AverageValueRow scoreValueRow = ViewBindings.findChildViewById(view, id);
            if (scoreValueRow == null) break;
            id = R.id.puttsValueRow;
            AverageValueRow puttsValueRow = ViewBindings.findChildViewById(view, id);
            if (puttsValueRow == null) break;
            id = R.id.fairValueRow;
            AverageValueRow fairValueRow = ViewBindings.findChildViewById(view, id);
            if (fairValueRow == null) break;
            id = R.id.girValueRow;
            AverageValueRow girValueRow = ViewBindings.findChildViewById(view, id);
            if (girValueRow == null) break;
            id = R.id.roundBestRound18Holes;
            RoundValueRow roundBestRound18Holes = ViewBindings.findChildViewById(view, id);
            if (roundBestRound18Holes == null) break;
            id = R.id.roundBestRound9Holes;
            RoundValueRow roundBestRound9Holes = ViewBindings.findChildViewById(view, id);
            if (roundBestRound9Holes == null) break;
            id = R.id.lineChartGraph;
            LineChartGraph lineChartGraph = ViewBindings.findChildViewById(view, id);
            if (lineChartGraph == null) break;
            id = R.id.barChartGraph;
            BarChartGraph barChartGraph = ViewBindings.findChildViewById(view, id);
            if (barChartGraph == null) break;
            id = R.id.fairwayGraph;
            FairwayGraph fairwayGraph = ViewBindings.findChildViewById(view, id);
            if (fairwayGraph == null) break;
            id = R.id.girPieGraph;
            GirPieGraph girPieGraph = ViewBindings.findChildViewById(view, id);
            if (girPieGraph == null) break;
            id = R.id.rlCreateCustomReport;
            RelativeLayout rlCreateCustomReport = ViewBindings.findChildViewById(view, id);
            if (rlCreateCustomReport == null) break;
            id = R.id.createCustomReportView;
            CreateCustomReportView createCustomReportView = ViewBindings.findChildViewById(view, id);
            if (createCustomReportView == null) break;
            id = R.id.rvRounds;
            RecyclerView rvRounds = ViewBindings.findChildViewById(view, id);
            if (rvRounds == null) break;
            // Reached only when every lookup succeeded; the (View) cast has no effect, since view
            // is already a View.
            return new ReportBinding((View) view, header, ivEdit, tvCustomReportTitle, tvHolesPlayedValue, tvAvg18, tvAvg18Holes, tvAvg9, tvAvg9Holes, scoreValueRow, puttsValueRow, fairValueRow, girValueRow, roundBestRound18Holes, roundBestRound9Holes, lineChartGraph, barChartGraph, fairwayGraph, girPieGraph, rlCreateCustomReport, createCustomReportView, rvRounds);
        } while (false);
        // getResourceName turns the failing id into its resource name, so the message names the
        // missing view instead of a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the inflated layout's root, the view a caller sets as content or attaches.
     */
    public View getRoot() {
        return root;
    }

}
