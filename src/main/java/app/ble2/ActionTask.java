/*
 * Runs one hub action chosen by an integer id, so a single Runnable class can be posted for each
 * step of the rangefinder and speaker command flow. The rangefinder steps share RangeFinderHub's
 * static commandQueue and timer. Id 7 sends one queued command only while no timer is pending, and
 * starts a WriteTimeoutTimer for it. Id 1 cancels and clears that timer and then asks the hub to
 * process the queue again. Ids 6 and 8 drive SpeakerHub the same way through its own timer and
 * sendNext.
 */
package app.ble2;

import android.content.Context;
import android.os.CountDownTimer;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.clubs.LazyUtils;
import app.golf.overlay.FirebaseLocationLogger;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import logging.Logger2;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch of run(); it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int taskId;

    public ActionTask(int i) {
        this.taskId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        switch (i) {
            case 0:
                // Starts SessionStartCoroutine on GlobalScope only when LazyUtils.isNotEmpty
                // accepts the hub's last message; otherwise the task does nothing.
                if (LazyUtils.isNotEmpty(RangeFinderHub.lastMessage)) {
                    BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionStartCoroutine(null));
                    return;
                }
                return;
            case 1:
                Context context = RangeFinderHub.context;
                Logger2.info();
                // Acts only while a timer is pending; setting it to null is what lets id 7 poll
                // the next command, which is why processQueue runs after the clear.
                if (RangeFinderHub.timer != null) {
                    Logger2.info();
                    CountDownTimer countDownTimer = RangeFinderHub.timer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    RangeFinderHub.timer = null;
                    RangeFinderHub.processQueue();
                    return;
                }
                return;
            case 2:
                Context context2 = RangeFinderHub.context;
                // Clearing before enqueueing keeps any earlier backlog from being sent after this
                // reset.
                RangeFinderHub.commandQueue.clear();
                RangeFinderHub.enqueue("ping");
                Logger2.warn();
                RangeFinderHub.busy = false;
                return;
            case 3:
                Context context3 = RangeFinderHub.context;
                RangeFinderHub.requestBatteryLevel();
                return;
            case 4:
                RangeFinderHub.requestMeasure();
                return;
            case 5:
                RangeFinderHub.requestSlope();
                return;
            case 6:
                int i2 = GattCallbackRouter.DEFAULT_KIND;
                Context context4 = SpeakerHub.context;
                Logger2.info();
                // Mirrors id 1 for the speaker hub: cancel and clear its pending timer, then send
                // the next item.
                if (SpeakerHub.timer != null) {
                    Logger2.info();
                    CountDownTimer countDownTimer2 = SpeakerHub.timer;
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                    }
                    SpeakerHub.timer = null;
                    SpeakerHub.sendNext();
                    return;
                }
                return;
            case 7:
                ConcurrentLinkedQueue concurrentLinkedQueue = RangeFinderHub.commandQueue;
                concurrentLinkedQueue.size();
                Logger2.info();
                // A non-null timer means a command is still in flight, so nothing is sent; an
                // empty queue also ends the task and leaves the timer null.
                if (RangeFinderHub.timer == null) {
                    String str = (String) concurrentLinkedQueue.poll();
                    // The timer is stored in the hub before the bytes are written, so another id 7
                    // run arriving meanwhile finds it set and sends nothing; the write itself runs
                    // on the IO dispatcher, off the calling thread.
                    if (str != null) {
                        "QQQQQ1 > ".concat(str);
                        Logger2.info();
                        (RangeFinderHub.timer = new WriteTimeoutTimer(0)).start();
                        int logCounter = FirebaseLocationLogger.logCounter;
                        Context context5 = RangeFinderHub.context;
                        FirebaseLocationLogger.writeToDb(RangeFinderHub.getDeviceName() + " Outgoing > " + str);
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendBytesCoroutine(str, null));
                        return;
                    }
                    return;
                }
                return;
            case 8:
                int i3 = WriteTimeoutTimer.DEFAULT_MODE;
                SpeakerHub.sendNext();
                return;
            default:
                MainCoroutineDispatcher dispatcherHolder = Dispatchers.getMain();
                return;
        }
    }
}
