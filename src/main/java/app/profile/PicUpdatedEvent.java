/*
 * Shared stateless event posted once a new profile photo URL is saved.
 */
package app.profile;

public final class PicUpdatedEvent extends DelayedTask {
	public static final PicUpdatedEvent INSTANCE = new PicUpdatedEvent();
}
