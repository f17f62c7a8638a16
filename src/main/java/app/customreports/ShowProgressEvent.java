package app.customreports;

/**
 * Listing state that starts the screen: content shown, empty adapter installed, reports loaded.
 */
public final class ShowProgressEvent extends CalendarHost {
    public static final ShowProgressEvent INSTANCE = new ShowProgressEvent();
}
