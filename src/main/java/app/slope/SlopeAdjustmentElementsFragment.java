/*
 * Displays four weather readings passed as fragment arguments (air density, temperature, humidity
 * and air pressure) in a bottom sheet with a back container. onCreate copies the argument strings
 * and onCreateView builds the binding by hand. onViewCreated formats each value into its text view
 * and shrinks unit symbols to half size. Every view comes from a Lazy field backed by
 * ElementsViewSupplier, and getBinding is itself the kind-0 Lazy, so all of them need onCreateView
 * to have stored the binding first. The host must implement ElementsFragmentListener, which
 * handles back navigation.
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

import java.text.NumberFormat;

import app.actionmode.MiscUtils;
import app.auth.ActionLambda;
import app.base.BaseFragment;
import app.clubs.LazyUtils;
import app.di.AppComponentHolder;
import androidx.viewbinding.ViewBindings;
import app.di.AppComponent;
import app.ui.binding.SlopeElementsBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SlopeAdjustmentElementsFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and nulled in onDestroyView; the kind-0 supplier checks that it is
     * non-null when the Lazy first resolves.
     */
    public SlopeElementsBinding binding;
    public ElementsFragmentListener listener;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Attachment fails with a RuntimeException when the context does not implement the
        // listener interface.
        if (context instanceof ElementsFragmentListener) {
            listener = (ElementsFragmentListener) context;
        } else {
            throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement SlopeAdjustmentElementsFragment.Listener"));
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Raw argument strings. Each is null when the arguments or its key are missing. onViewCreated
     * skips null or empty values, except temperature, which gets a placeholder.
     */
    public String airPressure;
    public String humidity;
    public String temperature;
    public String airDensity;
    /**
     * Supplier kinds 0 to 6 map to the binding, the back container, the two density views, then
     * the pressure, humidity and temperature views.
     */
    public final Lazy rootBinding = LazyUtils.lazy(new ElementsViewSupplier(this, 0));
    public final Lazy conBackView = LazyUtils.lazy(new ElementsViewSupplier(this, 1));
    public final Lazy airDensityView = LazyUtils.lazy(new ElementsViewSupplier(this, 2));
    public final Lazy airDensityBottomView = LazyUtils.lazy(new ElementsViewSupplier(this, 3));
    public final Lazy airPressureView = LazyUtils.lazy(new ElementsViewSupplier(this, 4));
    public final Lazy humidityView = LazyUtils.lazy(new ElementsViewSupplier(this, 5));
    public final Lazy tempView = LazyUtils.lazy(new ElementsViewSupplier(this, 6));
    public static final int ZERO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            airDensity = arguments.getString("air_density");
            temperature = arguments.getString("temperature");
            humidity = arguments.getString("humidity");
            airPressure = arguments.getString("air_pressure");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.bottom_sheet_my_slope_elements, viewGroup, false);
        // id of the first required view that could not be found
        int missingId = R.id.conBack;
        ConstraintLayout conBack = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conBack);
        if (conBack != null) {
            // The root view is cast to LinearLayout because the binding takes it as its root.
            LinearLayout linearLayout = (LinearLayout) inflate;
            missingId = R.id.tvAirDensity;
            AppCompatTextView tvAirDensity = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvAirDensity);
            if (tvAirDensity != null) {
                missingId = R.id.tvAirDensityBottom;
                AppCompatTextView tvAirDensityBottom = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvAirDensityBottom);
                if (tvAirDensityBottom != null) {
                    missingId = R.id.tvAirPressureValue;
                    AppCompatTextView tvAirPressureValue = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvAirPressureValue);
                    if (tvAirPressureValue != null) {
                        missingId = R.id.tvHumidityValue;
                        AppCompatTextView tvHumidityValue = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvHumidityValue);
                        if (tvHumidityValue != null) {
                            // tvSlopeDistance must exist in the layout, although it is only
                            // checked and not kept in the binding.
                            missingId = R.id.tvSlopeDistance;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvSlopeDistance)) != null) {
                                missingId = R.id.tvTempValue;
                                AppCompatTextView tvTempValue = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvTempValue);
                                if (tvTempValue != null) {
                                    binding = new SlopeElementsBinding(linearLayout, conBack, tvAirDensity, tvAirDensityBottom, tvAirPressureValue, tvHumidityValue, tvTempValue);
                                    // getBinding resolves the kind-0 Lazy, which reads the field
                                    // just assigned; reading it earlier would throw.
                                    return getBinding().container;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        String airDensity = this.airDensity;
        // The same density text fills both the main and the bottom density views.
        if (airDensity != null && airDensity.length() > ZERO_VALUE) {
            ((AppCompatTextView) airDensityView.getValue()).setText(this.airDensity);
            ((AppCompatTextView) airDensityBottomView.getValue()).setText(this.airDensity);
        }
        String temperature = this.temperature;
        boolean z = true;
        if (temperature == null || temperature.length() == 0) {
            z = false;
        }
        // A null or empty temperature shows the _2_dashes string resource instead, so both
        // branches overwrite the inflated text.
        if (!z) {
            ((AppCompatTextView) this.tempView.getValue()).setText(getString(R.string._2_dashes));
        } else {
            ((AppCompatTextView) this.tempView.getValue()).setText(this.temperature);
        }
        String humidity = this.humidity;
        if (humidity != null && humidity.length() > ZERO_VALUE) {
            String str3 = this.humidity + "%";
            Intrinsics.checkNotNullParameter(str3, "titleText");
            // the percent sign is drawn at half size
            int indexOf$default = StringsKt.indexOf(str3, "%", ZERO_VALUE, false);
            // Example: humidity "45" gives "45%". The percent sign is found at index 2, so the
            // half-size span covers [2, 3).
            int length = 1 + indexOf$default;
            SpannableString spannableString = new SpannableString(str3);
            try {
                spannableString.setSpan(new RelativeSizeSpan(0.5f), indexOf$default, length, 33);
            } catch (Exception unused) {
            }
            ((AppCompatTextView) humidityView.getValue()).setText(spannableString);
        }
        String str4 = this.airPressure;
        if (str4 != null && str4.length() > ZERO_VALUE) {
            String str6 = this.airPressure;
            Intrinsics.checkNotNull(str6);
            // The pressure must be a plain integer string. A value such as "1013.25" makes
            // parseInt throw NumberFormatException, and nothing here catches it.
            int parseInt = Integer.parseInt(str6);
            // Digit grouping follows the default locale. In an English locale, 101325 becomes
            // "101,325"; with "Pa" appended the unit starts at index 7, so the span covers [7, 9).
            String str7 = NumberFormat.getIntegerInstance().format(Integer.valueOf(parseInt));
            Intrinsics.checkNotNullExpressionValue(str7, "getIntegerInstance().format(i)");
            String str8 = str7.concat("Pa");
            Intrinsics.checkNotNullParameter(str8, "titleText");
            // the unit is drawn at half size
            int indexOf$default = StringsKt.indexOf(str8, "Pa", ZERO_VALUE, false);
            int length = indexOf$default + 2;
            SpannableString spannableString = new SpannableString(str8);
            try {
                // A failure while setting the span is swallowed, and the unstyled text is still
                // shown.
                spannableString.setSpan(new RelativeSizeSpan(0.5f), indexOf$default, length, 33);
            } catch (Exception unused) {
            }
            ((AppCompatTextView) airPressureView.getValue()).setText(spannableString);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) conBackView.getValue();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "conBack");
        // The back container's click action is attached on every call, whether or not any values
        // were shown.
        ClickExtensions.setClickAction(constraintLayout, new ActionLambda(7, this));
    }

    @Override
    public final String getScreenTitle() {
        return "SlopeAdjustmentElementsFragment";
    }

    /**
     * Resolves the app component but keeps nothing from it; this screen reads no preferences,
     * since its units are fixed.
     */
    @Override
    public final void setupViews() {
        AppComponentHolder component = PPGApplication.appComponent;
        AppComponentHolder.getInstance().get();
    }

    @Override
    public final boolean handlesBackPress() {
        ElementsFragmentListener listener = this.listener;
        // The listener is cast to GolfCourseActivity to show SlopeAdjustmentFragment. True is
        // returned even when no listener is attached.
        if (listener != null) {
            ((GolfCourseActivity) listener).showFragment("SlopeAdjustmentFragment");
        }
        return true;
    }

    @Override
    public final void loadData() {
    }

    /**
     * Returns the kind-0 Lazy value, so the first call must come after onCreateView assigns the
     * binding. Being a Lazy, it is computed only on first access.
     */
    public final SlopeElementsBinding getBinding() {
        return (SlopeElementsBinding) rootBinding.getValue();
    }
}
