package app.obrarix;

/**
 * Listener of the save-progress view: a tap on its tick moves on to the next layup.
 */
public interface ObrarixSaveProgressViewListener {
}
