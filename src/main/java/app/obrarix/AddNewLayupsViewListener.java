package app.obrarix;

/**
 * Listener of the add-new-layups panel: its add and return-to-golf buttons report here.
 */
public interface AddNewLayupsViewListener {
}
