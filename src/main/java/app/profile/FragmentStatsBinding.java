package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.AverageValueRow;
import com.selrenix.precisionpro.views.BarChartGraph;
import com.selrenix.precisionpro.views.FairwayGraph;
import com.selrenix.precisionpro.views.GirPieGraph;
import com.selrenix.precisionpro.views.LineChartGraph;
import com.selrenix.precisionpro.views.RoundValueRow;

import app.ui.binding.LinearButtonTextBinding;

/**
 * View binding of the stats tab (R.layout.fragment_stats). headerLayout is the profile header
 * (picture, edit icon, name, settings icon and the create-account block buttonLayout);
 * summaryView holds the averages (18/9-hole toggle labels and the score, putts, fairways and GIR
 * rows), detailView the best 18, best 9 and most recent round rows, and footerView the charts,
 * the custom-report and personal-layups cards and the individual-rounds button (actionButton).
 * bind throws, naming the first view that is missing.
 */
public final class FragmentStatsBinding {
	public final View root;
	public final RelativeLayout headerLayout;
	public final LinearButtonTextBinding buttonLayout;
	public final AppCompatButton actionButton;
	/** Profile picture, edit-picture icon, settings icon. */
	public final AppCompatImageView firstImage;
	public final AppCompatImageView secondImage;
	public final AppCompatImageView thirdImage;
	/** Name, holes played, "18" and "Holes" of the 18-hole toggle, "9" and "Holes" of the 9-hole toggle. */
	public final AppCompatTextView firstLabel;
	public final AppCompatTextView secondLabel;
	public final AppCompatTextView thirdLabel;
	public final AppCompatTextView fourthLabel;
	public final AppCompatTextView fifthLabel;
	public final AppCompatTextView sixthLabel;
	/** Custom reports card, personal layups card. */
	public final CardView firstCard;
	public final CardView secondCard;
	/** Score, putts, fairways and GIR averages. */
	public final AverageValueRow firstAverageRow;
	public final AverageValueRow secondAverageRow;
	public final AverageValueRow thirdAverageRow;
	public final AverageValueRow fourthAverageRow;
	/** Best 18-hole round, best 9-hole round, most recent round. */
	public final RoundValueRow firstRoundRow;
	public final RoundValueRow secondRoundRow;
	public final RoundValueRow thirdRoundRow;
	public final LinearLayout summaryView;
	public final LinearLayout detailView;
	public final LinearLayout footerView;
	public final LineChartGraph lineChartGraph;
	public final BarChartGraph barChartGraph;
	public final FairwayGraph cvScore;
	public final GirPieGraph girPieGraph;

	private FragmentStatsBinding(View root, View[] v, LinearButtonTextBinding buttonLayout) {
		this.root = root;
		this.headerLayout = (RelativeLayout) v[0];
		this.buttonLayout = buttonLayout;
		this.actionButton = (AppCompatButton) v[1];
		this.firstImage = (AppCompatImageView) v[2];
		this.secondImage = (AppCompatImageView) v[3];
		this.thirdImage = (AppCompatImageView) v[4];
		this.firstLabel = (AppCompatTextView) v[5];
		this.secondLabel = (AppCompatTextView) v[6];
		this.thirdLabel = (AppCompatTextView) v[7];
		this.fourthLabel = (AppCompatTextView) v[8];
		this.fifthLabel = (AppCompatTextView) v[9];
		this.sixthLabel = (AppCompatTextView) v[10];
		this.firstCard = (CardView) v[11];
		this.secondCard = (CardView) v[12];
		this.firstAverageRow = (AverageValueRow) v[13];
		this.secondAverageRow = (AverageValueRow) v[14];
		this.thirdAverageRow = (AverageValueRow) v[15];
		this.fourthAverageRow = (AverageValueRow) v[16];
		this.firstRoundRow = (RoundValueRow) v[17];
		this.secondRoundRow = (RoundValueRow) v[18];
		this.thirdRoundRow = (RoundValueRow) v[19];
		this.summaryView = (LinearLayout) v[20];
		this.detailView = (LinearLayout) v[21];
		this.footerView = (LinearLayout) v[22];
		this.lineChartGraph = (LineChartGraph) v[23];
		this.barChartGraph = (BarChartGraph) v[24];
		this.cvScore = (FairwayGraph) v[25];
		this.girPieGraph = (GirPieGraph) v[26];
	}

	/** The ids in the order of the fields above (the create-account block is looked up apart). */
	private static final int[] IDS = {
			R.id.rlStatsHeader, R.id.btnIndividualRounds,
			R.id.ivProfileImage, R.id.ivEditImage, R.id.ivSettings,
			R.id.tvName, R.id.tvHolesPlayedValue, R.id.tvAvg18, R.id.tvAvg18Holes, R.id.tvAvg9, R.id.tvAvg9Holes,
			R.id.cvCustomReports, R.id.cvPersonalLayups,
			R.id.scoreValueRow, R.id.puttsValueRow, R.id.fairValueRow, R.id.girValueRow,
			R.id.roundBestRound18Holes, R.id.roundBestRound9Holes, R.id.recentRoundRow,
			R.id.llAverages, R.id.llRounds, R.id.llGraphs,
			R.id.lineChartGraph, R.id.barChartGraph, R.id.cvScore, R.id.girPieGraph
	};

	public View getRoot() {
		return this.root;
	}

	public static FragmentStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.fragment_stats, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static FragmentStatsBinding bind(View view) {
		View[] views = new View[IDS.length];
		for (int i = 0; i < IDS.length; i++) {
			views[i] = ViewBindings.findChildViewById(view, IDS[i]);
			if (views[i] == null) {
				throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(IDS[i])));
			}
		}
		int missingId = R.id.llCreateAccount;
		LinearLayout createAccount = ViewBindings.findChildViewById(view, R.id.llCreateAccount);
		if (createAccount != null) {
			missingId = R.id.btnCreateAccount;
			AppCompatButton button = ViewBindings.findChildViewById(createAccount, R.id.btnCreateAccount);
			if (button != null) {
				missingId = R.id.tvCreateAccountDesc;
				AppCompatTextView text = ViewBindings.findChildViewById(createAccount, R.id.tvCreateAccountDesc);
				if (text != null) {
					return new FragmentStatsBinding(view, views, new LinearButtonTextBinding(createAccount, button, text));
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}
}
