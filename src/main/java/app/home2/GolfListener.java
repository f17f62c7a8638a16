package app.home2;

/**
 * Must be implemented by the activity hosting GolfFragment. It declares no methods; the fragment
 * casts it to the activity.
 */
public interface GolfListener {
}
