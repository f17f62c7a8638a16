/*
 * Lists the user's custom reports and manages a create sheet and a delete mode, with the real work
 * done by CustomReportsListingHandler instances keyed by an int kind. Views are looked up lazily.
 * Clicks map to handler kinds 0 to 3, and the view model's three LiveData streams map to kinds 6
 * to 8. Posting ShowProgressEvent on errorLiveData starts the listing. createReportExpanded tracks
 * the sheet so back can close it first, and reportsSaved decides whether back returns 204 with the
 * reports. viewModelFactory must be assigned before the first getViewModel call, because the view
 * model is only built from it then.
 */
package com.selrenix.precisionpro.presentation.customReportsListing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ViewExtensions;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.CreateCustomReportView;

import java.util.HashMap;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.BottomSheetBase;
import app.base.ViewModelFactory;
import app.customreports.Coord;
import app.customreports.CustomReportsListingHandler;
import app.customreports.CustomReportsViewModel;
import app.customreports.ShowProgressEvent;
import app.di.AppComponent;
import app.golf.overlay.AppFlow;
import app.di.AppComponentHolder;
import data.storage.AppLevelData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import remote.RemoteRepository;
import scorecard.ScoreAdapter;

/**
 * The user's custom reports (extra EXTRA_VALUE_BUNDLE/custom_reports): a list that opens each
 * report's details (104), a bottom sheet to create a report, and a delete mode where reports are
 * selected and deleted after a confirmation. Going back after a save returns 204 with the reports.
 */
public final class CustomReportsListingActivity extends BottomSheetBase {
    public static final int FLAGS = 0;
    /**
     * onActivityResult only accepts a details result (204) that comes back under this request
     * code.
     */
    public static final int REQUEST_CODE = 104;

    /**
     * Its state map holds the selected rows in delete mode. It stays null until assigned
     * elsewhere, and onSelectionChanged treats null as nothing selected.
     */
    public ScoreAdapter customReportsListAdapter;
    /**
     * ViewModelLazy reads this only on first access, so it must be set before getViewModel is
     * first called.
     */
    public ViewModelFactory viewModelFactory;
    /** The create button's own text, shown again when delete mode ends. */
    public CharSequence createButtonText;
    /**
     * Kept in step both by setCreateReportExpanded and by the sheet callbacks, so onBackPressed
     * knows whether to close the sheet or the screen.
     */
    public boolean createReportExpanded;

    /**
     * Each view is found on first use, so none of these may be read before setContentView.
     */
    public final Lazy backIcon = LazyKt.lazy(() -> findViewById(R.id.ivBack));
    public final Lazy deleteButton = LazyKt.lazy(() -> findViewById(R.id.ivDelete));
    public final Lazy createButton = LazyKt.lazy(() -> findViewById(R.id.btnCreateReport));
    public final Lazy closeButton = LazyKt.lazy(() -> findViewById(R.id.ivClose));
    public final Lazy contentLayout = LazyKt.lazy(() -> findViewById(R.id.llContent));
    public final Lazy llPlaceholder = LazyKt.lazy(() -> findViewById(R.id.llPlaceholder));
    public final Lazy rvCustomReports = LazyKt.lazy(() -> findViewById(R.id.rvCustomReports));
    public final Lazy rlCreateCustomReport = LazyKt.lazy(() -> findViewById(R.id.rlCreateCustomReport));
    public final Lazy createCustomReportView = LazyKt.lazy(() -> findViewById(R.id.createCustomReportView));
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(CustomReportsViewModel.class),
            new ViewModelStoreProvider(this, 0),
            () -> viewModelFactory);

    public final CustomReportsViewModel getViewModel() {
        return (CustomReportsViewModel) viewModel$delegate.getValue();
    }

    public final AppCompatImageView getDeleteButton() {
        return (AppCompatImageView) deleteButton.getValue();
    }

    public final View getContentLayout() {
        return (View) contentLayout.getValue();
    }

    public final CreateCustomReportView getCreateCustomReportView() {
        return (CreateCustomReportView) createCustomReportView.getValue();
    }

    @Override
    public void initViews() {
        // The casts rely on these two providers yielding AppLevelData and RemoteRepository.
        AppComponent component = AppComponentHolder.getInstance().component;
        AppLevelData appLevelData = (AppLevelData) component.authProvider.get();
        RemoteRepository remoteRepo = (RemoteRepository) component.serviceProvider.get();
        // The lambda delays building the view model until ViewModelLazy asks the factory for it.
        viewModelFactory = new ViewModelFactory(() -> new CustomReportsViewModel(appLevelData, remoteRepo));
    }

    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_reports_listing);
        AnalyticsTracker.logEvent("Custom Reports Page");
        ((RecyclerView) rvCustomReports.getValue()).setLayoutManager(new LinearLayoutManager(this));
        // Read before any delete-mode text replaces it, so updateDeleteModeViews can put it back.
        createButtonText = ((AppCompatButton) createButton.getValue()).getText();

        // Handler kinds 0 to 3 are back, create, close and delete.
        ViewExtensions.setOnClick((View) backIcon.getValue(), new CustomReportsListingHandler(this, 0));
        ViewExtensions.setOnClick((View) createButton.getValue(), new CustomReportsListingHandler(this, 1));
        ViewExtensions.setOnClick((View) closeButton.getValue(), new CustomReportsListingHandler(this, 2));
        ViewExtensions.setOnClick(getDeleteButton(), new CustomReportsListingHandler(this, 3));

        CustomReportsViewModel viewModel = getViewModel();
        // Kinds 6, 7 and 8 handle error events, loading and loaded reports. The observers follow
        // this activity's lifecycle.
        viewModel.errorLiveData.observe(this, value -> new CustomReportsListingHandler(this, 6).invoke(value));
        viewModel.loading.observe(this, value -> new CustomReportsListingHandler(this, 7).invoke(value));
        viewModel.reportsLiveData.observe(this, value -> new CustomReportsListingHandler(this, 8).invoke(value));
        // Starts the listing: adapter, create sheet, and the reports from the launching intent.
        viewModel.errorLiveData.setValue(ShowProgressEvent.INSTANCE);
    }

    /** With no reports the placeholder replaces the list. */
    public final void handleEmptyReports() {
        // Goes through errorLiveData like the start event, so the kind 6 observer makes the
        // switch.
        getViewModel().errorLiveData.setValue(Coord.INSTANCE);
    }

    /** Sets the create sheet up as a bottom sheet of this screen. */
    public final void bindFlow(View sheet, AppFlow appFlow, boolean isVisible) {
        // The sheet must be a RelativeLayout, or the cast throws ClassCastException.
        setupBottomSheet((RelativeLayout) sheet, appFlow, isVisible);
    }

    /** Opens or closes the create-report sheet. */
    public final void showCreateReportView(boolean show) {
        setCreateReportExpanded(show);
    }

    public final void setCreateReportExpanded(boolean expanded) {
        createReportExpanded = expanded;
        View sheet = (View) rlCreateCustomReport.getValue();
        if (expanded) {
            // The analytics event is logged only when the sheet opens, not when it closes.
            AnalyticsTracker.logEvent("Custom Report Calendar Sheet", "From Flow", "Create Report");
            expandBottomSheet(sheet);
        } else {
            collapseBottomSheet(sheet);
        }
    }

    /** In delete mode the create button deletes, and only while something is selected. */
    public final void updateDeleteModeViews() {
        CustomReportsViewModel viewModel = getViewModel();
        AppCompatButton button = (AppCompatButton) createButton.getValue();
        if (viewModel.isDeleteMode) {
            button.setText(getString(R.string.delete_customs_reports));
            button.setEnabled(viewModel.canDelete);
            // For example, with canDelete false the button is disabled and drawn at 0.3 alpha, so
            // it looks inactive.
            button.setAlpha(viewModel.canDelete ? 1.0f : 0.3f);
        } else {
            button.setText(createButtonText);
            button.setEnabled(true);
            button.setAlpha(1.0f);
        }
    }

    /** A row was selected or deselected in delete mode. */
    public final void onSelectionChanged() {
        ScoreAdapter adapter = customReportsListAdapter;
        // One selected row gives a state map of size 1, so canDelete is true and the button
        // enables. With no adapter or an empty map it stays disabled.
        getViewModel().canDelete = adapter != null && !((HashMap) adapter.state).isEmpty();
        updateDeleteModeViews();
    }

    @Override
    public void onSheetCollapsed(AppFlow appFlow) {
        // The sheet callbacks only update the flag, without calling expand or collapse again, so a
        // dragged sheet stays consistent.
        createReportExpanded = false;
    }

    @Override
    public void onSheetExpanded(AppFlow appFlow) {
        createReportExpanded = true;
    }

    @Override
    public void onSheetHidden(AppFlow appFlow) {
        createReportExpanded = false;
    }

    /** A details screen that changed the reports (204) sends them back; the list shows them. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold: request 104, result 204 and non-null data. Anything else
        // leaves the list untouched.
        if (requestCode == REQUEST_CODE && resultCode == 204 && data != null) {
            Bundle bundle = data.getBundleExtra("EXTRA_VALUE_BUNDLE");
            if (bundle != null && bundle.getParcelableArrayList("custom_reports") != null) {
                CustomReportsViewModel viewModel = getViewModel();
                viewModel.customReports = bundle.getParcelableArrayList("custom_reports");
                // This flag makes a later back press return the reports to the launcher.
                viewModel.reportsSaved = true;
                // Posting ReportsLoaded redraws the list through the kind 8 observer.
                viewModel.reportsLiveData.setValue(new app.customreports.ReportsLoaded(viewModel.customReports));
            }
        }
    }

    /** Back closes the open sheet first; otherwise the screen closes, with the reports if they were saved. */
    @Override
    public void onBackPressed() {
        if (createReportExpanded) {
            setCreateReportExpanded(false);
            // Returning here keeps the screen open, so the first back press only closes the sheet.
            return;
        }
        CustomReportsViewModel viewModel = getViewModel();
        // Without a save, no result is set, and finish hands the launcher the default cancelled
        // result.
        if (viewModel.reportsSaved) {
            Bundle extras = new Bundle();
            // Returns the list as last replaced in onActivityResult.
            extras.putParcelableArrayList("custom_reports", viewModel.getCustomReports());
            setResult(204, new Intent().putExtra("EXTRA_VALUE_BUNDLE", extras));
        }
        finish();
    }
}
