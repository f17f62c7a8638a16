/*
 * Click listener for the handicap minus and plus controls; each click moves the fragment's seek
 * bar by exactly one. The bounds checks keep clicks within -10 to 50. At -10 a minus click does
 * nothing, and from 49 a plus click reaches 50, after which plus clicks do nothing.
 */
package app.zenvimex;

import android.view.View;
import android.widget.ProgressBar;

public final class HandicapStepListener implements View.OnClickListener {
    // 0 steps the handicap down, any other value steps it up
    public final int kind;
    public final HandicapFragment fragment;

    public HandicapStepListener(HandicapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                if (this.fragment.getSeekBar().getProgress() > -10) {
                    ProgressBar bar = this.fragment.getSeekBar();
                    bar.setProgress(bar.getProgress() - 1);
                }

                return;
            default:
                if (this.fragment.getSeekBar().getProgress() < 50) {
                    ProgressBar bar = this.fragment.getSeekBar();
                    bar.setProgress(bar.getProgress() + 1);
                }

        }
    }
}
