package app.profile;

/**
 * Base of the profile/stats screen events (ProfileDataEvent, UserLoadedEvent, ErrorEvent, ...).
 */
public abstract class DelayedTask {
}
