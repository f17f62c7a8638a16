package app.receiver;

/**
 * Target of ActionReceiver kind 0: told of every broadcast the receiver gets.
 */
public interface ObrarixEvent {
    void onBroadcastReceived();
}
