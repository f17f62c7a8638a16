/*
 * Coroutine body that writes one speaker command over the hub's current connection. The payload is
 * UTF-8 encoded and sent in pieces of at most 20 bytes; each piece is posted to the main thread,
 * followed by a wait of up to 5 s on the connection's write condition under its lock. create
 * copies the payload into a new instance and invoke runs it once.
 */
package app.ble2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.slider.DispatchRunnable;
import logging.Logger2;

public final class SpeakerWriteTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The command text as polled from SpeakerHub's queue.
     */
    public final String payload;

    public SpeakerWriteTask(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.payload = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SpeakerWriteTask(this.payload, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SpeakerWriteTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Read once, so if a reconnect replaces SpeakerHub.connection mid-write, this task keeps
        // using the old object.
        GattDevice connection = SpeakerHub.connection;
        if (connection != null) {
            byte[] bytes = this.payload.getBytes(kotlin.text.Charsets.UTF_8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            Logger2.verbose();
            "VVVVV AAAA> --> request ".concat(HexUtils.toHex(bytes));
            Logger2.debug();

            // The payload is written in chunks of at most 20 bytes.
            int remaining = bytes.length;
            while (true) {
                if (remaining <= 0) {
                    "VVVVV AAAA> NordicRFMonitor Write:   ".concat(HexUtils.toDebugHex(bytes));
                    Logger2.verbose();
                    Logger2.verbose();
                    break;
                }

                int chunkSize;
                // A 45-byte payload is sent as bytes 0–20, 20–40 and 40–45; remaining drops by
                // each chunk size until it reaches zero.
                if (remaining < 20) {
                    chunkSize = remaining;
                } else {
                    chunkSize = 20;
                }

                int offset = bytes.length - remaining;
                byte[] chunk = kotlin.collections.ArraysKt.copyOfRange(bytes, offset, offset + chunkSize);
                Logger2.verbose();
                if (chunk.length > 20) {
                    throw new RuntimeException("Could not send more than 20 bytes!");
                }

                boolean sent;
                // A null gatt stops the loop, leaving this and any later chunks unsent.
                if (connection.gatt == null) {
                    Logger2.verbose();
                    sent = false;
                } else {
                    Logger2.verbose();
                    ReentrantLock lock = connection.lock;
                    // Taken before posting; since a signal needs the same lock, the main thread
                    // cannot signal before this thread is waiting.
                    lock.lock();
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(13, connection, chunk));
                    boolean acknowledged;
                    try {
                        Logger2.verbose();
                        // The await result is only logged: a chunk not acknowledged within 5 s
                        // still counts as sent, and the next chunk follows.
                        acknowledged = connection.writeCondition.await(5000, TimeUnit.MILLISECONDS);
                        Logger2.verbose();
                    } catch (InterruptedException e) {
                        acknowledged = false;
                    }
                    lock.unlock();
                    "VVVVV > AAAA <-- send(): ".concat(acknowledged ? "TRUE" : "FALSE");
                    Logger2.verbose();
                    sent = true;
                }

                if (!sent) {
                    Logger2.error();
                    break;
                }
                remaining -= chunkSize;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
