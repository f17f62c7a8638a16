package app.searchcourse;

import android.location.Location;

import app.base.BaseViewModel;
import app.golf.overlay.CourseLoader;
import app.golf.overlay.SingleEventLiveData;
import app.prefs.PreferencesStore;

import com.selrenix.precisionpro.PPGApplication;

import data.storage.AppLevelData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.MainCoroutineDispatcher;

import remote.RemoteRepository;
import kotlinx.coroutines.Dispatchers;

/**
 * State for the course search screen. Every dependency is null-checked when it is built.
 */
public final class SearchCourseViewModel extends BaseViewModel {
    public final AppLevelData appData;
    public final CourseLoader jsonHelper;
    public final RemoteRepository remoteRepo;
    public final PreferencesStore spHelper;
    public final PPGApplication ppgApplication;
    public final SingleEventLiveData courses;
    public final SingleEventLiveData searchResults;
    public final SingleEventLiveData events;
    public final Location lastLocation;
    public final MainCoroutineDispatcher mainScope;

    public String query;
    public boolean hasSearched;

    public boolean firstLoad;
    public Boolean isNetworkAvailable;
    public Boolean isLocationEnabled;
    public String selectedCity;
    public String selectedRegion;
    public String selectedCountry;
    public String lastQuery;
    public String[] pendingPermissions;
    public Boolean isCourseLoaded;
    /** The state picker's entries: the "select state" prompt, then the US states. */
    public String[] statesArray = new String[0];
    /** The state the missing-course form sends: the typed one or the one picked in the spinner. */
    public String stateName = "";
    /** True while the missing-course sheet is open; its fragments clear it when they close it. */
    public boolean missingCoursesOpen;

    public SearchCourseViewModel(PPGApplication application, AppLevelData appData, RemoteRepository repository, PreferencesStore spHelper, CourseLoader jsonHelper) {
        super();

        // mainScope holds the main dispatcher itself. ReportTelnoTixAction builds a coroutine
        // scope from it.
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        Intrinsics.checkNotNullParameter(appData, "appLevelData");
        Intrinsics.checkNotNullParameter(jsonHelper, "jsonHelper");
        Intrinsics.checkNotNullParameter(repository, "remoteRepo");
        Intrinsics.checkNotNullParameter(spHelper, "spHelper");
        Intrinsics.checkNotNullParameter(application, "ppgApplication");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainScope");

        this.appData = appData;
        this.jsonHelper = jsonHelper;
        this.remoteRepo = repository;
        this.spHelper = spHelper;
        this.ppgApplication = application;
        this.mainScope = mainDispatcher;
        this.courses = new SingleEventLiveData();
        this.events = new SingleEventLiveData();
        this.searchResults = new SingleEventLiveData();
        // query starts as an empty string, not null, and firstLoad starts true.
        this.query = "";
        this.firstLoad = true;
        // courses starts with an empty list, so the first list observer gets a non-null list to
        // call isEmpty on.
        this.courses.setValue(new ArrayList());
        // The location is read once here. The field is final, so it is never refreshed.
        this.lastLocation = appData.getLocation();
    }

    /**
     * Styles one row of the US states drop-down as the product registration form does: position 0
     * is the prompt and is shrunk to nothing, other rows get the semi-bold font, black text and
     * 16/8 px padding. view must be a TextView; the same view is returned.
     */
    public final android.view.View styleDropDownItem(android.view.View view, int position) {
        android.widget.TextView tv = (android.widget.TextView) view;
        android.content.res.Resources res = tv.getContext().getResources();
        if (position == 0) {
            int size = (int) res.getDimension(com.selrenix.precisionpro.R.dimen.space_0dp);
            tv.setPadding(size, size, size, size);
            tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, res.getDimension(com.selrenix.precisionpro.R.dimen.space_0dp));
        } else {
            tv.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(tv.getContext(), com.selrenix.precisionpro.R.font.proxima_nova_semi_bold));
            tv.setTextColor(tv.getContext().getColor(com.selrenix.precisionpro.R.color.colorBlackText));
            tv.setGravity(android.view.Gravity.CENTER);
            int padding8 = (int) res.getDimension(com.selrenix.precisionpro.R.dimen.space_8dp);
            int padding16 = (int) res.getDimension(com.selrenix.precisionpro.R.dimen.space_16dp);
            tv.setPadding(padding16, padding8, padding16, padding8);
            tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, res.getDimension(com.selrenix.precisionpro.R.dimen.text_size_15sp));
        }
        return tv;
    }
}
