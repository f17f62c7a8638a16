/*
 * Shared stateless event that updateProStatus posts when no user is logged in.
 */
package app.profile;

public final class ProLockEvent extends DelayedTask {
	public static final ProLockEvent INSTANCE = new ProLockEvent();
}
