/*
 * Field-free RoundState subtype, used through its static INSTANCE object.
 */
package app.club;

public final class OfflineState extends RoundState {

    public static final OfflineState INSTANCE = new OfflineState();
}
