package app.customreports;

/**
 * Listing state with no reports: the placeholder shows instead of the list.
 */
public final class Coord extends CalendarHost {
    public static final Coord INSTANCE = new Coord();
}
