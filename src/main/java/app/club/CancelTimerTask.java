/*
 * TimerTask whose run branches on kind, which is set at construction. Kinds 0 and 1 each stop one
 * of the round view model's timers and may pass a code to e_2.y. Any other kind refreshes a
 * CardSliderViewPager's adapter on the main thread. target must match the kind: run casts it to
 * GolfCourseActivity for kinds 0 and 1 and to CardSliderViewPager otherwise, and a mismatch throws
 * ClassCastException.
 */
package app.club;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.github.islamkhsh.CardSliderViewPager;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import java.util.Timer;
import java.util.TimerTask;

import app.slider.DispatchRunnable;

public final class CancelTimerTask extends TimerTask {

  public final int kind;
  public final KeyEvent.Callback target;

  public static final int $stable;

  static {
    $stable = 0;
  }

  public CancelTimerTask(KeyEvent.Callback callback, int kind) {
    this.kind = kind;
    this.target = callback;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    KeyEvent.Callback callback = this.target;
    switch (kind) {
      case 0:
        GolfCourseActivity retryActivity = (GolfCourseActivity) callback;
        Timer retryTimer = retryActivity.getRoundViewModel().retryTimer;
        if (retryTimer != null) {
          retryTimer.cancel();
        }
        // The field is nulled after cancel, so later reads see no retry timer; Timer.cancel on an
        // already cancelled timer has no further effect.
        retryActivity.getRoundViewModel().retryTimer = null;
        int retryScoreCount = retryActivity.getRoundViewModel().remoteRepeatingCount;
        // Only counts 2 and 4 pass a code, 1 and 4 respectively; any other count, including 0,
        // ends the run here.
        if (retryScoreCount != 0) {
          if (retryScoreCount == 2) {
            com.bumptech.glide.e_2.y(retryActivity, 1);
          } else if (retryScoreCount == 4) {
            com.bumptech.glide.e_2.y(retryActivity, 4);
          }
        }
        return;
      case 1:
        GolfCourseActivity pollActivity = (GolfCourseActivity) callback;
        Timer pollTimer = pollActivity.getRoundViewModel().pollTimer;
        if (pollTimer != null) {
          pollTimer.cancel();
        }
        pollActivity.getRoundViewModel().pollTimer = null;
        int pollScoreCount = pollActivity.getRoundViewModel().remoteRepeatingCount;
        if (pollScoreCount != 0) {
          // Counts 1 and 3 map to codes 3 and 6; every other count, including 0, passes nothing.
          if (pollScoreCount == 1) {
            com.bumptech.glide.e_2.y(pollActivity, 3);
          } else if (pollScoreCount == 3) {
            com.bumptech.glide.e_2.y(pollActivity, 6);
          }
        }
        return;
      default:
        CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) callback;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = cardSliderViewPager.getAdapter();
        // A TimerTask runs on the timer's own thread, so the adapter work is posted to the main
        // looper; when no adapter is set, nothing is posted.
        if (adapter != null) {
          new Handler(Looper.getMainLooper())
              .post(new DispatchRunnable(0, cardSliderViewPager, adapter));
        }
        return;
    }
  }
}
