/*
 * Shows a confirmation screen after a missing golf course was reported. It inflates a layout and
 * requires four child views in it, sets a text view from the SearchCourseViewModel's
 * selectedRegion, and posts a delayed callback through MainThread. The host context must implement
 * Listener; a back press collapses the host's missing-courses bottom sheet. The binding field
 * lives from onCreateView to onDestroyView, and listener from onAttach to onDetach.
 */
package app.telnotix;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity;

import app.actionmode.MiscUtils;
import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.clubs.LazyUtils;
import app.di.AppComponentHolder;
import app.di.ServiceProvider;
import app.golf.overlay.MainThread;
import app.di.AppComponentHolder;
import androidx.viewbinding.ViewBindings;
import app.searchcourse.SearchCourseViewModel;
import app.lanmera.ViewModelStoreGetter;
import app.ui.binding.ScrollTextBinding;
import data.storage.AppLevelData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

public final class MissingGolfCourseFinishedFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ScrollTextBinding binding;
    public final Lazy lazyBinding = LazyUtils.lazy(new SearchCourseSupplier(this, 0));
    public Listener listener;
    public final Lazy lazyMessageView = LazyUtils.lazy(new SearchCourseSupplier(this, 2));
    /**
     * Created on its first getValue. By the androidx ViewModelLazy contract, the second argument
     * supplies the ViewModelStore and the third the factory.
     */
    public final Lazy viewModel12 = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchCourseViewModel.class), new ViewModelStoreGetter(new SearchCourseSupplier(this, 3), 16), new SearchCourseSupplier(this, 4));
    /**
     * Assigned in setupViews; until then getViewModelFactory returns null.
     */
    public ViewModelFactory dataSource;

    public final ViewModelFactory getViewModelFactory() {
        return this.dataSource;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Rejects any host that does not implement Listener, with a RuntimeException whose message
        // is built from the context.
        if (context instanceof Listener) {
            this.listener = (Listener) context;
        } else {
            throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement MissingGolfCourseFinishedFragment.Listener"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container, because the fragment framework adds the
        // returned view itself.
        View v = inflater.inflate(com.selrenix.precisionpro.R.layout.fragment_missing_golf_course_list, container, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first one missing. For example, if tvSuccessMsg is absent, id is R.id.tvSuccessMsg
        // when control falls through to the throw.
        int id = com.selrenix.precisionpro.R.id.ivCheckMark;
        AppCompatImageView ivCheckMark = (AppCompatImageView) ViewBindings.findChildViewById(v, com.selrenix.precisionpro.R.id.ivCheckMark);
        if (ivCheckMark != null) {
            id = com.selrenix.precisionpro.R.id.tvMissingGolfCourse;
            AppCompatTextView tvMissingGolfCourse = (AppCompatTextView) ViewBindings.findChildViewById(v, com.selrenix.precisionpro.R.id.tvMissingGolfCourse);
            if (tvMissingGolfCourse != null) {
                id = com.selrenix.precisionpro.R.id.tvSuccessMsg;
                AppCompatTextView tvSuccessMsg = (AppCompatTextView) ViewBindings.findChildViewById(v, com.selrenix.precisionpro.R.id.tvSuccessMsg);
                if (tvSuccessMsg != null) {
                    id = com.selrenix.precisionpro.R.id.tvTitle;
                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(v, com.selrenix.precisionpro.R.id.tvTitle);
                    if (tvTitle != null) {
                        // Only the root NestedScrollView and tvMissingGolfCourse are stored in the
                        // binding. ivCheckMark, tvSuccessMsg and tvTitle are only checked for
                        // presence.
                        this.binding = new ScrollTextBinding((NestedScrollView) v, tvMissingGolfCourse);
                        return ((ScrollTextBinding) this.lazyBinding.getValue()).scrollView;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // The fragment framework checks after each lifecycle callback that the super call ran, and
        // fails if it did not.
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held; the next onCreateView builds a new
        // binding.
        this.binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // After this, handlesBackPress still returns true but no longer touches the host.
        this.listener = null;
    }

    @Override
    public final String getScreenTitle() {
        return "MissingGolfCourseFinishedFragment";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Reading the view model here creates it if onViewCreated is its first use. The callback
        // built with 1 is then posted through MainThread with a delay of 2500.
        Intrinsics.checkNotNullParameter(view, "view");
        ((AppCompatTextView) this.lazyMessageView.getValue()).setText(((SearchCourseViewModel) this.viewModel12.getValue()).selectedRegion);
        MainThread.postDelayed(2500L, new SearchCourseSupplier(this, 1));
    }

    @Override
    public final void setupViews() {
        AppComponentHolder component = PPGApplication.appComponent;
        // The service provider comes from the application-wide component holder, and dataSource is
        // taken from its provideDeviceUseCase.
        ServiceProvider serviceProvider = AppComponentHolder.getInstance().getServiceProvider();
        this.dataSource = serviceProvider.provideDeviceUseCase();
        AppLevelData appLevelData = (AppLevelData) serviceProvider.appComponent.authProvider.get();
    }

    @Override
    public final void loadData() {
    }

    // Collapses the missing-courses sheet of the host activity; the back press is always consumed.
    @Override
    public final boolean handlesBackPress() {
        Listener listener = this.listener;
        // The listener is cast to SearchCourseActivity to clear its missingCoursesOpen flag and
        // collapse its bottom sheet. Before onAttach or after onDetach the sheet is left
        // unchanged.
        if (listener != null) {
            ((SearchCourseActivity) listener).getSearchViewModel().missingCoursesOpen = false;
            ConstraintLayout bsMissingCourses = (ConstraintLayout) ((SearchCourseActivity) listener).bsMissingCoursesLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(bsMissingCourses, "bsMissingCourses");
            ((SearchCourseActivity) listener).collapseBottomSheet(bsMissingCourses);
            return true;
        }
        return true;
    }
}
