/*
 * Result event for a successful reset; a single shared instance is posted each time.
 */
package app.auth;

public final class SuccessState extends ShowProgressEvent {
    public static final SuccessState instance = new SuccessState();
}
