package lambdas;

/**
 * Shared holder for the boolean[] flags a launch coroutine reads when it runs.
 */
public final class FlagsHolder {
    public Object flags;
}
