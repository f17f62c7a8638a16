/*
 * Shows a free-text bug report screen. onCreateView inflates and checks the layout; onViewCreated
 * focuses the text field, opens the keyboard, styles the field and attaches three click handlers;
 * handlesBackPress pops back to the bug list and closes the keyboard. Views are reached through
 * lazily computed values built from GolfCourseStatsProvider indices rather than through the
 * binding field directly. The host context must implement HideProgressEvent, which is held from
 * onAttach to onDetach and checked for null before every host call, and setupViews pulls
 * dependencies from AppComponentHolder.
 */
package app.golfcourse.delegates;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.actionmode.MiscUtils;
import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.club.GolfRoundViewModel;
import app.di.ActionProvider;
import app.di.AppComponentHolder;
import app.lanmera.ViewModelStoreGetter;
import app.ui.binding.GolfCourseStatsBinding;
import data.storage.AppLevelData;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

public final class ReportCustomBugFragment extends BaseFragment {
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    public HideProgressEvent listener;
    public static final int defaultValue = 0;
    public app.base.ViewModelFactory factory;
    public GolfCourseStatsBinding binding;

    /**
     * Each lazy takes its value from the provider whose index, 0 to 4, selects the target; the
     * casts in getBinding, getEtBugDetail and onViewCreated require the matching types.
     */
    public final kotlin.Lazy bindingLazy = MiscUtils.lazy(new GolfCourseStatsProvider(this, 0));

    public final kotlin.Lazy btnReportBugLazy = MiscUtils.lazy(new GolfCourseStatsProvider(this, 1));

    public final kotlin.Lazy etBugDetailLazy = MiscUtils.lazy(new GolfCourseStatsProvider(this, 2));

    public final kotlin.Lazy ivBackLazy = MiscUtils.lazy(new GolfCourseStatsProvider(this, 3));

    public final kotlin.Lazy rlOtherIssueLazy = MiscUtils.lazy(new GolfCourseStatsProvider(this, 4));

    public final ViewModelLazy viewModel$delegate;

    public data.storage.AppLevelData sessionManager;

    public ReportCustomBugFragment() {
        super();
        // Indices 5 and 6 supply the view-model owner and factory, and createViewModelLazy defers
        // creating the GolfRoundViewModel until viewModel$delegate is first read.
        GolfCourseStatsProvider provideOwner = new GolfCourseStatsProvider(this, 5);
        GolfCourseStatsProvider provideFactory = new GolfCourseStatsProvider(this, 6);
        viewModel$delegate = (ViewModelLazy) app.golfcourse.FragmentViewModels.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GolfRoundViewModel.class), new ViewModelStoreGetter(provideOwner, 6), provideFactory);
    }

    @Override
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Fails at attach time, so later host calls never meet a host of the wrong type;
        // handlesBackPress also casts it to GolfCourseActivity, which needs that specific host.
        if (context instanceof HideProgressEvent) {
            this.listener = (HideProgressEvent)context;
        } else
            throw new RuntimeException(context + " must implement ReportCustomBugFragment.Listener");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_report_custom_bug, container, false);
        // missingId is updated before each lookup, so the exception names the first absent view;
        // for example, a layout lacking etBugDetail reports that ID even though btnReportBug was
        // found.
        int missingId = R.id.btnReportBug;
        AppCompatButton btnReportBug = (AppCompatButton) ViewBindings.findChildViewById(view, missingId);
        if (btnReportBug != null) {
            missingId = R.id.etBugDetail;
            AppCompatEditText etBugDetail = (AppCompatEditText) ViewBindings.findChildViewById(view, missingId);
            if (etBugDetail != null) {
                missingId = R.id.ivBackReportCustomBug;
                AppCompatImageView ivBackReportCustomBug = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                if (ivBackReportCustomBug != null) {
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    missingId = R.id.tvTitle;
                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                    if (tvTitle != null) {
                        missingId = R.id.vRect;
                        View vRect = ViewBindings.findChildViewById(view, missingId);
                        if (vRect != null) {
                            // All five views must exist, but only the root, button, text field and
                            // back icon go into the binding, with the root passed twice.
                            binding = new GolfCourseStatsBinding(rootLayout, btnReportBug, etBugDetail, ivBackReportCustomBug, rootLayout);
                            // The returned root is read through bindingLazy, not from the binding
                            // field assigned just above.
                            return getBinding().root;
                        }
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
        // Cleared once the view is gone; onCreateView assigns a new binding each time it runs.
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
        // Focus is requested before the keyboard is shown so that input goes to the bug detail
        // field; the keyboard step is skipped when no activity is attached.
        getEtBugDetail().requestFocus();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AppCompatEditText etBugDetail = getEtBugDetail();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(etBugDetail, "etBugDetail");
            app.clubs.LazyUtils.showKeyboard(activity, etBugDetail);
        }
        Context context = this.requireContext();
        View bugDetailView = this.getEtBugDetail();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bugDetailView, "etBugDetail");
        // Rounded grey background for the bug detail input
        float cornerSize = context.getResources().getDimension(R.dimen.space_16dp);
        ShapeAppearanceModel baseModel = new ShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(baseModel);
        builder.setAllCornerSizes(cornerSize);
        ShapeAppearanceModel shapeModel = builder.build();
        MaterialShapeDrawable background = new MaterialShapeDrawable(shapeModel);
        background.setFillColor(context.getColorStateList(R.color.colorGreyLight2));
        bugDetailView.setBackground(background);
        AppCompatButton btnReportBug = (AppCompatButton) btnReportBugLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnReportBug, "btnReportBug");
        // Handler indices 0, 1 and 2 tell apart the report button, the other-issue row and the
        // back icon; each view is passed with its handler to f_2.c0.
        com.bumptech.glide.f_2.c0(btnReportBug, new ReportBugClickHandler(this, 0));
        RelativeLayout rlOtherIssueSendReport = (RelativeLayout) rlOtherIssueLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rlOtherIssueSendReport, "rlOtherIssueSendReport");
        com.bumptech.glide.f_2.c0(rlOtherIssueSendReport, new ReportBugClickHandler(this, 1));
        AppCompatImageView ivBackReportCustomBug = (AppCompatImageView) ivBackLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivBackReportCustomBug, "ivBackReportCustomBug");
        com.bumptech.glide.f_2.c0(ivBackReportCustomBug, new ReportBugClickHandler(this, 2));
    }

    @Override
    public final String getScreenTitle() {
        return "ReportCustomBugFragment";
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void setupViews() {
        // Both dependencies come from the shared AppComponentHolder instance, and the cast
        // requires its result to be an ActionProvider.
        ActionProvider component = (ActionProvider) AppComponentHolder.getInstance().get();
        factory = (ViewModelFactory) component.provider.get();
        sessionManager = (AppLevelData) component.appComponent.authProvider.get();
    }

    @Override
    public final boolean handlesBackPress() {
        // The back press is always consumed: the host pops to the entry named
        // ReportBugListFragment, and the keyboard opened in onViewCreated is hidden. Each of these
        // steps is skipped when there is no listener or no activity.
        HideProgressEvent listener = this.listener;
        if (listener != null) {
            ((GolfCourseActivity) listener).popBackStack("ReportBugListFragment");
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            app.clubs.LazyUtils.hideKeyboard(activity);
        }
        return true;
    }

    /**
     * Reads the binding through bindingLazy, so the first call computes it from provider index 0.
     */
    public final GolfCourseStatsBinding getBinding() {
        return (GolfCourseStatsBinding) bindingLazy.getValue();
    }

    public final AppCompatEditText getEtBugDetail() {
        return (AppCompatEditText) etBugDetailLazy.getValue();
    }

}
