/*
 * Shows a thank-you screen after a bug report, with two buttons whose clicks are handled by
 * ReportCustomBugClickListener instances that hold this fragment. The host context must implement
 * CalendarHost. It is held from onAttach to onDetach and read by the click listeners and by
 * handlesBackPress, all of which skip the host call when it is null. handlesBackPress reads
 * sourceScreen from the lazily created GolfRoundViewModel to choose which back-stack entry to pop
 * to.
 */
package app.golfcourse.delegates;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.actionmode.MiscUtils;
import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.club.GolfRoundViewModel;
import app.di.ActionProvider;
import app.di.AppComponentHolder;
import app.lanmera.ViewModelStoreGetter;
import app.ui.binding.TwoButtonBinding;
import data.storage.AppLevelData;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

public final class ThankYouBugFragment extends BaseFragment {
    /**
     * Read directly by ReportCustomBugClickListener at click time, so the buttons of a detached
     * fragment do nothing.
     */
    public CalendarHost listener;
    public static final int defaultValue = 0;
    public app.base.ViewModelFactory factory;
    public TwoButtonBinding binding;

    /**
     * Provider indices 0 to 2 select the binding and the two buttons, and indices 3 and 4 below
     * supply the view-model owner and factory.
     */
    public final kotlin.Lazy bindingLazy = MiscUtils.lazy(new GolfCourseButtonProvider(this, 0));

    public final kotlin.Lazy btnBackToGolfLazy = MiscUtils.lazy(new GolfCourseButtonProvider(this, 1));

    public final kotlin.Lazy btnReportAnotherBugLazy = MiscUtils.lazy(new GolfCourseButtonProvider(this, 2));

    public final ViewModelLazy viewModel$delegate;

    public ThankYouBugFragment() {
        super();
        GolfCourseButtonProvider provideOwner = new GolfCourseButtonProvider(this, 3);
        GolfCourseButtonProvider provideFactory = new GolfCourseButtonProvider(this, 4);
        viewModel$delegate = (ViewModelLazy) app.golfcourse.FragmentViewModels.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GolfRoundViewModel.class), new ViewModelStoreGetter(provideOwner, 7), provideFactory);
    }

    @Override
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any other context type fails at attach time; the later casts to GolfCourseActivity
        // further require that specific host.
        if (context instanceof CalendarHost) {
            this.listener = (CalendarHost)context;
        } else
            throw new RuntimeException(context + " must implement ThankYouBugFragment.Listener");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_thank_you_bug, container, false);
        // missingId tracks the ID being looked up so that the exception names the first absent
        // view; all four views must exist, though only the root and both buttons go into the
        // binding.
        int missingId = R.id.btnBackToGolf;
        AppCompatButton btnBackToGolf = (AppCompatButton) ViewBindings.findChildViewById(view, missingId);
        if (btnBackToGolf != null) {
            missingId = R.id.btnReportAnotherBug;
            AppCompatButton btnReportAnotherBug = (AppCompatButton) ViewBindings.findChildViewById(view, missingId);
            if (btnReportAnotherBug != null) {
                missingId = R.id.ivThankYou;
                AppCompatImageView ivThankYou = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                if (ivThankYou != null) {
                    LinearLayout rootLayout = (LinearLayout) view;
                    missingId = R.id.vRect;
                    View vRect = ViewBindings.findChildViewById(view, missingId);
                    if (vRect != null) {
                        binding = new TwoButtonBinding(rootLayout, btnBackToGolf, btnReportAnotherBug);
                        // The returned root comes from bindingLazy rather than from the binding
                        // field assigned just above.
                        return ((TwoButtonBinding) bindingLazy.getValue()).rootView;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed; onCreateView assigns a new binding each time it
        // runs.
        binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The report-another-bug button gets index 0, which calls onBackPressed on the host, and
        // the back-to-golf button gets index 1, which collapses the host's report bug sheet.
        AppCompatButton button = (AppCompatButton) btnReportAnotherBugLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btnReportAnotherBug");
        com.bumptech.glide.f_2.c0(button, new ReportCustomBugClickListener(this, 0));
        button = (AppCompatButton) btnBackToGolfLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btnBackToGolf");
        com.bumptech.glide.f_2.c0(button, new ReportCustomBugClickListener(this, 1));
    }

    @Override
    public final String getScreenTitle() {
        return "ThankYouBugFragment";
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupViews() {
        ActionProvider component = (ActionProvider) AppComponentHolder.getInstance().get();
        factory = (ViewModelFactory) component.provider.get();
        data.storage.AppLevelData sessionManager = (AppLevelData) component.appComponent.authProvider.get();
    }

    // Returns to the screen from which the bug report was started.
    @Override
    public final boolean handlesBackPress() {
        // Intrinsics.areEqual tolerates null, so a null sourceScreen, or any value other than
        // ReportCustomBugFragment, takes the second branch and pops to ReportBugListFragment.
        // Reading viewModel$delegate here creates the view model on first use.
        if (kotlin.jvm.internal.Intrinsics.areEqual(((GolfRoundViewModel) viewModel$delegate.getValue()).sourceScreen, "ReportCustomBugFragment")) {
            CalendarHost listener = this.listener;
            if (listener != null) {
                ((GolfCourseActivity) listener).popBackStack("ReportCustomBugFragment");
            }
            // Both branches return true, so the back press is consumed even when no listener is
            // attached.
            return true;
        }
        CalendarHost listener = this.listener;
        if (listener != null) {
            ((GolfCourseActivity) listener).popBackStack("ReportBugListFragment");
        }
        return true;
    }

}
