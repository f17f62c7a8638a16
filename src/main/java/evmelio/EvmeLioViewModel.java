/*
 * Holds the state shared by the settings screen and its click handlers: the device type, the
 * interaction and section flags, the preference and application handles, and a single-event
 * messages stream. unpairDevices picks a confirmation prompt from the stored addresses and keeps
 * the matching completion text in statusMessage. The unpair click later checks statusMessage
 * before posting a reset event.
 */
package evmelio;

import app.base.BaseViewModel;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;

import data.storage.AppLevelData;

import app.ble2.DeviceType;

import app.golf.overlay.SingleEventLiveData;

import app.prefs.PreferencesStore;

public final class EvmeLioViewModel extends BaseViewModel {

    public final PPGApplication ppgApplication;
    public final PreferencesStore spHelper;
    public final AppLevelData appData;

    public final SingleEventLiveData messages;

    /**
     * Stays empty until unpairDevices finds something paired; the unpair click posts ResetEvent
     * only when it is not empty.
     */
    public String statusMessage = "";

    public boolean isInteractive;
    /**
     * While true, unpairDevices posts nothing.
     */
    public boolean isProcessing;

    public boolean isAutoCheckEnabled;
    public boolean isVoiceEnabled;
    public boolean isCelebrationEnabled;
    public boolean isRemoteEnabled;

    public int speakerCollapseIcon = R.drawable.ic_collapse_icon_grey;
    public int speakerExpandIcon = R.drawable.ic_expand_icon_grey;

    public int remoteCollapseIcon = R.drawable.ic_collapse_icon_grey;
    public int remoteExpandIcon = R.drawable.ic_expand_icon_grey;

    /**
     * Only ACE_SPEAKER and DUO_SPEAKER lead the click handlers to store settings.
     */
    public DeviceType connectType = DeviceType.ACE_SPEAKER;

    public EvmeLioViewModel(
            AppLevelData appData,
            PreferencesStore spHelper,
            PPGApplication ppgApplication
    ) {
        this.appData = appData;
        this.spHelper = spHelper;
        this.ppgApplication = ppgApplication;
        messages = new SingleEventLiveData();
    }

    // Posts the unpair prompt for whatever is paired and keeps the matching "unpaired" text.
    public final void unpairDevices() {
        if (!isProcessing) {
            // The Duo screen's speaker is the Duo, which click 7 forgets without the remote.
            String speakerAddress = connectType == DeviceType.DUO_SPEAKER ? spHelper.getDuoAddress() : spHelper.getSpeakerAddress();
            String remoteAddress = connectType == DeviceType.DUO_SPEAKER ? "" : spHelper.getRemoteAddress();
            // Example: an Ace screen with both addresses stored gets the combined prompt. On a Duo
            // screen the remote is always empty, so only the speaker branch or the empty post can
            // run.
            if (speakerAddress.length() > 0 && remoteAddress.length() > 0) {
                messages.postValue(new MessageEvent2(ppgApplication.getString(R.string.unpair_speaker_remote)));
                statusMessage = ppgApplication.getString(R.string.speaker_remote_unpaired);
            } else if (speakerAddress.length() > 0) {
                messages.postValue(new MessageEvent2(ppgApplication.getString(R.string.unpair_speaker)));
                statusMessage = ppgApplication.getString(R.string.speaker_unpaired);
            } else if (remoteAddress.length() > 0) {
                messages.postValue(new MessageEvent2(ppgApplication.getString(R.string.unpair_remote)));
                statusMessage = ppgApplication.getString(R.string.remote_unpaired);
            } else {
                // With nothing paired, an empty message is posted and statusMessage keeps its
                // earlier value.
                messages.postValue(new MessageEvent2(""));
            }
        }
    }
}
