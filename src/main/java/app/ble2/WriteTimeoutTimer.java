/*
 * A two-second countdown with one-second ticks that reports a write that got no answer in time.
 * Mode 0 serves RangeFinderHub: it logs the device name with an error through writeToDb, clears
 * the hub's timer and calls onWriteTimeout. Any other mode serves SpeakerHub with a fixed prefix
 * and posts ActionTask 8 to the main looper. Ticks only log.
 */
package app.ble2;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import app.golf.overlay.FirebaseLocationLogger;
import logging.Logger2;

public final class WriteTimeoutTimer
    extends CountDownTimer {
    /**
     * 0 selects the RangeFinderHub branch in onFinish.
     */
    public static final int DEFAULT_MODE;
    public final int mode;

    static {
        DEFAULT_MODE = 0;
    }

    public WriteTimeoutTimer(int n) {
        super(2000L, 1000L);
        this.mode = n;
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0: {
                Logger2.info();
                int loggerMode = FirebaseLocationLogger.mode;
                Context context = RangeFinderHub.context;
                FirebaseLocationLogger.writeToDb(RangeFinderHub.getDeviceName().concat(" Error > Last write command failed"));
                CountDownTimer countDownTimer = RangeFinderHub.timer;
                // The hub's timer is cancelled and set to null before onWriteTimeout runs, so that
                // handler sees no pending timer.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                RangeFinderHub.timer = null;
                RangeFinderHub.onWriteTimeout();
                return;
            }
            default: {
                Logger2.info();
                FirebaseLocationLogger.writeToDb("S1 > Error > Last write command failed");
                CountDownTimer countDownTimer = SpeakerHub.timer;
                // Same order as mode 0: the speaker hub's timer is cleared before ActionTask 8 is
                // posted.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                SpeakerHub.timer = null;
                new Handler(Looper.getMainLooper()).post(new ActionTask(8));
                return;
            }
        }
    }

    @Override
    public final void onTick(long l) {
        switch (this.mode) {
            case 0: {
                Logger2.info();
                return;
            }
            default: {
                Logger2.info();
                return;
            }
        }
    }
}
