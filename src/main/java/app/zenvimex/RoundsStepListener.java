/*
 * Click listener for the rounds minus and plus controls; each click moves the fragment's seek bar
 * by one. The checks keep clicks within 0 to 30. At 0 a minus click does nothing, and from 29 a
 * plus click reaches 30, after which plus clicks do nothing. setProgress also clamps to the bar's
 * own range.
 */
package app.zenvimex;

import android.view.View;
import android.widget.ProgressBar;

public final class RoundsStepListener implements View.OnClickListener {
    // 0 steps the rounds count down, any other value steps it up
    public final int kind;
    public final RoundsPerMonthFragment fragment;

    public RoundsStepListener(RoundsPerMonthFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                if (this.fragment.getSeekBar().getProgress() > 0) {
                    ProgressBar bar = this.fragment.getSeekBar();
                    bar.setProgress(bar.getProgress() - 1);
                }

                return;
            default:
                if (this.fragment.getSeekBar().getProgress() < 30) {
                    ProgressBar bar = this.fragment.getSeekBar();
                    bar.setProgress(bar.getProgress() + 1);
                }

        }
    }
}
