/*
 * Reacts to a MediaPlayer finishing playback by choosing the next step for a GolfRoundViewModel.
 * The delegate value, fixed at construction, selects one of two completion flows. Flow 0 maps the
 * view model's parCount through OrdinalMapHolder.ordinalMap and then either calls S with a number
 * and a name suffix or calls Y. Any other delegate value always calls Y.
 */
package app.club;

import android.media.MediaPlayer;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final GolfRoundViewModel controller;
    public final int delegate;

    public AudioCompletionListener(GolfRoundViewModel golfRoundViewModel, int i) {
        this.delegate = i;
        this.controller = golfRoundViewModel;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.delegate) {
            case 0:
                GolfRoundViewModel golfRoundViewModel = this.controller;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(golfRoundViewModel, "$this_playAudioFile");
                int parCount = golfRoundViewModel.parCount;
                // A parCount of 0 skips the table and calls Y. Otherwise parCount - 1 indexes the
                // seven-entry map, so only values 1 to 7 work, and anything else throws
                // ArrayIndexOutOfBoundsException. For example, parCount 4 reads ordinalMap[3],
                // which is 2, and so takes case 2 below.
                if (parCount != 0) {
                    switch (OrdinalMapHolder.ordinalMap[parCount - 1]) {
                        case 1:
                            com.bumptech.glide.f_2.S(golfRoundViewModel, 4, golfRoundViewModel.suffix200);
                            return;
                        case 2:
                            // Case 2 depends on holeDataLoaded. When it is false, the
                            // center-distance suffix goes with 2; when it is true, the
                            // back-distance suffix goes with 3.
                            if (!golfRoundViewModel.holeDataLoaded) {
                                com.bumptech.glide.f_2.S(golfRoundViewModel, 2, "_002_center_distance");
                                return;
                            } else {
                                com.bumptech.glide.f_2.S(golfRoundViewModel, 3, "_003_back_distance");
                                return;
                            }
                        case 3:
                            com.bumptech.glide.f_2.S(golfRoundViewModel, 5, golfRoundViewModel.suffix218);
                            return;
                        case 4:
                            // Case 4 calls Y while elevationErrorShown is set. Only when that flag
                            // is clear does it pass the back-distance suffix.
                            if (golfRoundViewModel.elevationErrorShown) {
                                com.bumptech.glide.f_2.Y(golfRoundViewModel);
                                return;
                            } else {
                                com.bumptech.glide.f_2.S(golfRoundViewModel, 3, "_003_back_distance");
                                return;
                            }
                        case 5:
                            com.bumptech.glide.f_2.S(golfRoundViewModel, 6, golfRoundViewModel.suffix240);
                            return;
                        case 6:
                            com.bumptech.glide.f_2.Y(golfRoundViewModel);
                            return;
                        case 7:
                            com.bumptech.glide.f_2.Y(golfRoundViewModel);
                            return;
                        default:
                            com.bumptech.glide.f_2.Y(golfRoundViewModel);
                            return;
                    }
                } else {
                    com.bumptech.glide.f_2.Y(golfRoundViewModel);
                    return;
                }
            default:
                GolfRoundViewModel celebrationViewModel = this.controller;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(celebrationViewModel, "$this_playCelebrationAudioFile");
                com.bumptech.glide.f_2.Y(celebrationViewModel);
                return;
        }
    }
}
