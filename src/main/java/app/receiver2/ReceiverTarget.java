/*
 * Counterpart of ReceiverSource: joins ReceiverBuilder and ReceiverInfo, adding nothing.
 */
package app.receiver2;

public interface ReceiverTarget extends ReceiverBuilder, ReceiverInfo {
}
