/*
 * Status event carrying a failure's message text, posted by ProfileCallback.
 */
package app.profile;

public final class ErrorEvent extends DelayedTask {
	public final String message;

	public ErrorEvent(String message) {
		this.message = message;
	}
}
