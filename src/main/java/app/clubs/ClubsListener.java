package app.clubs;

/**
 * Must be implemented by the activity hosting ClubsFragment. It declares no methods.
 */
public interface ClubsListener {
}
