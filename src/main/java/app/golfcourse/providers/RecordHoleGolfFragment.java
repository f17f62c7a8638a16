/*
 * Displays the hole stored in GolfRoundViewModel.recordHole inside a record-hole sheet and hands
 * back navigation to its host. Each view is held in a Lazy built by LazyUtils.lazy from a
 * RecordHoleValueProducer with its own index, so it is looked up on first getValue. The host must
 * implement RecordHoleListener and, for back handling, be a GolfCourseActivity. The listener lives
 * from onAttach to onDetach and the binding from onCreateView to onDestroyView.
 */
package app.golfcourse.providers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.r0_2;
import androidx.viewbinding.ViewBindings;

import app.auth.ActionLambda;
import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.club.GolfRoundViewModel;
import app.clubs.LazyUtils;

import app.di.AppComponent;
import app.di.AppComponentHolder;
import app.lanmera.ViewModelStoreGetter;
import app.ui.binding.RecordHoleBinding;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import com.selrenix.precisionpro.views.RecordHoleView;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

/**
 * Shows one hole of the current round. The hole comes from GolfRoundViewModel.recordHole, which
 * RecordRoundPageListener sets before it shows this fragment.
 */
public final class RecordHoleGolfFragment extends BaseFragment {
    public static final int INITIAL_INDEX;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public RecordHoleBinding binding;
    /**
     * Held only between onAttach and onDetach; every use checks it for null first.
     */
    public RecordHoleListener listener;
    public ViewModelFactory viewModelFactory;
    /**
     * The index passed to RecordHoleValueProducer is the only difference between these fields and
     * is what tells their values apart, so each field needs a distinct index.
     */
    public final Lazy bindingHolder = LazyUtils.lazy(new RecordHoleValueProducer(this, 0));
    public final Lazy button = LazyUtils.lazy(new RecordHoleValueProducer(this, 1));
    public final Lazy backImage = LazyUtils.lazy(new RecordHoleValueProducer(this, 2));
    public final Lazy cardView = LazyUtils.lazy(new RecordHoleValueProducer(this, 3));
    public final Lazy holeView = LazyUtils.lazy(new RecordHoleValueProducer(this, 4));
    public final ViewModelLazy viewModel;

    static {
        INITIAL_INDEX = 0;
    }

    public RecordHoleGolfFragment() {
        // The store owner and the factory also come from producers (indexes 5 and 6), so the view
        // model is looked up only when viewModel.getValue() is first called.
        RecordHoleValueProducer ownerProducer = new RecordHoleValueProducer(this, 5);
        RecordHoleValueProducer factoryProducer = new RecordHoleValueProducer(this, 6);
        viewModel = (ViewModelLazy) app.golfcourse.FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GolfRoundViewModel.class),
                new ViewModelStoreGetter(ownerProducer, 2), factoryProducer);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Fails during attach when the host does not implement RecordHoleListener, and names the
        // context in the message.
        if (!(context instanceof RecordHoleListener)) {
            throw new RuntimeException(context + " must implement RecordHoleGolfFragment.Listener");
        }
        listener = (RecordHoleListener) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record_hole_golf, container, false);
        // missingId tracks the next required view to check, so the exception below names the first
        // one not found: if recordHoleView exists but vRect does not, the message names vRect.
        int missingId = R.id.recordHoleView;
        RecordHoleView recordHoleView = (RecordHoleView) ViewBindings.findChildViewById(view, R.id.recordHoleView);
        if (recordHoleView != null) {
            missingId = R.id.vRect;
            if (ViewBindings.findChildViewById(view, R.id.vRect) != null) {
                binding = new RecordHoleBinding((ConstraintLayout) view, recordHoleView);
                return ((RecordHoleBinding) bindingHolder.getValue()).rootView;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding a destroyed view hierarchy until a
        // later onCreateView.
        binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A null recordHole leaves the hole view unbound, but the card padding, the hidden button
        // and the back-image handler below are still applied.
        Hole hole = ((GolfRoundViewModel) viewModel.getValue()).recordHole;
        if (hole != null) {
            getHoleView().bind(hole, new r0_2(0, this), true, false);
            // The back arrow inside the hole view is shown only when a hole was bound.
            getHoleView().getIvBack().setVisibility(View.VISIBLE);
        }
        ((CardView) cardView.getValue()).setUseCompatPadding(false);
        ((AppCompatButton) button.getValue()).setVisibility(View.GONE);
        AppCompatImageView backImageView = (AppCompatImageView) backImage.getValue();
        com.bumptech.glide.f_2.c0(backImageView, new ActionLambda(4, this));
    }

    @Override
    public final String getScreenTitle() {
        return "RecordHoleGolfFragment";
    }

    @Override
    public final void setupViews() {
        PPGApplication.Companion companion = PPGApplication.Companion;
        viewModelFactory = (ViewModelFactory) AppComponentHolder.getInstance().get()
                .provider.get();
    }

    @Override
    public final boolean handlesBackPress() {
        // The listener is cast to GolfCourseActivity to return to the record-round fragment, so
        // the host must be that activity.
        RecordHoleListener listener = this.listener;
        if (listener != null) {
            ((GolfCourseActivity) listener).popBackStack("RecordRoundGolfFragment");
        }
        // Always returns true, so the back press counts as handled even when no listener is
        // attached and nothing is popped.
        return true;
    }

    @Override
    public final void loadData() {}

    public final RecordHoleView getHoleView() {
        return (RecordHoleView) holeView.getValue();
    }
}
