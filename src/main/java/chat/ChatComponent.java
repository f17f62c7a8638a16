package chat;

/**
 * Chat part of the dependency graph; AppComponentHolder keeps one per feature.
 */
public interface ChatComponent {
}
