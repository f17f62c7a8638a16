package app.lanmera;

/**
 * Marks a screen that hosts the club setup sheet and receives its choices.
 */
public interface SetupSheetListener {
}
