package results;

/** A finished result whose value is read by DispatchRunnable kind 2. */
public interface TaskResult {
    Object getValue();
}
