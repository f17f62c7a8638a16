package providers;

import results.ResultListener;

/**
 * A value provided once (DispatchRunnable kind 1): result stays UNSET until provided; the waiting
 * listener is then called with it. Only the shape DispatchRunnable reads.
 */
public class LayupInfoEvent {
    public static final Object UNSET = new Object();

    public Object result = UNSET;
    public ResultListener listener;
}
