/*
 * Shows one distance value from the fragment arguments in a bottom sheet, with the unit letter
 * drawn at half size, plus a back container. onCreate reads the argument and onCreateView builds
 * the binding by hand. onViewCreated formats the text using the preferences store that setupViews
 * fetches from the app component. Views are reached through Lazy fields backed by
 * DistanceFragmentSupplier, and all of them resolve from the stored binding. The host context must
 * implement DistanceFragmentListener, which is used for back navigation.
 */
package app.slope;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.ClickExtensions;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import app.actionmode.MiscUtils;
import app.auth.ActionLambda;
import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.clubs.LazyUtils;
import app.di.AppComponentHolder;
import androidx.viewbinding.ViewBindings;
import app.di.ActionProvider;
import app.di.AppComponent;
import app.prefs.PreferencesStore;
import app.ui.binding.ConstraintTextBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SlopeAdjustmentDistanceFragment extends BaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; supplier kind 0 reads it with a null
     * check.
     */
    public ConstraintTextBinding binding;
    public DistanceFragmentListener listener;
    public PreferencesStore spHelper;
    /**
     * Null when there are no arguments or no distance key; in that case the text view keeps its
     * inflated text.
     */
    public String distance;
    /**
     * Supplier kinds: 2 is the distance text view, 0 the binding itself, 1 the back container.
     * Kinds 1 and 2 read through rootBinding.
     */
    public final Lazy distanceView = LazyUtils.lazy(new DistanceFragmentSupplier(this, 2));
    public final Lazy rootBinding = LazyUtils.lazy(new DistanceFragmentSupplier(this, 0));
    public final Lazy conBackView = LazyUtils.lazy(new DistanceFragmentSupplier(this, 1));
    public static final int ZERO_VALUE = 0;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A context that is not a DistanceFragmentListener makes attachment fail with a
        // RuntimeException naming that context.
        if (context instanceof DistanceFragmentListener) {
            listener = (DistanceFragmentListener) context;
        } else {
            throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement SlopeAdjustmentDistanceFragment.Listener"));
        }
    }

    @Override
    public final void setupViews() {
        AppComponentHolder component = PPGApplication.appComponent;
        ActionProvider actionProvider = (ActionProvider) AppComponentHolder.getInstance().get();
        ViewModelFactory viewModelFactory = (ViewModelFactory) actionProvider.provider.get();
        // onViewCreated reads spHelper whenever the distance is non-empty, and throws if this
        // method has not run by then.
        spHelper = (PreferencesStore) actionProvider.appComponent.remoteRepoProvider.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            distance = arguments.getString("distance");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.bottom_sheet_my_slope_distance, viewGroup, false);
        // id of the first required view that could not be found
        int missingId = R.id.conBack;
        ConstraintLayout conBack = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conBack);
        if (conBack != null) {
            // The inflated root must itself be a LinearLayout, because the binding takes it as its
            // root.
            LinearLayout linearLayout = (LinearLayout) inflate;
            AppCompatTextView tvDistance = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDistance);
            if (tvDistance != null) {
                this.binding = new ConstraintTextBinding(linearLayout, conBack, tvDistance);
                // The binding must be stored before rootBinding is read, because the kind-0
                // supplier behind that Lazy reads this field and throws on null.
                return ((ConstraintTextBinding) rootBinding.getValue()).rootView;
            }
            missingId = R.id.tvDistance;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean handlesBackPress() {
        DistanceFragmentListener listener = this.listener;
        // The listener is cast to GolfCourseActivity, so the host must be that activity. The
        // method returns true whether or not a listener is attached.
        if (listener != null) {
            ((GolfCourseActivity) listener).showFragment("SlopeAdjustmentFragment");
        }
        return true;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final String getScreenTitle() {
        return "SlopeAdjustmentDistanceFragment";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        String distance = this.distance;
        int i = ZERO_VALUE;
        boolean z = distance != null && distance.length() > i;
        if (z) {
            PreferencesStore spHelper = this.spHelper;
            if (spHelper == null) {
                Intrinsics.throwUninitializedProperty("spHelper");
                throw null;
            }
            // Any distance unit other than exactly "Meters", null included, gives the yard suffix.
            String str2 = Intrinsics.areEqual((Object) spHelper.getDistanceUnit(), (Object) "Meters") ? "M" : "Y";
            String str3 = this.distance + str2;
            Intrinsics.checkNotNullParameter(str3, "titleText");
            // the unit suffix is drawn at half size
            int indexOf$default = StringsKt.indexOf(str3, str2, 0, false);
            // Example: distance "150" in meters gives "150M". The first "M" is at index 3, so the
            // span covers [3, 4) with flag 33, which is exclusive at both ends.
            int length = str2.length() + indexOf$default;
            SpannableString spannableString = new SpannableString(str3);
            // If setSpan throws, the exception is swallowed and the text is still set, just
            // without the smaller unit.
            try {
                float f = 0.5f;
                spannableString.setSpan(new RelativeSizeSpan(f), indexOf$default, length, 33);
            } catch (Exception unused) {
            }
            ((AppCompatTextView) this.distanceView.getValue()).setText(spannableString);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) this.conBackView.getValue();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "conBack");
        // The back container gets its click action whether or not a distance was shown.
        ClickExtensions.setClickAction(constraintLayout, new ActionLambda(6, this));
    }

    @Override
    public final void loadData() {
    }
}
