package app.util2;

/**
 * Told once when a ReleaseGate closes.
 */
public interface CloseListener {
    void onClose();
}
