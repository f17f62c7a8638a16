package app.score.ui;

/**
 * The score tab's loader host (a DeviceConnectionActivity). It declares no methods.
 */
public interface LoaderListener {
}
