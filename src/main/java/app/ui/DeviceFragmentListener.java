package app.ui;

/**
 * Host of the device fragment. The fragment's buttons hand their actions to the host activity.
 */
public interface DeviceFragmentListener {
}
