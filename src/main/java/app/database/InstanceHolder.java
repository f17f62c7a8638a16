/*
 * Pairs a key with its options; the constructor leaves tree null, so it must be assigned later.
 */
package app.database;

public final class InstanceHolder
{
    public final k4.j_2 key;
    public final k4.d_2 options;
    public k4.i_2 tree;

    public InstanceHolder(k4.j_2 key, k4.d_2 options)
    {
        this.key = key;
        this.options = options;
    }
}
