package app.recordround;

/**
 * Posted on summaryEvent when the round's scores are ready and its summary should be shown. The
 * single shared instance.
 */
public final class DateTimeSetListener {
    public static final DateTimeSetListener INSTANCE = new DateTimeSetListener();

    private DateTimeSetListener() {
    }
}
