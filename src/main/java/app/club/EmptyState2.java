/*
 * Single shared RoundState value with no data, reached through INSTANCE.
 */
package app.club;

public final class EmptyState2 extends RoundState {
    public static final EmptyState2 INSTANCE = new EmptyState2();
}
