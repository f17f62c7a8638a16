/*
 * Payload-free round state event, shared through its single static INSTANCE.
 */
package app.club;

public final class EmptyState3 extends RoundState
{
    public static final EmptyState3 INSTANCE;

    static {
        INSTANCE = new EmptyState3();
    }
}
