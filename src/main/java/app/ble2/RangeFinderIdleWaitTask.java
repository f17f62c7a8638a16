package app.ble2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import app.ble.util.DeviceHelper;
import app.slider.DispatchRunnable;
import logging.Logger2;

/**
 * Task that, when a GATT connection with a non-null gatt exists, blocks for up to 4 s on a
 * main-thread signal before finishing.
 */
public final class RangeFinderIdleWaitTask extends kc.f_2 implements oc.p_2 {
    public RangeFinderIdleWaitTask(ic.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final ic.d_2 g(Object value, ic.d_2 continuation) {
        return new RangeFinderIdleWaitTask(continuation);
    }

    @Override // oc.p_2
    public final Object f(Object scope, Object continuation) {
        return ((RangeFinderIdleWaitTask) g((xc.v_2) scope, (ic.d_2) continuation)).i(fc.j_2.a);
    }

    @Override
    public final Object i(Object result) {
        q3.f_2.X(result);
        RemoteGattDevice device = DeviceHelper.gattConnection;
        if (device != null) {
            ReentrantLock lock = device.lock;
            lock.lock();
            // With no gatt the task finishes at once, without any wait.
            if (device.gatt == null) {
                lock.unlock();
            } else {
                // The main thread signals this condition; wait for it at most 4 s.
                Condition condition = lock.newCondition();
                // The condition is created fresh on each run, so only this posted runnable can
                // signal it. A timeout and an interrupt end the wait the same way.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(10, device, condition));
                try {
                    condition.await(4000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.getLocalizedMessage();
                    Logger2.debug();
                }
                lock.unlock();
            }
        }

        return fc.j_2.a;
    }
}
