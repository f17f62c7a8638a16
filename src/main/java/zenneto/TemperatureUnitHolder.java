/*
 * Immutable wrapper around one TemperatureUnit that rejects null at construction through the
 * Kotlin not-null parameter check.
 */
package zenneto;

import app.golf.course.TemperatureUnit;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureUnitHolder {

    public final TemperatureUnit temperatureUnit;

    public TemperatureUnitHolder(TemperatureUnit temperatureUnit2) {
        Intrinsics.checkNotNullParameter(temperatureUnit2, "temperatureUnit");
        this.temperatureUnit = temperatureUnit2;
    }
}
