package app.obrarix;

/**
 * Listener of the putts bar chart's toggle and record-round buttons.
 */
public interface ClubAdapterListener {
}
