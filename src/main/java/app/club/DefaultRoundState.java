/*
 * Single shared instance of RoundState that adds no members of its own.
 */
package app.club;

public final class DefaultRoundState extends RoundState {
    public static final DefaultRoundState INSTANCE = new DefaultRoundState();
}
