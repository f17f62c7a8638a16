package app.obrarix;

/**
 * Listener of the personal layup dialog view (EvriTixDialogView.setupListeners).
 */
public interface EvriTixDialogViewListener {
    /** The delete option of the dialog was tapped. */
    void deleteSelectedObrarix();
}
