package listeners;

/**
 * Listener of the club selection view, kept by the view for its club choices.
 */
public interface ClubSelectionListener {
}
