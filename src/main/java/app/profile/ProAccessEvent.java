/*
 * Shared stateless event that updateProStatus posts for a logged-in user.
 */
package app.profile;

public final class ProAccessEvent extends DelayedTask {
	public static final ProAccessEvent INSTANCE = new ProAccessEvent();
}
