package notification;

/**
 * Notification part of the dependency graph; AppComponentHolder keeps one per feature.
 */
public interface NotificationComponent {
}
