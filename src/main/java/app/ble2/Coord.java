package app.ble2;

/**
 * Main-thread step posted by GattCallbackRouter; kind picks the same hub step as ActionTask: 0
 * puts the rangefinder's last message back on its queue (a Titan Elite reported its LCD screen on),
 * 6 ends the speaker's pending write and sends its next command (a speaker notification arrived).
 */
public final class Coord implements Runnable {
    public final int kind;

    public Coord(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        new ActionTask(this.kind).run();
    }
}
