package app.galvatia;

/**
 * View state emitted once the round has been deleted.
 */
public final class RoundDeleted extends ViewState {
    /**
     * Carries no data, so one shared instance serves every emission.
     */
    public static final RoundDeleted INSTANCE = new RoundDeleted();
}
