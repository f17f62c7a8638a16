/*
 * Round state event that carries one boolean value to observers.
 */
package app.club;

public final class BooleanState extends RoundState
{
    public final boolean value;

    public BooleanState(final boolean value) {
        this.value = value;
    }
}
