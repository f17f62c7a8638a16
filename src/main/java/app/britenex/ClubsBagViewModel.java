/*
 * Backs the club bag screen: it loads every club into allClubs and, at construction, builds
 * bagClubs as a sectioned list for display. Sections run wood/hybrid, then iron, then wedges. Each
 * non-empty section is a title row followed by its clubs in sorted order, plus a divider row
 * except after wedges. Save results reach saveState through ClubsBagSaveJob or ClubsBagErrorJob,
 * both of which also clear loading.
 */
package app.britenex;

import androidx.lifecycle.MutableLiveData;

import com.selrenix.precisionpro.data.models.Club;

import java.util.ArrayList;

import data.storage.AppLevelData;
import app.base.BaseViewModel;
import app.golf.overlay.SingleEventLiveData;
import app.golf.overlay.SortOrderComparator;
import app.golf.course.ClubType;
import app.golf.course.ScorecardRowType;
import analytics.AnalyticsTracker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.prefs.PreferencesStore;
import remote.RemoteRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;

public final class ClubsBagViewModel extends BaseViewModel {
    /** Set when a save waits for sign-in; the save is replayed once the user is logged in. */
    public boolean saveRequested;


	/**
	 * Display rows: real clubs mixed with synthetic title and divider Club objects that carry only
	 * a category and a view type.
	 */
	public final SingleEventLiveData bagClubs;

	/**
	 * Every known club, whether in the bag or not; ClubsBagSaveJob reads each club's in-bag flag
	 * to rebuild the stored bag.
	 */
	public final SingleEventLiveData allClubs;

	/**
	 * Receives the outcome of a save: an ErrorEvent from ClubsBagErrorJob or SetupRequiredEvent
	 * from ClubsBagSaveJob.
	 */
	public final SingleEventLiveData saveState;

	public final SingleEventLiveData errorState;

	public boolean bagSaved;
	/** The user tapped the set-up-my-slope button of the LanmeRa sheet. */
	public boolean lanmeRaTapped;

	public boolean hasPendingChanges;

	public boolean clubsLoaded;

	public final MainCoroutineDispatcher mainScope;

	public final RemoteRepository remoteRepo;

	public final AppLevelData appLevelData;

	public final PreferencesStore spHelper;

	public ClubsBagViewModel(AppLevelData appLevelData, RemoteRepository repository, PreferencesStore spHelper) {
		super();
		CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
		MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
		// Each dependency is checked for null before any field is set, so a missing one makes
		// construction throw.
		Intrinsics.checkNotNullParameter(repository, "remoteRepo");
		Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
		Intrinsics.checkNotNullParameter(spHelper, "spHelper");
		Intrinsics.checkNotNullParameter(mainDispatcher, "mainScope");
		this.remoteRepo = repository;
		this.appLevelData = appLevelData;
		this.spHelper = spHelper;
		this.mainScope = mainDispatcher;
		this.bagClubs = new SingleEventLiveData();
		this.allClubs = new SingleEventLiveData();
		this.saveState = new SingleEventLiveData();
		this.errorState = new SingleEventLiveData();
		this.allClubs.setValue(new ArrayList<>());
		this.allClubs.setValue(AnalyticsTracker.loadAllClubs(appLevelData));
		// bagClubs must hold a list before sections are appended, since addCategorySection adds
		// nothing to an unset value; an existing list is emptied instead of replaced.
		if (this.bagClubs.getValue() == null) {
			this.bagClubs.setValue(new ArrayList<>());
		} else {
			ArrayList clubs = (ArrayList) this.bagClubs.getValue();
			if (clubs != null) {
				clubs.clear();
			}
		}
		// The call order sets the order of the sections on screen.
		this.addCategorySection(ClubType.WoodHybrid.getValue());
		this.addCategorySection(ClubType.Iron.getValue());
		this.addCategorySection(ClubType.Wedges.getValue());
		// Sets the same list again, so allClubs observers are notified once more after the
		// sections are built.
		this.allClubs.setValue(this.allClubs.getValue());
	}

	// Appends a title row and the category's clubs to the bag list, followed by a divider row for every category but wedges.
	public final void addCategorySection(String category) {
		// Collects the clubs whose category equals the argument exactly, case included; a club
		// with a null category never matches a non-null argument.
		Iterable clubs = (ArrayList) this.allClubs.getValue();
		ArrayList categoryClubs;
		if (clubs != null) {
			categoryClubs = new ArrayList<>();
			for (Object club : clubs) {
				if (StringsKt.equals(((Club) club).getCategory(), category, false)) {
					categoryClubs.add(club);
				}
			}
		} else {
			categoryClubs = null;
		}
		if (categoryClubs != null) {
			// Sorting works on the filtered copy, so allClubs keeps its own order.
			CollectionsKt.sortWith(categoryClubs, new SortOrderComparator(4));
			// A category with no clubs adds nothing, not even a title. For example, two woods,
			// three irons and no wedges give: title, 2 woods, divider, title, 3 irons, divider.
			if (!categoryClubs.isEmpty()) {
				Club titleRow = new Club();
				titleRow.setCategory(category);
				titleRow.setViewType(ScorecardRowType.Title.getValue());
				MutableLiveData bagClubs = this.bagClubs;
				// Each append reads bagClubs again and is skipped when its value is null.
				ArrayList titleTarget = (ArrayList) bagClubs.getValue();
				if (titleTarget != null) {
					titleTarget.add(titleRow);
				}

				ArrayList clubsTarget = (ArrayList) bagClubs.getValue();
				if (clubsTarget != null) {
					clubsTarget.addAll(categoryClubs);
				}
				if (!Intrinsics.areEqual(category, ClubType.Wedges.getValue())) {
					Club dividerRow = new Club();
					dividerRow.setCategory(category);
					dividerRow.setViewType(ScorecardRowType.Divider.getValue());
					ArrayList dividerTarget = (ArrayList) bagClubs.getValue();
					if (dividerTarget != null) {
						dividerTarget.add(dividerRow);
					}
				}
			}
		}
	}

}
