/*
 * Bottom-sheet fragment that offers to remind the user later or never again, hosted by a
 * SelectClubActivity that implements Listener. onAttach stores the host as listener, setupViews
 * fetches the preference store and view model factory from the app component, onCreateView builds
 * the binding, and onViewCreated attaches a ClickHandler to each of the two views. The lazy fields
 * reach the binding and its views through ActivityPropertyGetter. The view model is built from
 * this fragment's own view model store and from factory index 3. onDestroyView clears the binding
 * and onDetach clears the listener, so code running after those sees nulls.
 */
package app.lanmera;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.britenex.ClubsBagViewModel;
import app.clubs.LazyUtils;
import app.actionmode.MiscUtils;
import app.di.AppComponentHolder;
import app.di.ServiceProvider;
import app.prefs.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;
import app.di.AppComponentHolder;
import app.ui.binding.LinearButtonTextBinding;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

public final class RemindMeMySlopeFragment extends BaseFragment {

    public static final int ZERO = 0;
    /**
     * Yields binding through ActivityPropertyGetter index 0; a read while binding is null fails
     * the non-null check there.
     */
    public final Lazy bindingLazy = LazyUtils.lazy(new ActivityPropertyGetter(this, 0));
    /**
     * Button and text view come from indexes 1 and 2, which both read through bindingLazy.
     */
    public final Lazy remindMeLaterButton = LazyUtils.lazy(new ActivityPropertyGetter(this, 1));
    public final Lazy doNotRemindTextView = LazyUtils.lazy(new ActivityPropertyGetter(this, 2));
    /**
     * Assigned in onCreateView and set back to null in onDestroyView.
     */
    public LinearButtonTextBinding binding;
    /**
     * Host activity while attached; null before onAttach and after onDetach.
     */
    public Listener listener;
    /**
     * Filled by setupViews together with viewModelFactory.
     */
    public PreferencesStore spHelper;
    public ViewModelFactory viewModelFactory;
    public final ViewModelLazy viewModel;

    public RemindMeMySlopeFragment() {
        // Index 3 hands out viewModelFactory and throws while that field is still null.
        ActivityPropertyGetter factoryProducer = new ActivityPropertyGetter(this, 3);
        // The owner is the fragment itself, so ViewModelStoreGetter index 0 returns this
        // fragment's store and the view model is scoped to this fragment.
        Function0<Object> ownerProducer = () -> this;
        this.viewModel = com.bumptech.glide.f_2.k(this, Reflection.getOrCreateKotlinClass(ClubsBagViewModel.class), new ViewModelStoreGetter(ownerProducer, 0), factoryProducer);
    }

    @Override
    public final String getScreenTitle() {
        return "RemindMeMySlopeFragment";
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that does not implement Listener fails at attach time, with the context's text in
        // the message.
        if (context instanceof Listener) {
            this.listener = (Listener) context;
            return;
        }
        throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement RemindMeMySlopeFragment.Listener"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.bottom_sheet_remind_me_my_slope, container, false);
        int missingId;
        // Each required child is looked up by id; the first one missing decides which id the
        // NullPointerException names, with the button checked before the text view.
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnRemindMeLater);
        if (appCompatButton != null) {
            // The inflated root is cast to LinearLayout, so the layout's root must be of that
            // type.
            LinearLayout linearLayout = (LinearLayout) inflate;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDoNotRemind);
            if (appCompatTextView != null) {
                this.binding = new LinearButtonTextBinding(linearLayout, appCompatButton, appCompatTextView);
                // Returned through bindingLazy, which reads the binding assigned on the line
                // above.
                return ((LinearButtonTextBinding) this.bindingLazy.getValue()).rootView;
            }
            missingId = R.id.tvDoNotRemind;
        } else {
            missingId = R.id.btnRemindMeLater;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Calls super, which sets the flag Fragment checks after this callback.
        super.onDestroyView();
        // Drops the fragment's reference to the view hierarchy once the view is gone.
        this.binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clicks or back presses after detach then see a null listener and skip the activity
        // calls.
        this.listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // These reads come after onCreateView has set binding, which the lazy getters need.
        AppCompatButton appCompatButton = (AppCompatButton) this.remindMeLaterButton.getValue();
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnRemindMeLater");
        // ClickHandler index 0 serves the remind-later button and index 1 the do-not-remind text.
        com.bumptech.glide.f_2.c0(appCompatButton, new ClickHandler(this, 0));
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.doNotRemindTextView.getValue();
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvDoNotRemind");
        com.bumptech.glide.f_2.c0(appCompatTextView, new ClickHandler(this, 1));
    }

    @Override
    public final void setupViews() {
        AppComponentHolder appComponent = PPGApplication.appComponent;
        ServiceProvider serviceProvider = AppComponentHolder.getInstance().getServiceProvider();
        // The cast assumes remoteRepoProvider supplies a PreferencesStore.
        this.spHelper = (PreferencesStore) serviceProvider.appComponent.remoteRepoProvider.get();
        this.viewModelFactory = serviceProvider.appComponent.getViewModelFactory();
    }

    @Override
    public final boolean handlesBackPress() {
        // The sheet collapses only when attached, but the view model flag is reset and true
        // returned in either case, so the back press always counts as handled.
        Listener listener = this.listener;
        if (listener != null) {
            SelectClubActivity activity = (SelectClubActivity) listener;
            ConstraintLayout constraintLayout = activity.getBottomSheetLayout();
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "bsLanmeRa");
            activity.collapseBottomSheet(constraintLayout);
        }
        // The first getValue on the ViewModelLazy creates the view model, which calls factory
        // index 3 and so needs setupViews to have run.
        ClubsBagViewModel clubsViewModel = (ClubsBagViewModel) this.viewModel.getValue();
        clubsViewModel.clubsLoaded = false;
        return true;
    }
}
