/*
 * Shows an elevation value from the fragment arguments twice in a bottom sheet. One copy gets a
 * half-size unit letter chosen from the stored distance unit; the other is the bare value.
 * setupViews fetches the preferences store and onCreate reads the argument. onCreateView builds
 * the binding by hand, and onViewCreated fills the text views by looking them up by ID on the
 * given view. getBinding returns the plain field, so the Lazy fields backed by
 * ElevationViewSupplier resolve only while a view exists.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.ClickExtensions;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import app.actionmode.MiscUtils;
import app.auth.ActionLambda;
import app.base.BaseFragment;
import app.clubs.LazyUtils;
import app.di.AppComponentHolder;
import androidx.viewbinding.ViewBindings;
import app.di.ActionProvider;
import app.di.AppComponent;
import app.prefs.PreferencesStore;
import app.ui.binding.ConstraintTextPairBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SlopeAdjustmentElevationFragment extends BaseFragment {
    /**
     * Serves as the length threshold for the non-empty check and as the start index of the unit
     * search in onViewCreated.
     */
    public static final int ZERO_VALUE = 0;
    public ConstraintTextPairBinding binding;
    public ElevationFragmentListener listener;
    public PreferencesStore spHelper;
    /**
     * Null when there are no arguments or no elevation key; both text views then keep their
     * inflated text.
     */
    public String elevation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            elevation = arguments.getString("elevation");
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any other context makes attachment fail with a RuntimeException naming it.
        if (context instanceof ElevationFragmentListener) {
            listener = (ElevationFragmentListener) context;
        } else {
            throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement SlopeAdjustmentElevationFragment.Listener"));
        }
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.bottom_sheet_my_slope_elevation, viewGroup, false);
        // id of the first required view that could not be found
        int missingId = R.id.conBack;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conBack);
        if (constraintLayout != null) {
            missingId = R.id.ivElevation;
            // The elevation image must be present, but only its presence is checked; the binding
            // does not keep it.
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivElevation)) != null) {
                // The inflated root must be a LinearLayout, which is the binding's root type.
                LinearLayout linearLayout = (LinearLayout) inflate;
                missingId = R.id.tvElevation;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvElevation);
                if (appCompatTextView != null) {
                    missingId = R.id.tvElevationGreen;
                    AppCompatTextView elevationGreenText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvElevationGreen);
                    if (elevationGreenText != null) {
                        // binding must be set before getBinding reads it.
                        this.binding = new ConstraintTextPairBinding(linearLayout, constraintLayout, appCompatTextView, elevationGreenText);
                        return getBinding().rootView;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        String elevation = this.elevation;
        if (elevation != null && elevation.length() > ZERO_VALUE) {
            PreferencesStore spHelper = this.spHelper;
            // spHelper comes from setupViews; if that has not run when an elevation is present,
            // this throws.
            if (spHelper == null) {
                Intrinsics.throwUninitializedProperty("spHelper");
                throw null;
            }
            // Only the exact unit "Meters" gives "M"; any other value, null included, gives "Y".
            String str2 = Intrinsics.areEqual((Object) spHelper.getDistanceUnit(), (Object) "Meters") ? "M" : "Y";
            String str3 = this.elevation + str2;
            Intrinsics.checkNotNullParameter(str3, "titleText");
            // the unit suffix is drawn at half size
            int indexOf$default = StringsKt.indexOf(str3, str2, ZERO_VALUE, false);
            // Example: elevation "12" in yards gives "12Y". "Y" is first found at index 2, so the
            // span covers [2, 3) with flag 33, which is exclusive at both ends.
            int length = str2.length() + indexOf$default;
            SpannableString spannableString = new SpannableString(str3);
            float f;
            // An exception from setSpan is swallowed, and the text is set without the size change.
            try {
                f = 0.5f;
                spannableString.setSpan(new RelativeSizeSpan(f), indexOf$default, length, 33);
            } catch (Exception unused) {
            }
            ((AppCompatTextView) view.findViewById(R.id.tvElevation)).setText(spannableString);
            ((AppCompatTextView) view.findViewById(R.id.tvElevationGreen)).setText(this.elevation);
        }
        // Looked up on the view passed in rather than through the binding; this runs even when no
        // elevation was shown.
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.conBack);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "conBack");
        ClickExtensions.setClickAction(constraintLayout, new ActionLambda(8, this));
    }

    @Override
    public final String getScreenTitle() {
        return "SlopeAdjustmentElevationFragment";
    }

    @Override
    public final void setupViews() {
        AppComponentHolder component = PPGApplication.appComponent;
        // onViewCreated needs this store whenever the elevation is non-empty.
        this.spHelper = (PreferencesStore) ((ActionProvider) AppComponentHolder.getInstance().get()).
        appComponent.remoteRepoProvider.get();
    }

    /**
     * Returns the field directly with no null check, so it is null before onCreateView and after
     * onDestroyView.
     */
    public final ConstraintTextPairBinding getBinding() {
        return this.binding;
    }

    /**
     * Supplier kinds 2 and 3 give the first and second text views, 0 the binding after a null
     * check, and 1 the back container.
     */
    public final Lazy elevationView = LazyUtils.lazy(new ElevationViewSupplier(this, 2));
    public final Lazy elevationGreenView = LazyUtils.lazy(new ElevationViewSupplier(this, 3));
    public final Lazy rootBinding = LazyUtils.lazy(new ElevationViewSupplier(this, 0));
    public final Lazy conBackView = LazyUtils.lazy(new ElevationViewSupplier(this, 1));

    @Override
    public final boolean handlesBackPress() {
        ElevationFragmentListener elevationFragmentListener = this.listener;
        // The listener is cast to GolfCourseActivity to show SlopeAdjustmentFragment. The back
        // press counts as handled even without a listener.
        if (elevationFragmentListener != null) {
            ((GolfCourseActivity) elevationFragmentListener).showFragment("SlopeAdjustmentFragment");
        }
        return true;
    }

    @Override
    public final void loadData() {
    }
}
