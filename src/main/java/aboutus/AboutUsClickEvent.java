package aboutus;

/**
 * One-shot event sent by the About Us button. Stateless, so one shared INSTANCE is used.
 */
public final class AboutUsClickEvent {
    public static final AboutUsClickEvent INSTANCE = new AboutUsClickEvent();

    private AboutUsClickEvent() {
    }
}
