/*
 * Supplies one part of the stats screen's view binding on demand, chosen by the index given at
 * construction. invoke maps indexes 0–24 to views taken from getBinding(), except index 1, which
 * returns the binding itself. Any other index returns the fragment's view model factory. The typed
 * getters serve groups of indexes that share a view type, and each returns its last view from its
 * default branch.
 */
package app.profile;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.selrenix.precisionpro.views.AverageValueRow;
import com.selrenix.precisionpro.views.RoundValueRow;

import app.base.ViewModelFactory;
import app.profile.FragmentStatsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewProvider extends Lambda implements Function0 {

	public final int index;
	public final StatsFragment fragment;

	public FragmentViewProvider(StatsFragment fragment, int index) {
		super(0);
		this.index = index;
		this.fragment = fragment;
	}

	/**
	 * Index 2 gives the button inside buttonLayout; 3 and anything else give actionButton.
	 */
	public final AppCompatButton getButton() {
		switch (this.index) {
			case 2:
				int defaultIndex = StatsFragment.DEFAULT_INDEX;
				return (AppCompatButton) this.fragment.getBinding().buttonLayout.button;
			default:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().actionButton;
		}
	}

	/**
	 * 10 and 11 pick the first and second images; 12 lands in the default and gets the third.
	 */
	public final AppCompatImageView getImage() {
		switch (this.index) {
			case 10:
				int defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().firstImage;
			case 11:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().secondImage;
			default:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().thirdImage;
		}
	}

	/**
	 * 19 to 23 map to the first through fifth labels; 24 falls to the default and gets the sixth.
	 */
	public final AppCompatTextView getLabel() {
		switch (this.index) {
			case 19:
				int defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().firstLabel;
			case 20:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().secondLabel;
			case 21:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().thirdLabel;
			case 22:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().fourthLabel;
			case 23:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().fifthLabel;
			default:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().sixthLabel;
		}
	}

	/**
	 * 4 gives firstCard; 5 gets secondCard from the default.
	 */
	public final CardView getCard() {
		switch (this.index) {
			case 4:
				int defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().firstCard;
			default:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().secondCard;
		}
	}

	/**
	 * Indexes here are not contiguous: 6, 9 and 14 give the first three rows, and 18 reaches the
	 * default for the fourth. Any other index routed here without its own case would also get the
	 * fourth row.
	 */
	public final AverageValueRow getAverageRow() {
		switch (this.index) {
			case 6:
				int defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().firstAverageRow;
			case 9:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().secondAverageRow;
			case 14:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().thirdAverageRow;
			default:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().fourthAverageRow;
		}
	}

	/**
	 * 15 and 16 give the first two round rows; 17 gets the third from the default.
	 */
	public final RoundValueRow getRoundRow() {
		switch (this.index) {
			case 15:
				int defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().firstRoundRow;
			case 16:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().secondRoundRow;
			default:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().thirdRoundRow;
		}
	}

	public final Object invoke() {
		switch (this.index) {
			case 0:
				int defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().headerLayout;
			case 1:
				// Reads the field directly and throws if it is null.
				FragmentStatsBinding binding = this.fragment.binding;
				Intrinsics.checkNotNull(binding);
				return binding;
			case 2:
				return this.getButton();
			case 3:
				return this.getButton();
			case 4:
				return this.getCard();
			case 5:
				return this.getCard();
			case 6:
				return this.getAverageRow();
			case 7:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().summaryView;
			case 8:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().detailView;
			case 9:
				return this.getAverageRow();
			case 10:
				return this.getImage();
			case 11:
				return this.getImage();
			case 12:
				return this.getImage();
			case 13:
				defaultIndex = StatsFragment.DEFAULT_INDEX;
				return this.fragment.getBinding().footerView;
			case 14:
				return this.getAverageRow();
			case 15:
				return this.getRoundRow();
			case 16:
				return this.getRoundRow();
			case 17:
				return this.getRoundRow();
			case 18:
				return this.getAverageRow();
			case 19:
				return this.getLabel();
			case 20:
				return this.getLabel();
			case 21:
				return this.getLabel();
			case 22:
				return this.getLabel();
			case 23:
				return this.getLabel();
			case 24:
				return this.getLabel();
			default:
				// Any index outside 0–24 returns the injected factory, which throws if it was
				// never set.
				ViewModelFactory viewModelFactory = this.fragment.viewModelFactory;
				if (viewModelFactory == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
					throw null;
				}

				return viewModelFactory;
		}
	}
}
