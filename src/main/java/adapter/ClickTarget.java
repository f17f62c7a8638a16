package adapter;

/**
 * Marks a handler that a sign-up prompt may route its click to. It declares no methods.
 */
public interface ClickTarget {
}
