/*
 * Reports whether a heartbeat is the first of the day for one user-agent key and for a shared
 * global key. Both records use the same timestamp and go to the object from storage.a(), cast to
 * HeartBeatStore, and the two outcomes are packed into a code from 1 to 4.
 */
package app.heartbeat;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import l3.o_2;

public final class HeartBeatController implements HeartBeatChecker {
    public static final RejectionHandler rejectionHandler = new RejectionHandler();
    public final j5.c_2 storage;

    public HeartBeatController(Context context) {
        o_2 lazyStore = new o_2(new l3.d_2(2, context));
        new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), rejectionHandler);
        storage = lazyStore;
    }

    public final int checkHeartBeat(String userAgent) {
        long now = System.currentTimeMillis();
        boolean recorded = ((HeartBeatStore) storage.a()).recordHeartBeat(now, userAgent);
        HeartBeatStore store = (HeartBeatStore) storage.a();
        boolean globalRecorded;
        synchronized (store) {
            // If the user agent passed in is "fire-global" itself, this second call finds the
            // entry just written, so the first call that day yields 2.
            globalRecorded = store.recordHeartBeat(now, "fire-global");
        }
        // 4: both keys new today, 3: only the global key, 2: only this key, 1: neither
        return recorded && globalRecorded ? 4 : (globalRecorded ? 3 : (recorded ? 2 : 1));
    }
}
