/*
 * A coroutine body that writes a string to the range finder connection held by RangeFinderHub, in
 * chunks no longer than that connection's packetSize. For each chunk it takes the connection's
 * lock, posts a DispatchRunnable with the chunk to the main looper, and waits up to 5 s on
 * readCondition before moving on, so chunks go out one at a time. It does nothing when the hub has
 * no connection.
 */
package app.ble2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import analytics.AnalyticsTracker;
import app.actionmode.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import app.slider.DispatchRunnable;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import logging.Logger2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Charsets;

public final class SendBytesCoroutine
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final String data;

    public SendBytesCoroutine(String data, Continuation continuation) {
        super(2, continuation);
        this.data = data;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh instance and runs its body straight away on the calling thread, then
        // returns Unit.
        SendBytesCoroutine coroutine = (SendBytesCoroutine) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SendBytesCoroutine(this.data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        RangefinderConnection rangefinderConnection = RangeFinderHub.connection;
        if (rangefinderConnection != null) {
            // UTF-8 encoding, so a multibyte character counts more than once against packetSize.
            byte[] byArray = this.data.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(byArray, "this as java.lang.String).getBytes(charset)");
            AnalyticsTracker config = RangefinderConnection.RETRY_POLICY;
            Logger2.debug();
            "VVVVV > --> request ".concat(HexUtils.toHex(byArray));
            Logger2.info();
            // n counts the bytes not yet sent, and the next chunk starts at length - n. For
            // example, 45 bytes with packetSize 20 give offsets 0, 20 and 40 with sizes 20, 20 and
            // 5.
            int n = byArray.length;
            while (true) {
                if (n <= 0) {
                    "VVVVV > NordicRFMonitor Write:   ".concat(HexUtils.toDebugHex(byArray));
                    Logger2.debug();
                    Logger2.debug();
                    break;
                }
                int n2 = rangefinderConnection.packetSize;
                if (n < n2) {
                    n2 = n;
                }
                int n4 = byArray.length - n;
                byte[] byArray2 = ArraysKt.copyOfRange(byArray, n4, n4 + n2);
                Logger2.debug();
                if (byArray2.length > rangefinderConnection.packetSize) {
                    throw new RuntimeException(MiscUtils.concatStringIntString("Could not send more than ", rangefinderConnection.packetSize, " bytes!"));
                }
                int sent;
                // A null gatt ends the loop with a warning; chunks already posted are not taken
                // back.
                if (rangefinderConnection.gatt == null) {
                    Logger2.debug();
                    sent = 0;
                } else {
                    Logger2.debug();
                    ReentrantLock lock = rangefinderConnection.lock;
                    lock.lock();
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(8, rangefinderConnection, byArray2));
                    boolean await;
                    try {
                        Logger2.debug();
                        // await releases the lock while it waits, so the posted runnable can take
                        // it.
                        await = rangefinderConnection.readCondition.await(5000, TimeUnit.MILLISECONDS);
                        Logger2.debug();
                    }
                    catch (InterruptedException interruptedException) {
                        await = false;
                    }
                    lock.unlock();
                    "VVVVV > <-- send(): ".concat(await ? "TRUE" : "FALSE");
                    Logger2.debug();
                    // Counted as sent whatever await returned: a timeout is only logged, and the
                    // next chunk follows.
                    sent = 1;
                }
                if (sent == 0) {
                    Logger2.warn();
                    break;
                }
                n -= n2;
            }
        }
        return Unit.INSTANCE;
    }
}
