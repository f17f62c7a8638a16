package app.clubs;

/**
 * Java bridge to the coroutine runtime's result check (kotlin.ResultKt.throwOnFailure, visible to
 * Java only): a step resumed with a failure rethrows it.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
