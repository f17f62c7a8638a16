package app.obrarix;

/**
 * Listener of the personal layup dialog view (EvriTixDialogView.setupListeners).
 */
public interface EvriTixDialogViewListener {
}
