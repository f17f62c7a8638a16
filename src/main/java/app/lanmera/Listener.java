package app.lanmera;

/**
 * Host of the slope setup and remind-me sheets (SelectClubActivity); the fragments call it back
 * as that activity.
 */
public interface Listener {
}
