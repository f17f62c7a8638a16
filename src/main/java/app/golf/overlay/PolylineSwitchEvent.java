package app.golf.overlay;

/**
 * Listener of a download's progress. ProgressResponseBody carries it and ProgressSource reports
 * whole percents to it; the one implementation is FileSyncTask.
 */
public interface PolylineSwitchEvent {
}
