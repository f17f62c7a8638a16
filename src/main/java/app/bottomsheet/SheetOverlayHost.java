package app.bottomsheet;

/**
 * Implemented by an activity that hosts the create-account bottom sheet.
 */
public interface SheetOverlayHost {
}
