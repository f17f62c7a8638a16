/*
 * Reacts to LiveData emissions on the EvmeLioActivity screen, with the constructor's kind choosing
 * how each value is read. Kind 0 takes EvmeLioEvent values: a MessageEvent2 updates the
 * unpair-device label, and a ResetEvent restores the speaker layout and shows a toast. Any other
 * kind takes Boolean values that show or hide the loader. The observer holds the activity, so its
 * views and view model are read anew at each emission.
 */
package evmelio;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.selrenix.precisionpro.presentation.evmeLio.EvmeLioActivity;

import app.ble2.DeviceType;

import app.clubs.LazyUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EvmeLioObserver implements Observer {
    /**
     * Fixed at construction: 0 selects the event branch, and every other value, negatives
     * included, selects the Boolean loader branch.
     */
    public final int kind;
    public final EvmeLioActivity activity;

    public EvmeLioObserver(EvmeLioActivity evmeLioActivity, int i) {
        this.kind = i;
        this.activity = evmeLioActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        EvmeLioActivity evmeLioActivity = this.activity;
        switch (i) {
            case 0:
                EvmeLioEvent evmeLioEvent = (EvmeLioEvent) obj;
                int i2 = EvmeLioActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(evmeLioActivity, "this$0");
                if (evmeLioEvent instanceof MessageEvent2) {
                    MessageEvent2 messageEvent2 = (MessageEvent2) evmeLioEvent;
                    // An empty message hides the label with visibility 4 (INVISIBLE), which keeps
                    // its space in the layout. Any other text is set first and then shown with 0
                    // (VISIBLE).
                    if (Intrinsics.areEqual(messageEvent2.message, "")) {
                        ((AppCompatTextView) evmeLioActivity.tvUnpairDevice.getValue()).setVisibility(4);
                        return;
                    }
                    ((AppCompatTextView) evmeLioActivity.tvUnpairDevice.getValue()).setText(messageEvent2.message);
                    ((AppCompatTextView) evmeLioActivity.tvUnpairDevice.getValue()).setVisibility(0);
                    return;
                } else if (!(evmeLioEvent instanceof ResetEvent)) {
                    return;
                } else {
                    // A reset first restores the layout for the device type, the Duo speaker state
                    // or otherwise the Ace state (both read the stored choices). It then shows the
                    // "unpaired" message the view model kept with the unpair prompt.
                    if (evmeLioActivity.getViewModel().connectType == DeviceType.DUO_SPEAKER) {
                        evmeLioActivity.applyDuoSpeakerState();
                    } else {
                        evmeLioActivity.applyAceSpeakerState();
                    }
                    LazyUtils.showToast(evmeLioActivity, evmeLioActivity.getViewModel().statusMessage);
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                int i3 = EvmeLioActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(evmeLioActivity, "this$0");
                // A null emission throws here rather than reaching booleanValue, so the loader
                // only changes on an actual true or false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    evmeLioActivity.showLoader();
                    return;
                } else {
                    evmeLioActivity.hideLoader();
                    return;
                }
        }
    }
}
