/*
 * Round state event carrying an error message string for observers.
 */
package app.club;

public final class ErrorMessageState extends RoundState
{
    public final String message;

    public ErrorMessageState(final String message) {
        this.message = message;
    }
}
