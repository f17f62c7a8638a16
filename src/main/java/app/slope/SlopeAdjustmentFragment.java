/*
 * Shows a slope adjustment sheet built from distance, slope distance, elevation, elements and
 * elevation-distance strings, and sends taps on its four rows to child sheets. onAttach stores the
 * hosting context as a SlopeSheetHost, onCreate copies the five argument strings into fields, and
 * onCreateView inflates the layout and builds a SlopeAdjustmentBinding. onViewCreated then writes
 * each non-empty string into a lazily resolved text view and attaches a SlopeSheetClickListener to
 * each row. Those listeners read the same fields and host later. spHelper is assigned in
 * setupViews and must be set before onViewCreated, which throws otherwise.
 */
package app.slope;

import android.content.Context;
import android.os.BaseBundle;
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

import app.actionmode.MiscUtils;
import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.clubs.LazyUtils;
import app.di.ActionProvider;
import app.di.AppComponent;
import app.prefs.PreferencesStore;
import app.di.AppComponentHolder;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.SlopeAdjustmentBinding;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SlopeAdjustmentFragment extends BaseFragment {
    /**
     * Assigned in onCreateView once every required child view is found, and set to null again in
     * onDestroyView.
     */
    public SlopeAdjustmentBinding binding;
    /**
     * Each view delegate wraps an ElementsLayoutSupplier with its own index, is resolved on its
     * first getValue call, and is cast by its callers to ConstraintLayout or AppCompatTextView.
     */
    public final Lazy conDistance$delegate = LazyUtils.lazy(new ElementsLayoutSupplier(this, 1));
    public final Lazy conElement$delegate = LazyUtils.lazy(new ElementsLayoutSupplier(this, 2));
    public final Lazy conElevation$delegate = LazyUtils.lazy(new ElementsLayoutSupplier(this, 3));
    public final Lazy conMySlope$delegate = LazyUtils.lazy(new ElementsLayoutSupplier(this, 4));
    public String distance;
    public PreferencesStore spHelper;
    public String slopeDistance;
    /**
     * Set in onAttach and cleared in onDetach; both the click listeners and handlesBackPress check
     * it for null before use.
     */
    public SlopeSheetHost host;
    public String elevation;
    public String elements;
    public String elevationDistance;
    public final Lazy tvAirDensityValue$delegate = LazyUtils.lazy(new ElementsLayoutSupplier(this, 5));
    public final Lazy tvDistance$delegate = LazyUtils.lazy(new ElementsLayoutSupplier(this, 7));
    public final Lazy tvDistanceValue$delegate = LazyUtils.lazy(new ElementsLayoutSupplier(this, 6));
    public final Lazy tvElevationValue$delegate = LazyUtils.lazy(new ElementsLayoutSupplier(this, 8));
    public final Lazy tvSlopeDistance$delegate = LazyUtils.lazy(new ElementsLayoutSupplier(this, 10));
    public final Lazy tvSlopeDistanceBottom$delegate = LazyUtils.lazy(new ElementsLayoutSupplier(this, 9));
    /**
     * getBinding reads this delegate rather than the binding field directly.
     */
    public final Lazy bindingLazy = LazyUtils.lazy(new ElementsLayoutSupplier(this, 0));
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
    }

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The hosting context must implement SlopeSheetHost; any other context makes attach fail
        // with a RuntimeException whose message begins with the context.
        if (context instanceof SlopeSheetHost) {
            host = (SlopeSheetHost) context;
            return;
        }
        throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement ReportCustomBugFragment.Listener"));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // Each of the five strings is read only when getArguments() is non-null. A key that is absent leaves
        // its field null.
        super.onCreate(bundle);
        final BaseBundle bundle2 = getArguments();
        if (bundle2 != null) {
            distance = bundle2.getString("distance");
            slopeDistance = bundle2.getString("slope_distance");
            elevation = bundle2.getString("elevation");
            elements = bundle2.getString("elements");
            elevationDistance = bundle2.getString("elevation_distance");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflated view is not attached to the container (false), because the returned view is
        // attached by the fragment framework.
        final View inflate = layoutInflater.inflate(com.selrenix.precisionpro.R.layout.bottom_sheet_my_slope_adjustment, viewGroup, false);
        // n always holds the ID of the view currently being looked up, so when a lookup returns
        // null the fall-through reports that view. For example, if conElevation is missing, n is
        // still conElevation on exit and the exception names its resource.
        int n = com.selrenix.precisionpro.R.id.conDistance;
        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.conDistance);
        if (constraintLayout != null) {
            n = com.selrenix.precisionpro.R.id.conElement;
            final ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.conElement);
            if (constraintLayout2 != null) {
                n = com.selrenix.precisionpro.R.id.conElevation;
                final ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.conElevation);
                if (constraintLayout3 != null) {
                    n = com.selrenix.precisionpro.R.id.conMySlope;
                    final ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.conMySlope);
                    if (constraintLayout4 != null) {
                        // The four arrow image views must exist, but they are only checked and are
                        // not kept in the binding.
                        n = com.selrenix.precisionpro.R.id.ivDistanceArrow;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.ivDistanceArrow)) != null) {
                            n = com.selrenix.precisionpro.R.id.ivElementsArrow;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.ivElementsArrow)) != null) {
                                n = com.selrenix.precisionpro.R.id.ivElevationArrow;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.ivElevationArrow)) != null) {
                                    n = com.selrenix.precisionpro.R.id.ivSlopeArrow;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.ivSlopeArrow)) != null) {
                                        // The inflated root must be a LinearLayout, because it is
                                        // cast here and used as the binding root.
                                        final LinearLayout ll = (LinearLayout) inflate;
                                        n = com.selrenix.precisionpro.R.id.tvAirDensityValue;
                                        final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.tvAirDensityValue);
                                        if (appCompatTextView != null) {
                                            n = com.selrenix.precisionpro.R.id.tvDistance;
                                            final AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.tvDistance);
                                            if (appCompatTextView2 != null) {
                                                n = com.selrenix.precisionpro.R.id.tvDistanceValue;
                                                final AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.tvDistanceValue);
                                                if (appCompatTextView3 != null) {
                                                    n = com.selrenix.precisionpro.R.id.tvElevationValue;
                                                    final AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.tvElevationValue);
                                                    if (appCompatTextView4 != null) {
                                                        n = com.selrenix.precisionpro.R.id.tvSlopeDistance;
                                                        final AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.tvSlopeDistance);
                                                        if (appCompatTextView5 != null) {
                                                            n = com.selrenix.precisionpro.R.id.tvSlopeDistanceBottom;
                                                            final AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.selrenix.precisionpro.R.id.tvSlopeDistanceBottom);
                                                            if (appCompatTextView6 != null) {
                                                                // The binding is built only after all eleven lookups
                                                                // succeed, so a layout missing any one of them never
                                                                // produces a partial binding.
                                                                binding = new SlopeAdjustmentBinding(ll, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
                                                                return this.getBinding().root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; it turns n into a readable resource name
        // for the NullPointerException.
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // binding is cleared here and host is cleared in onDetach. Once host is null, row clicks and back
        // handling do nothing beyond returning.
        binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // spHelper must already be injected by setupViews; if it is missing, this throws instead
        // of formatting units.
        if (spHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spHelper");
            throw null;
        }
        String s;
        // The suffix is "M" only for the exact value "Meters"; any other unit, including null,
        // gives "Y".
        if (Intrinsics.areEqual(spHelper.getDistanceUnit(), "Meters")) {
            s = "M";
        } else {
            s = "Y";
        }
        final String distance = this.distance;
        // A null or empty distance leaves both distance views at their layout defaults. Otherwise
        // the raw value goes into one view, and the value plus suffix goes into the other with the
        // suffix at half size. For example, "150" in meters gives "150M", indexOf gives 3, the end
        // is 4, and the span covers [3,4).
        if (distance != null && distance.length() > 0) {
            ((AppCompatTextView) tvDistanceValue$delegate.getValue()).setText(this.distance);
            final String string = new StringBuilder().append(this.distance).append(s).toString();
            Intrinsics.checkNotNullParameter(string, "titleText");
            final int indexOf$default = StringsKt.indexOf(string, s, 0, false);
            final int n = indexOf$default + s.length();
            final SpannableString text = new SpannableString(string);
            // setSpan exceptions are swallowed, so a bad range still shows the text, just without
            // the smaller suffix.
            try {
                text.setSpan(new RelativeSizeSpan(0.5f), indexOf$default, n, 33);
            }
            catch (Exception ex) {}
            ((AppCompatTextView) tvDistance$delegate.getValue()).setText(text);
        }
        final String slopeDistance = this.slopeDistance;
        if (slopeDistance != null && slopeDistance.length() > 0) {
            final String slopeDistance2 = this.slopeDistance;
            Intrinsics.checkNotNull(slopeDistance2);
            // slopeDistance must parse as a double; a non-numeric string throws
            // NumberFormatException here, because the parse is outside any try. The parsed value
            // is rounded to an int before formatting.
            final int roundToInt = LazyUtils.roundDistance(Double.parseDouble(slopeDistance2));
            final PreferencesStore spHelper = this.spHelper;
            if (spHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spHelper");
                throw null;
            }
            // The first element of the returned Pair is the text shown, and the second is the part
            // of that text drawn at half size.
            final Pair formatDistance = com.bumptech.glide.d_2.C(spHelper.getDistanceUnit(), roundToInt);
            final String string2 = (String) formatDistance.getFirst();
            final String s2 = (String) formatDistance.getSecond();
            Intrinsics.checkNotNullParameter(string2, "titleText");
            Intrinsics.checkNotNullParameter(s2, "textToHighlight");
            // If the highlight text does not occur in the shown text, indexOf returns -1, setSpan
            // then throws, and the catch leaves the text unstyled.
            final int indexOf$default2 = StringsKt.indexOf(string2, s2, 0, false);
            final int n2 = indexOf$default2 + s2.length();
            final SpannableString text2 = new SpannableString(string2);
            try {
                text2.setSpan(new RelativeSizeSpan(0.5f), indexOf$default2, n2, 33);
            }
            catch (Exception ex2) {}
            ((AppCompatTextView) tvSlopeDistance$delegate.getValue()).setText(text2);
        }
        final String elevation = this.elevation;
        if (elevation != null && elevation.length() > 0) {
            // Elevation gets the same unit suffix as distance, half size, but it is written only
            // to the elevation view and has no raw-value counterpart.
            final String string3 = new StringBuilder().append(this.elevation).append(s).toString();
            Intrinsics.checkNotNullParameter(string3, "titleText");
            final int indexOf$default3 = StringsKt.indexOf(string3, s, 0, false);
            final int n3 = indexOf$default3 + s.length();
            final SpannableString text3 = new SpannableString(string3);
            try {
                text3.setSpan(new RelativeSizeSpan(0.5f), indexOf$default3, n3, 33);
            }
            catch (Exception ex3) {}
            ((AppCompatTextView) tvElevationValue$delegate.getValue()).setText(text3);
        }
        final String elements = this.elements;
        // The elements and elevation-distance strings are shown as received, with no unit and no
        // span.
        if (elements != null && elements.length() > 0) {
            ((AppCompatTextView) tvAirDensityValue$delegate.getValue()).setText(this.elements);
        }
        final String elevationDistance = this.elevationDistance;
        if (elevationDistance != null && elevationDistance.length() > 0) {
            ((AppCompatTextView) tvSlopeDistanceBottom$delegate.getValue()).setText(this.elevationDistance);
        }
        // Each row layout is handed to f_2.c0 with a SlopeSheetClickListener whose index (0
        // distance, 1 elevation, 2 elements, 3 slope) selects the child sheet the listener opens.
        final ConstraintLayout constraintLayout = (ConstraintLayout) conDistance$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "conDistance");
        com.bumptech.glide.f_2.c0(constraintLayout, new SlopeSheetClickListener(this, 0));
        final ConstraintLayout constraintLayout2 = (ConstraintLayout) conElevation$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "conElevation");
        com.bumptech.glide.f_2.c0(constraintLayout2, new SlopeSheetClickListener(this, 1));
        final ConstraintLayout constraintLayout3 = (ConstraintLayout) conElement$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "conElement");
        com.bumptech.glide.f_2.c0(constraintLayout3, new SlopeSheetClickListener(this, 2));
        final ConstraintLayout constraintLayout4 = (ConstraintLayout) conMySlope$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "conMySlope");
        com.bumptech.glide.f_2.c0(constraintLayout4, new SlopeSheetClickListener(this, 3));
    }

    @Override
    public final String getScreenTitle() {
        return "SlopeAdjustmentFragment";
    }

    @Override
    public final void setupViews() {
        // Resolves the ActionProvider from the AppComponentHolder singleton and takes spHelper
        // from its remoteRepoProvider; onViewCreated depends on this assignment.
        final AppComponentHolder appComponent = PPGApplication.appComponent;
        final ActionProvider get = (ActionProvider) AppComponentHolder.getInstance().get();
        final ViewModelFactory viewModelFactory = (ViewModelFactory) get.provider.get();
        spHelper = (PreferencesStore) get.appComponent.remoteRepoProvider.get();
    }

    @Override
    public final boolean handlesBackPress() {
        // The host must be a GolfCourseActivity here, since it is cast directly; when it is
        // present, its slope adjustment bottom sheet is collapsed.
        final SlopeSheetHost host = this.host;
        if (host != null) {
            final GolfCourseActivity golfCourseActivity = (GolfCourseActivity) host;
            final ConstraintLayout collapseBottomSheet = (ConstraintLayout) golfCourseActivity.bsSlopeAdjustment.getValue();
            Intrinsics.checkNotNullExpressionValue(collapseBottomSheet, "bsSlopeAdjustment");
            golfCourseActivity.collapseBottomSheet(collapseBottomSheet);
        }
        // Always reports the back press as handled, even when host is null and nothing is
        // collapsed.
        return true;
    }

    @Override
    public final void loadData() {}

    /**
     * Returns the bindingLazy value cast to SlopeAdjustmentBinding; onCreateView returns its root.
     */
    public final SlopeAdjustmentBinding getBinding() {
        return (SlopeAdjustmentBinding) this.bindingLazy.getValue();
    }
}
