package app.recordround;

/**
 * Posted on summaryEvent when the round's holes are loaded with their par values. The single
 * shared instance.
 */
public final class DateTimeSetListener {
    public static final DateTimeSetListener INSTANCE = new DateTimeSetListener();

    private DateTimeSetListener() {
    }
}
