package app.zenvimex;

/**
 * Implemented by the activity that hosts HandicapFragment (the handicap question).
 */
public interface CalendarHost {
}
