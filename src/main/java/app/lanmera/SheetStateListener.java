package app.lanmera;

/**
 * Marks a screen that follows the open/closed state of its club setup sheet.
 */
public interface SheetStateListener {
}
