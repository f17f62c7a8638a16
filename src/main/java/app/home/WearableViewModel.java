/*
 * View model keeping wearable messaging state in public mutable fields that other code reads and
 * writes directly, plus the home screen's current tab. Tab changes are published as GoToTab events
 * through a SingleEventLiveData.
 */
package app.home;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.play.core.review.ReviewManager;
import com.selrenix.precisionpro.PPGApplication;

import app.base.BaseViewModel;
import app.golf.overlay.SingleEventLiveData;
import app.prefs.PreferencesStore;

public final class WearableViewModel extends BaseViewModel {
    public ReviewManager reviewManager;
    public final PPGApplication ppgApplication;
    public final PreferencesStore spHelper;
    public final SingleEventLiveData events;
    public boolean connected;
    public int currentTab;
    public final String appOpenPath;
    public final String appOpenAckPath;
    public final String payloadPath;
    public final String receivedPath;
    public boolean ready;
    public MessageEvent lastMessageEvent;
    public boolean sendingInProgress;
    public String nodeId;
    public String lastAckPayload;
    public boolean messageSent;
    public boolean canSend;

    public WearableViewModel(PPGApplication ppgApplication, PreferencesStore spHelper) {
        this.ppgApplication = ppgApplication;
        this.spHelper = spHelper;
        this.events = new SingleEventLiveData();
        // Starts on tab 2, so checkChargeSheet(2) does nothing until another tab is chosen.
        this.currentTab = 2;
        // appOpenPath and appOpenAckPath hold plain strings; only payloadPath and receivedPath
        // carry a leading slash.
        this.appOpenPath = "AppOpenWearable";
        this.appOpenAckPath = "AppOpenWearableACK";
        this.payloadPath = "/APP_OPEN_WEARABLE_PAYLOAD";
        this.receivedPath = "/message-item-received";
    }

    public final void goToTab(int tab) {
        // Publishes an event even when tab already equals currentTab; checkChargeSheet is the
        // variant that skips that case.
        currentTab = tab;
        GoToTab event = new GoToTab(tab);
        events.setValue(event);
    }

    /**
     * Opens the given tab unless it is already the current one (the golf tab's charge banner
     * leads to the devices tab this way).
     */
    public final void checkChargeSheet(int tab) {
        if (currentTab != tab) {
            goToTab(tab);
        }
    }
}
