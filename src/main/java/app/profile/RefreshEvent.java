/*
 * Stateless status event with one shared instance.
 */
package app.profile;

public final class RefreshEvent extends DelayedTask {
	public static final RefreshEvent INSTANCE = new RefreshEvent();
}
