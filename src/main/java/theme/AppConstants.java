package theme;

/**
 * The lock object the decompiled drawable and colour look-ups read before asking the context
 * (the resource cache's lock); reading it has no other effect.
 */
public final class AppConstants {
    public static final Object LOCK = new Object();

    private AppConstants() {
    }
}
