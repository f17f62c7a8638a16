package app.zenvimex;

/**
 * Implemented by the activity that hosts AgeFragment (the date-of-birth question).
 */
public interface Listener {
}
