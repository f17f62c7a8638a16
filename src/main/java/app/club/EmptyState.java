package app.club;

public final class EmptyState extends RoundState {

    public static final EmptyState INSTANCE = new EmptyState();
}
