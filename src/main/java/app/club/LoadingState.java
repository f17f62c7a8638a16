/*
 * Field-free RoundState subtype exposed as a shared INSTANCE singleton.
 */
package app.club;

public final class LoadingState extends RoundState {

    public static final LoadingState INSTANCE = new LoadingState();
}
