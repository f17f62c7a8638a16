/*
 * Loads native-lib when the class is first used and declares its native brentQ, alongside static
 * state for the whole process: predicted clubs, selection flags, the latest weather response,
 * per-club lists and fixed numbers. getWindValue combines that weather with two locations. It
 * takes the initial great-circle bearing from the user to the hole, folds the difference from the
 * wind direction into 0 to 90 degrees, and returns a signed value from TriangleSolver. getM
 * delegates to FlightCalculator.
 */
package com.selrenix.precisionpro.helpers.script;

import android.location.Location;

import app.geometry.FlightCalculator;
import app.geometry.TriangleSolver;
import app.geometry.TriangleSolverCompanion;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.golf.course.WeatherResponse;
import app.golf.course.Wind;


public final class ScriptHelper {

    // Load the native library
    static {
        // Runs once, at class initialization, before any brentQ call.
        System.loadLibrary("native-lib");
    }

    public final native double brentQ(double x, double y, double xpre, double fval1, int iter,  DefaultParams parameter);

    /**
     * These static fields are shared by every caller in the process and are not synchronized.
     */
    public static LinkedHashMap<String, Double> predictedClubs;
    public static boolean hasFlightDataSaved = false;

    public static boolean hasClubSelected = false;

    public static WeatherResponse weatherData;
    public static final FlightCalculator Companion = FlightCalculator.INSTANCE;
    public static final double getM(double indexRA) {
        return Companion.getM(indexRA);
    }

    public final double getWindValue(Location userLocation, Location holeLocation) {

        // Reads the static field once, so both lookups below use the same response; a missing
        // speed or direction stays 0.
        WeatherResponse weatherDataLocal = ScriptHelper.weatherData;

        double windSpeed = 0.0;
        int windDirection = 0;

        if (weatherDataLocal != null) {
            Wind wind = weatherDataLocal.getWind();

            if (wind != null) {
                Double d = wind.getSpeed();
                if (d != null) {
                    windSpeed = d;
                }
            }

        }

        if (weatherDataLocal != null) {

            Wind wind = weatherDataLocal.getWind();

            if (wind != null) {
                Integer d = wind.getDeg();
                if (d != null) {
                    windDirection = d;
                }
            }
        }

        // Initial bearing formula: atan2(sin Δlon·cos lat2, cos lat1·sin lat2 − sin lat1·cos
        // lat2·cos Δlon).
        double delta_longitude = (holeLocation.getLongitude() - userLocation.getLongitude()) * degreeToRadian;

        double lat_cos_2 = Math.cos(holeLocation.getLatitude() * degreeToRadian);
        double lon_sin_2 = lat_cos_2 * Math.sin(delta_longitude);

        double lat_cos_1 = Math.cos(userLocation.getLatitude() * degreeToRadian);
        double lat_sin_1_2 =lat_cos_1 * Math.sin(holeLocation.getLatitude() * degreeToRadian);

        double lat_sin_1 = Math.sin(userLocation.getLatitude() * degreeToRadian);
        double lat_sin_1_cos_2 =lat_sin_1 * Math.cos(holeLocation.getLatitude() * degreeToRadian);
        double bearing = Math.atan2(lon_sin_2, lat_sin_1_2 - (lat_sin_1_cos_2 * Math.cos(delta_longitude)));

        // Negative degrees from atan2 are shifted into 0 to 360; for example, -90 becomes 270.
        double bearing_angle = Companion.rad2deg(bearing);
        if(bearing_angle < 0.0)
            bearing_angle += 360.0;

        double p_angle = windDirection ;
        // For example, wind 350 and bearing 20 differ by 330, which folds to 30; wind 200 and
        // bearing 20 differ by 180, which folds to 0.
        double angel_diff = Math.abs(p_angle - bearing_angle);
        if(angel_diff > 180.0)
            angel_diff = 360.0 - angel_diff;

        if(angel_diff > 90){
            angel_diff =   Math.abs( 180.0 - angel_diff);
        }
        TriangleSolver triangleSolverCompanion = TriangleSolverCompanion.Companion;
        Double[] sidesAngles =   triangleSolverCompanion.solve(null,null,windSpeed * 2.237,null,angel_diff * degreeToRadian,90 * degreeToRadian);

        if (sidesAngles != null) {
            double windFinal = 0.0;
            // Negated when the bearing and the wind direction lie on opposite sides of the 90 to
            // 270 range, for example bearing 180 with wind 0.
            boolean excepArea = bearing_angle >= 90.0 && bearing_angle <= 270.0;
            if((excepArea && ((p_angle > 270.0 && p_angle <= 360.0 ) || (p_angle >= 0.0 && p_angle < 90.0))) ||
                    (!excepArea && ((p_angle >= 90.0 && p_angle <= 270.0 )  && ((bearing_angle > 270.0 && bearing_angle <= 360.0 ) || (bearing_angle >= 0.0 && bearing_angle < 90.0)))) )
                windFinal = sidesAngles[0] * -1;
            else windFinal = sidesAngles[0];
             return windFinal;
        }
        return 0.0;

    }


    public static ArrayList<String> clubNameArray = new ArrayList<String>();
    public static ArrayList<Double> velArray = new ArrayList<Double>();
    public static ArrayList<Double> angleArray = new ArrayList<Double>();
    public static ArrayList<Double> spinRateArray = new ArrayList<Double>();

    public static double slopeM;
    public static double slopeB;
    public static final double degreeToRadian = 0.017453292519943295 ; //Pi/180
    public static double density = 1.143;
    public static double h = 0.1;
    public static double g = 9.8;
    public static double m = 0.04593;
    public static double d = 0.04267;
    /**
     * Computed once from d's starting value, so a later change to d leaves A unchanged.
     */
    public static double A = Math.pow(d/2,2) * Math.PI;
}
