package app.core;

/**
 * App-wide constants holder, a Kotlin-style object. The intro pager only touches its instance.
 */
public final class AppConstants {
    public static final AppConstants instance = new AppConstants();

    private AppConstants() {
    }
}
