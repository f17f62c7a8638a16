package obrarix;

/**
 * Listener of the GIR pie graph's record-round button.
 */
public interface ClearPinEvent {
}
