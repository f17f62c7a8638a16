package obrarix;

/**
 * Listener of the club shot view: a tap on the club icon starts or stops shot tracking.
 */
public interface AuthController {
    /** The club icon was tapped while a shot was tracked (it ends and is stored) or not (a club is chosen). */
    void onClubShotClicked(boolean isTracking);
}
