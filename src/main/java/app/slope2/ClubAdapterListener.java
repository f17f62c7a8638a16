package app.slope2;

/**
 * Splash event posted when the progress countdown has finished.
 */
public final class ClubAdapterListener extends ResultHolder {
    public static final ClubAdapterListener instance = new ClubAdapterListener();
}
