package providers;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects results (DispatchRunnable kind 2): whole results wait in queue until values exists,
 * then only their values are added. Only the shape DispatchRunnable reads.
 */
public class CameraCallback {
    public List values;
    public final List queue = new ArrayList();
}
