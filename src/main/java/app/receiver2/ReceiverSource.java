/*
 * Type joining ReceiverBuilder and ReceiverInfo that adds no members.
 */
package app.receiver2;

public interface ReceiverSource extends ReceiverBuilder, ReceiverInfo {
}
