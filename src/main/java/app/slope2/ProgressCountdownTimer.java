/*
 * Drives a timed progress animation: a five-second countdown that ticks once a second and,
 * depending on kind, advances a view model's progress. Kind 0 feeds SplashViewModel with progress
 * events and posts a completion event at the end; other kinds only advance an AppContextHolder and
 * do nothing on finish.
 */
package app.slope2;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;

import app.golf.overlay.FirebaseLocationLogger;

import app.startup.AppContextHolder;

public final class ProgressCountdownTimer extends CountDownTimer {
    public final int kind;
    public final ViewModel target;

    public ProgressCountdownTimer(ViewModel viewModel, int i) {
        // 5000 ms total with 1000 ms ticks; kind 0 adds 20 per tick, so five ticks move progress
        // from 0 to 100.
        super(5000, 1000);
        this.kind = i;
        this.target = viewModel;
    }

    @Override
    public final void onFinish() {
        // Only kind 0 reacts to the end of the countdown, posting ClubAdapterListener.instance to
        // the splash view model's events.
        switch (this.kind) {
            case 0:
                ((SplashViewModel) this.target).events.setValue(ClubAdapterListener.instance);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int i = this.kind;
        ViewModel viewModel = this.target;
        switch (i) {
            case 0:
                SplashViewModel splashViewModel = (SplashViewModel) viewModel;
                // Progress is stored back on the view model before the event is built, so the next
                // tick continues from the new value.
                int progress = splashViewModel.progress + 20;
                splashViewModel.progress = progress;
                splashViewModel.events.setValue(new ProgressUpdateEvent(progress));
                return;
            default:
                FirebaseLocationLogger.writeToDb("updateProgressBar(progressOfLogoAnimation) called 10");
                // Other kinds cast target to AppContextHolder and advance it by 10 each tick. Any
                // other view model fails the cast.
                AppContextHolder.updateProgressBar((AppContextHolder) viewModel, 10);
                return;
        }
    }
}
