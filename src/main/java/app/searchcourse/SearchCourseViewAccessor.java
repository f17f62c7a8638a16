/*
 * Function0 class that returns, by mode, a view from the search-course activity's binding, a
 * keyboard action, or the view-model factory, which suits it to back lazy properties. Modes 0 to 8
 * are mapped in invoke, and every other number falls to the factory. Each branch that reads
 * binding throws UninitializedPropertyAccessException while the activity's binding is unassigned,
 * so these values must not be requested before then.
 */
package app.searchcourse;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewModelFactory;
import app.clubs.LazyUtils;
import app.ui.binding.HeaderBinding;

import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ble.util.ClubBinding;

public final class SearchCourseViewAccessor extends Lambda implements Function0 {
    public final int mode;
    public final SearchCourseActivity activity;

    public SearchCourseViewAccessor(SearchCourseActivity searchCourseActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = searchCourseActivity;
    }

    /**
     * From invoke, modes 3 and 4 arrive here: mode 3 gives the header's back icon, and every other
     * mode gives the header's right icon.
     */
    public final AppCompatImageView getIconView() {
        SearchCourseActivity searchCourseActivity = this.activity;
        switch (this.mode) {
            case 3:
                ClubBinding clubBinding = searchCourseActivity.binding;
                if (clubBinding != null) {
                    return ((HeaderBinding) clubBinding.header).ivBack;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ClubBinding clubBinding2 = searchCourseActivity.binding;
                if (clubBinding2 != null) {
                    return ((HeaderBinding) clubBinding2.header).ivRight;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * From invoke, modes 7 and 8 arrive here: mode 7 gives the header title, and every other mode
     * gives the message text view.
     */
    public final AppCompatTextView getLabelView() {
        SearchCourseActivity searchCourseActivity = this.activity;
        switch (this.mode) {
            case 7:
                ClubBinding clubBinding = searchCourseActivity.binding;
                if (clubBinding != null) {
                    return ((HeaderBinding) clubBinding.header).tvHeaderTitle;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ClubBinding clubBinding2 = searchCourseActivity.binding;
                if (clubBinding2 != null) {
                    return (AppCompatTextView) clubBinding2.messageText;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * The mode map: 0 is the content layout, 1 the button, 2 the search field, 3 and 4 the header
     * icons, 5 the list, 6 a keyboard action that returns Unit, 7 and 8 the labels, and anything
     * else the view-model factory.
     */
    @Override
    public final Object invoke() {
        SearchCourseActivity searchCourseActivity = this.activity;
        switch (this.mode) {
            case 0:
                ClubBinding clubBinding = searchCourseActivity.binding;
                if (clubBinding != null) {
                    return (ConstraintLayout) clubBinding.contentLayout;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ClubBinding clubBinding2 = searchCourseActivity.binding;
                if (clubBinding2 != null) {
                    return (AppCompatButton) clubBinding2.button;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ClubBinding clubBinding3 = searchCourseActivity.binding;
                if (clubBinding3 != null) {
                    return (AppCompatEditText) clubBinding3.searchField;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                return getIconView();
            case 4:
                return getIconView();
            case 5:
                ClubBinding clubBinding4 = searchCourseActivity.binding;
                if (clubBinding4 != null) {
                    return (RecyclerView) clubBinding4.recyclerView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                // Mode 6 is an action, not a view. It shows the keyboard for the search field and
                // then focuses it, and it throws NullPointerException if the activity's search
                // field resolves to null.
                AppCompatEditText etSearch = searchCourseActivity.getEtSearch();
                Intrinsics.checkNotNullExpressionValue(etSearch, "etSearch");
                LazyUtils.showKeyboard(searchCourseActivity, etSearch);
                searchCourseActivity.getEtSearch().requestFocus();
                return Unit.INSTANCE;
            case 7:
                return getLabelView();
            case 8:
                return getLabelView();
            default:
                // Every mode without its own case ends here, for example 9 or -1 returns the
                // factory; it throws if viewModelFactory was never assigned.
                ViewModelFactory viewModelFactory = searchCourseActivity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
