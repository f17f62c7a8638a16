package app.golf.course

import kotlin.math.roundToInt

/**
 * The "main" block of a weather response: temperatures in Kelvin (the service's standard
 * unit), pressure in hPa and humidity in percent. Any value may be missing.
 */
data class WeatherMain(
    var temp: Double?,
    var feels_like: Double?,
    var temp_min: Double?,
    var temp_max: Double?,
    var pressure: Int?,
    var humidity: Int?
) {
    /** The temperature in the chosen unit, rounded, with its symbol, e.g. "21°C"; "" without one. */
    fun getTemperatureToDisplay(unit: TemperatureUnit?): String {
        val kelvin = temp ?: return ""
        val value = when (unit) {
            TemperatureUnit.Celsius -> kelvin - 273.15
            TemperatureUnit.Fahrenheit -> (kelvin - 273.15) * 9.0 / 5.0 + 32.0
            else -> kelvin
        }
        return value.roundToInt().toString() + (unit ?: TemperatureUnit.Kelvin).shortHand
    }

    /** The pressure in pascal (hPa × 100); 0 without one. */
    val pressureInPascal: Int get() = (pressure ?: 0) * 100
}
