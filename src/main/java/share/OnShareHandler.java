package share;

/**
 * Ids for sharing a screen; DEFAULT_ID is the plain text share of the score tab.
 */
public interface OnShareHandler {
    int DEFAULT_ID = 0;
}
