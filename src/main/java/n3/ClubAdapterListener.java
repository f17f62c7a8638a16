package n3;

/**
 * Listener handed to app.callbacks.Callback.onEvent.
 */
public interface ClubAdapterListener {
}
