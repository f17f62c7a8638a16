package app.bottomsheet;

/**
 * Must be implemented by an activity that shows the create-account sheet; the sheet checks it
 * when attached. It declares no methods.
 */
public interface ResultHolder {
}
