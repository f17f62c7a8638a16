/*
 * Coroutine body that, when DeviceHelper holds a gatt connection with a non-null gatt, takes that
 * device's lock, posts work to the main thread with a fresh condition and waits at most 4 s for it
 * to be signalled. create and invoke follow the Kotlin suspend-lambda pattern: each invocation
 * builds a new instance and runs invokeSuspend once. invokeSuspend has no suspension point, so the
 * wait blocks whichever thread runs the coroutine.
 */
package app.ble2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import app.ble.util.DeviceHelper;
import app.slider.DispatchRunnable;
import logging.Logger2;

public final class RangeFinderIdleWaitTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public RangeFinderIdleWaitTask(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RangeFinderIdleWaitTask(continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RangeFinderIdleWaitTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Nothing happens when there is no connection or its gatt is null; the lock is released on
        // both paths.
        RemoteGattDevice device = DeviceHelper.gattConnection;
        if (device != null) {
            ReentrantLock lock = device.lock;
            lock.lock();
            if (device.gatt == null) {
                lock.unlock();
            } else {
                // The main thread signals this condition; wait for it at most 4 s.
                Condition condition = lock.newCondition();
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(10, device, condition));
                try {
                    condition.await(4000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait early and is only logged; the lock is still
                    // released below.
                    e.getLocalizedMessage();
                    Logger2.debug();
                }
                lock.unlock();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
