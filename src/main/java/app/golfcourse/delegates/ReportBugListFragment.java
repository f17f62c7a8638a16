/*
 * Fragment that shows the GolfRoundViewModel's bug list in a RecyclerView with a report button.
 * The host must implement ReportBugListener, which onAttach checks, and setupViews pulls a
 * ViewModelFactory and AppLevelData from the app component. onCreateView inflates the layout,
 * checks the required views and stores the binding; onViewCreated then reads the views through
 * three Lazy fields and wires up the adapter and the button. onDestroyView drops the binding and
 * replaces those Lazy fields so a later view is read afresh; back presses collapse the host's
 * report sheet.
 */
package app.golfcourse.delegates;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.auth.ActionLambda;
import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.club.GolfRoundViewModel;
import app.clubs.LazyUtils;
import data.storage.AppLevelData;
import app.di.ActionComponent;
import app.di.ActionProvider;
import app.di.AppComponent;
import app.lanmera.ViewModelStoreGetter;
import app.ui.binding.ScrollRecyclerBinding;

import adapter.ClubBugListAdapter;

import app.di.AppComponentHolder;

import kotlin.Lazy;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import java.util.ArrayList;

public final class ReportBugListFragment
        extends BaseFragment {
    /**
     * Read by InterceptTouchListener in its mode 0 branch.
     */
    public static final int initialState = 0;

    /**
     * Each Lazy resolves on its first getValue and then caches the value; the casts where they are
     * read show they yield the binding, the report button and the RecyclerView.
     */
    public Lazy bindingLazy = LazyUtils.lazy(new GolfCourseCaseProvider(this, 0));
    public Lazy reportButtonLazy = LazyUtils.lazy(new GolfCourseCaseProvider(this, 1));
    public Lazy bugListLazy = LazyUtils.lazy(new GolfCourseCaseProvider(this, 2));
    public ReportBugListener listener;
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is only valid between the two.
     */
    public ScrollRecyclerBinding binding;
    
    public ClubBugListAdapter bugAdapter;
    public ViewModelFactory bugRepository;
    public AppLevelData appLevelData;
    public final Lazy bugViewModel;

    public ReportBugListFragment() {
        // Case 3 supplies the ViewModelStore and case 4 the factory; the GolfRoundViewModel is
        // looked up on the first bugViewModel.getValue.
        GolfCourseCaseProvider storeProducer = new GolfCourseCaseProvider(this, 3);
        GolfCourseCaseProvider factoryProducer = new GolfCourseCaseProvider(this, 4);
        this.bugViewModel = app.golfcourse.FragmentViewModels.createViewModelLazy(
                this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GolfRoundViewModel.class),
                new ViewModelStoreGetter(storeProducer, 5),
                factoryProducer);
    }

    @Override
    public final void onAttach( Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ReportBugListener) {
            this.listener = (ReportBugListener) context;
        } else {
            throw new RuntimeException(context + " must implement RecordBugListFragment.Listener");
        }
    }

    @Override
    public final void setupViews() {
        AppComponentHolder appComponent = PPGApplication.appComponent;
        // Fills bugRepository and appLevelData from the AppComponentHolder singleton's component.
        ActionProvider component = AppComponentHolder.getInstance().get();

        bugRepository = (ViewModelFactory) component.provider.get();
        appLevelData = (AppLevelData) component.appComponent.authProvider.get();
    }

    @Override
    public final void onViewCreated( View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The adapter receives the view model's bugList object itself rather than a copy made
        // here.
        ArrayList bugs = ((GolfRoundViewModel) this.bugViewModel.getValue()).bugList;

        this.bugAdapter = new ClubBugListAdapter(bugs, new ClubPickerController(this));
        RecyclerView recyclerView = (RecyclerView) this.bugListLazy.getValue();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) this.bugListLazy.getValue()).setNestedScrollingEnabled(true);
        ((RecyclerView) this.bugListLazy.getValue()).setAdapter(this.bugAdapter);
        // Mode 0 keeps ancestors, such as the NestedScrollView root, from taking the list's down
        // and up events.
        InterceptTouchListener listener = new InterceptTouchListener(0);
        ((RecyclerView) this.bugListLazy.getValue()).setOnTouchListener(listener);
        AppCompatButton btnReportBug = (AppCompatButton) this.reportButtonLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnReportBug, "btnReportBug");
        com.bumptech.glide.f_2.c0(btnReportBug, new ActionLambda(5, this));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final String getScreenTitle() {
        return "ReportBugListFragment";
    }

    /**
     * Collapses the host's report sheet and always returns true, so the back press counts as
     * handled even after onDetach has cleared the listener.
     */
    @Override
    public final boolean handlesBackPress() {
        ReportBugListener currentListener = this.listener;
        if (currentListener != null) {
            GolfCourseActivity activity = (GolfCourseActivity) currentListener;
            ConstraintLayout bottomSheet = activity.getReportBugSheet();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bottomSheet, "bsReportBug");
            activity.collapseBottomSheet(bottomSheet);
        }

        return true;
    }

    @Override
    public final View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(com.selrenix.precisionpro.R.layout.fragment_report_bug_list, container, false);
        
        // id follows the view being checked, so the exception names the first missing one; e.g. a
        // layout without rvBugs reports R.id.rvBugs. tvTitle and vRect are only checked for
        // presence.
        int id = R.id.btnReportBug;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnReportBug);
        if (button != null) {
            id = R.id.rvBugs;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvBugs);
            if (recyclerView != null) {
                id = R.id.tvTitle;
                if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle) != null) {
                    id = R.id.vRect;
                    if (ViewBindings.findChildViewById(rootView, R.id.vRect) != null) {
                        // The binding field is set before bindingLazy is first read, and the root
                        // view is returned through that Lazy.
                        this.binding = new ScrollRecyclerBinding((NestedScrollView) rootView, button, recyclerView);
                        return ((ScrollRecyclerBinding) this.bindingLazy.getValue()).rootView;
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // New Lazy objects drop the values cached from the destroyed view, so the next
        // onViewCreated reads the new view's widgets.
        super.onDestroyView();
        this.binding = null;
        this.bindingLazy = LazyUtils.lazy(new GolfCourseCaseProvider(this, 0));
        this.reportButtonLazy = LazyUtils.lazy(new GolfCourseCaseProvider(this, 1));
        this.bugListLazy = LazyUtils.lazy(new GolfCourseCaseProvider(this, 2));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // With the listener gone, handlesBackPress no longer reaches the activity.
        this.listener = null;
    }
}
