package app.bottomsheet;

/**
 * The create-account sheet's host (a BaseCreateAccountActivity). It declares no methods; the
 * sheet's click handlers cast it to the activity.
 */
public interface Coord {
}
