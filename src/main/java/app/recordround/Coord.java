package app.recordround;

/**
 * Posted on saveEvent once the round has been saved; observers open SaveRoundActivity. The single
 * shared instance.
 */
public final class Coord extends PolylineSwitchEvent {
    public static final Coord INSTANCE = new Coord();

    private Coord() {
    }
}
