/*
 * Unchecked argument exception for a week offset outside 0 to 6; it keeps its text in a public
 * field that getMessage returns.
 */
package app.calendar;

public final class InvalidWeekOffsetException extends IllegalArgumentException
{
    public final String message;

    public InvalidWeekOffsetException(String message)
    {
        super(message);

        this.message = message;
    }

    @Override
    public final String getMessage()
    {
        return message;
    }
}
