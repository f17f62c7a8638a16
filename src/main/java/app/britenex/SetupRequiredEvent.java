package app.britenex;

/**
 * One shared instance. Its arrival starts the slope-reminder or return flow.
 */
public final class SetupRequiredEvent extends ClubSelectionEvent {
    public static final SetupRequiredEvent instance = new SetupRequiredEvent();
    /** The same instance, under the name the save job posts. */
    public static final SetupRequiredEvent INSTANCE = instance;
}
