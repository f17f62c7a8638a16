/*
 * Three temperature units, each with a full name from getValue and a display symbol from
 * getShortHand, such as °C for Celsius.
 */
package app.golf.course;

public enum TemperatureUnit {

    Fahrenheit("Fahrenheit", "°F"),
    Kelvin("Kelvin", "°K"),
    Celsius("Celsius", "°C");

    private final String value;
    private final String shortHand;

    TemperatureUnit(String value, String shortHand) {
        this.value = value;
        this.shortHand = shortHand;
    }

    public final String getShortHand() {
        return shortHand;
    }

    public final String getValue() {
        return value;
    }
}
