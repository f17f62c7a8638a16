/*
 * Field-free RoundState subtype shared through one static INSTANCE.
 */
package app.club;

public final class IdleState extends RoundState {

    public static final IdleState INSTANCE = new IdleState();
}
