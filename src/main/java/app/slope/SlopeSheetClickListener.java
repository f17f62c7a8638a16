/*
 * Handles a tap on one of the slope sheet's rows, with the index given at construction choosing
 * the branch. Each branch logs an analytics event, builds a child fragment with a Bundle of
 * strings, adds it to slopeAdjustmentContainer under its own tag through LazyUtils.addFragment,
 * and expands the host's bottom sheet. Every branch does nothing once the fragment's host is null,
 * and the distance and elevation branches also need their field to be non-null. invoke is the
 * Function1 entry point; it passes the View to onClick and returns Unit.
 */
package app.slope;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.club.GolfRoundViewModel;
import app.clubs.LazyUtils;
import app.geometry.FlightCalculator;
import app.golf.course.WeatherMain;
import app.golf.course.WeatherResponse;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.helpers.script.ScriptHelper;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import java.math.BigDecimal;
import java.math.MathContext;

import analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlopeSheetClickListener extends Lambda implements Function1 {
    public final SlopeAdjustmentFragment fragment;
    /**
     * 0 opens the distance sheet, 1 elevation, 2 elements, and any other value the trajectory
     * sheet.
     */
    public final int index;

    public SlopeSheetClickListener(SlopeAdjustmentFragment slopeAdjustmentFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = slopeAdjustmentFragment;
    }

    public final void onClick(View view) {
        int i = this.index;
        SlopeAdjustmentFragment slopeAdjustmentFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                String str = slopeAdjustmentFragment.distance;
                // Only null stops this branch; an empty distance string still opens the distance
                // sheet, even though onViewCreated skips empty strings.
                if (str != null) {
                    SlopeSheetHost slopeSheetHost = slopeAdjustmentFragment.host;
                    if (slopeSheetHost != null) {
                        GolfCourseActivity golfCourseActivity = (GolfCourseActivity) slopeSheetHost;
                        AnalyticsTracker.logEvent("Map screen Distance Sheet");
                        Fragment slopeAdjustmentDistanceFragment = new SlopeAdjustmentDistanceFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("distance", str);
                        slopeAdjustmentDistanceFragment.setArguments(bundle);
                        golfCourseActivity.getClass();
                        LazyUtils.addFragment(golfCourseActivity, slopeAdjustmentDistanceFragment, R.id.slopeAdjustmentContainer, true, true, "SlopeAdjustmentDistanceFragment");
                        golfCourseActivity.expandBottomSheet(golfCourseActivity.slopeAdjustmentFragment);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // Elevation is handed on as received; the unit suffix added for display is not
                // part of it.
                String str2 = slopeAdjustmentFragment.elevation;
                if (str2 != null) {
                    SlopeSheetHost slopeSheetHost2 = slopeAdjustmentFragment.host;
                    if (slopeSheetHost2 != null) {
                        GolfCourseActivity golfCourseActivity2 = (GolfCourseActivity) slopeSheetHost2;
                        AnalyticsTracker.logEvent("Map screen Elevation Sheet");
                        Fragment slopeAdjustmentElevationFragment = new SlopeAdjustmentElevationFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("elevation", str2);
                        slopeAdjustmentElevationFragment.setArguments(bundle2);
                        golfCourseActivity2.getClass();
                        LazyUtils.addFragment(golfCourseActivity2, slopeAdjustmentElevationFragment, R.id.slopeAdjustmentContainer, true, true, "SlopeAdjustmentElevationFragment");
                        golfCourseActivity2.expandBottomSheet(golfCourseActivity2.slopeAdjustmentFragment);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                SlopeSheetHost slopeSheetHost3 = slopeAdjustmentFragment.host;
                if (slopeSheetHost3 != null) {
                    GolfCourseActivity golfCourseActivity3 = (GolfCourseActivity) slopeSheetHost3;
                    AnalyticsTracker.logEvent("Map screen Elements Sheet");
                    int zeroValue = SlopeAdjustmentElementsFragment.ZERO_VALUE;
                    FlightCalculator companion = ScriptHelper.Companion;
                    double density = companion.getDensity();
                    // Air density is rounded to two significant digits with HALF_UP rounding. For
                    // example, 1.2254 gives "1.2" and 1.256 gives "1.3". A value of 100 or more
                    // prints in exponent form, so 123.4 gives "1.2E+2".
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(density), new MathContext(2));
                    String airDensity = bigDecimal.toString();
                    GolfRoundViewModel roundViewModel = golfCourseActivity3.getRoundViewModel();
                    WeatherResponse weatherData = companion.getWeatherData();
                    String str3 = null;
                    WeatherMain main;
                    // The temperature is formatted in the unit stored in the round view model's
                    // preferences; it is null when there is no weather data or no main block.
                    String temperatureToDisplay = (weatherData != null && (main = weatherData.getMain()) != null) ? main.getTemperatureToDisplay(roundViewModel.spHelper.getTemperatureUnit()) : null;
                    WeatherResponse weatherData2 = companion.getWeatherData();
                    WeatherMain main2;
                    Integer humidity;
                    // Humidity and pressure are also null when weather data, its main block or,
                    // for humidity, the value itself is absent; null values are still stored in
                    // the Bundle under their keys.
                    String valueOf2 = (weatherData2 == null || (main2 = weatherData2.getMain()) == null || (humidity = main2.getHumidity()) == null) ? null : humidity.toString();
                    WeatherResponse weatherData3 = companion.getWeatherData();
                    if (weatherData3 != null) {
                        WeatherMain main3 = weatherData3.getMain();
                        if (main3 != null) {
                            str3 = Integer.valueOf(main3.getPressureInPascal()).toString();
                        }
                    }
                    Fragment slopeAdjustmentElementsFragment = new SlopeAdjustmentElementsFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("air_density", airDensity);
                    bundle3.putString("temperature", temperatureToDisplay);
                    bundle3.putString("humidity", valueOf2);
                    bundle3.putString("air_pressure", str3);
                    slopeAdjustmentElementsFragment.setArguments(bundle3);
                    golfCourseActivity3.getClass();
                    LazyUtils.addFragment(golfCourseActivity3, slopeAdjustmentElementsFragment, R.id.slopeAdjustmentContainer, true, true, "SlopeAdjustmentElementsFragment");
                    golfCourseActivity3.expandBottomSheet(golfCourseActivity3.slopeAdjustmentFragment);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // This event is logged before the host check, so it fires even when no sheet
                // opens; the second event is logged only when one does.
                AnalyticsTracker.logEvent("tapTrajectoryOnMySlope");
                SlopeSheetHost slopeSheetHost4 = slopeAdjustmentFragment.host;
                if (slopeSheetHost4 != null) {
                    // slopeDistance is passed unchecked, so a null value is stored in the Bundle
                    // as null.
                    String str4 = slopeAdjustmentFragment.slopeDistance;
                    GolfCourseActivity golfCourseActivity4 = (GolfCourseActivity) slopeSheetHost4;
                    AnalyticsTracker.logEvent("Map screen Trajectory Sheet");
                    Fragment slopeAdjustmentTrajectoryFragment = new SlopeAdjustmentTrajectoryFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("slope_distance", str4);
                    slopeAdjustmentTrajectoryFragment.setArguments(bundle4);
                    golfCourseActivity4.getClass();
                    LazyUtils.addFragment(golfCourseActivity4, slopeAdjustmentTrajectoryFragment, R.id.slopeAdjustmentContainer, true, true, "SlopeAdjustmentTrajectoryFragment");
                    golfCourseActivity4.expandBottomSheet(golfCourseActivity4.slopeAdjustmentFragment);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
