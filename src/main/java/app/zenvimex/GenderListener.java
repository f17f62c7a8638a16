package app.zenvimex;

/**
 * Implemented by the activity that hosts GenderFragment (the first personal-info question).
 */
public interface GenderListener {
}
