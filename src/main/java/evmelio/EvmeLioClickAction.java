/*
 * Routes taps on the device-settings screen to actions chosen by a fixed click id. Each instance
 * is built with the activity and an id, invoke hands the tapped View to handleClick, and
 * handleClick switches on that id. Most cases read and write the activity's view model flags, flip
 * the selected state of its buttons and save the matching choice through the activity's
 * preferences helper, so button states and stored values change together. Other cases open the
 * connect screen, the device screen or a web page, toggle a section's expansion, or forget the
 * paired speaker and remote through the view model, its preferences, SpeakerHub, RemoteHelper and
 * a coroutine task.
 */
package evmelio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.AnalyticsTracker;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.device.connectDevice.ConnectDeviceActivity;
import com.selrenix.precisionpro.presentation.evneLix.EvneLixActivity;
import com.selrenix.precisionpro.presentation.evmeLio.EvmeLioActivity;

import app.ble2.DeviceType;
import app.ble2.SpeakerHub;

import app.golf.overlay.SingleEventLiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.prefs.PrefsEditor;
import app.prefs.PreferencesStore;

import remote.RemoteHelper;

import app.crash.PreferenceStore;

import app.clubs.LazyUtils;

/**
 * A Kotlin Lambda of arity one, so it can be passed wherever a Function1 taking the tapped View is
 * expected; the id fixed at construction picks the behaviour for the whole life of the instance.
 */
public final class EvmeLioClickAction extends Lambda implements Function1 {
    public final EvmeLioActivity activity;
    /**
     * Ids 0 to 15 select explicit cases in handleClick; any other value, including a negative one,
     * runs the default branch (the beyond-300 button).
     */
    public final int clickId;

    public EvmeLioClickAction(EvmeLioActivity activity, int i) {
        // Passing 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.clickId = i;
        this.activity = activity;
    }

    /**
     * Every id forwards the argument to handleClick as a View, so a non-null argument that is not
     * a View throws ClassCastException; kotlin.Unit.INSTANCE is always returned.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.clickId;
        switch (i) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            case 3:
                handleClick((View) obj);
                return unit;
            case 4:
                handleClick((View) obj);
                return unit;
            case 5:
                handleClick((View) obj);
                return unit;
            case 6:
                handleClick((View) obj);
                return unit;
            case 7:
                handleClick((View) obj);
                return unit;
            case 8:
                handleClick((View) obj);
                return unit;
            case 9:
                handleClick((View) obj);
                return unit;
            case 10:
                handleClick((View) obj);
                return unit;
            case 11:
                handleClick((View) obj);
                return unit;
            case 12:
                handleClick((View) obj);
                return unit;
            case 13:
                handleClick((View) obj);
                return unit;
            case 14:
                handleClick((View) obj);
                return unit;
            case 15:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }

    // Selection value 5 means no center distance option is selected.
    public final void handleClick(View it) {
        // Read once so that every branch compares connectType against the same two constants; any
        // other connectType, such as REMOTE, still flips the buttons but stores nothing.
        DeviceType aceSpeaker = DeviceType.ACE_SPEAKER;
        DeviceType duoSpeaker = DeviceType.DUO_SPEAKER;
        switch (this.clickId) {
            case 0:
                // Ids 0, 1 and 15 and the default branch drive one group of four center-distance
                // buttons (Never, Always, Beyond250, Beyond300). Tapping an unselected one selects
                // it and clears the other three; tapping the selected one only clears it. Nothing
                // happens while isInteractive is false.
                if (this.activity.getViewModel().isInteractive) {
                    // Never is stored as 3, and Ace and Duo keep separate stored selections
                    // through different setters.
                    if (!this.activity.getBtnNever().isSelected()) {
                        this.activity.getBtnBeyond250().setSelected(false);
                        this.activity.getBtnBeyond300().setSelected(false);
                        this.activity.getBtnNever().setSelected(true);
                        this.activity.getBtnAlways().setSelected(false);
                        if (this.activity.getViewModel().connectType == aceSpeaker) {
                            this.activity.getSpHelper().setCenterDistanceSpeakingSelection(3);
                            return;
                        } else if (this.activity.getViewModel().connectType == duoSpeaker) {
                            this.activity.getSpHelper().setCenterDistanceDuoSpeakingSelection(3);
                            return;
                        } else {
                            return;
                        }
                    }

                    // Only Never is cleared here, because each select branch turns the other three
                    // off whenever it turns one on. Example: Never is selected and tapped again,
                    // so Never goes off and an Ace screen stores 5.
                    this.activity.getBtnNever().setSelected(false);
                    if (this.activity.getViewModel().connectType == aceSpeaker) {
                        this.activity.getSpHelper().setCenterDistanceSpeakingSelection(5);
                        return;
                    } else if (this.activity.getViewModel().connectType == duoSpeaker) {
                        this.activity.getSpHelper().setCenterDistanceDuoSpeakingSelection(5);
                        return;
                    } else {
                        return;
                    }
                }

                return;
            case 1:
                if (this.activity.getViewModel().isInteractive) {
                    // Same pattern as id 0, with Always stored as 4.
                    if (!this.activity.getBtnAlways().isSelected()) {
                        this.activity.getBtnBeyond250().setSelected(false);
                        this.activity.getBtnBeyond300().setSelected(false);
                        this.activity.getBtnNever().setSelected(false);
                        this.activity.getBtnAlways().setSelected(true);
                        if (this.activity.getViewModel().connectType == aceSpeaker) {
                            this.activity.getSpHelper().setCenterDistanceSpeakingSelection(4);
                            return;
                        } else if (this.activity.getViewModel().connectType == duoSpeaker) {
                            this.activity.getSpHelper().setCenterDistanceDuoSpeakingSelection(4);
                            return;
                        } else {
                            return;
                        }
                    }

                    this.activity.getBtnAlways().setSelected(false);
                    if (this.activity.getViewModel().connectType == aceSpeaker) {
                        this.activity.getSpHelper().setCenterDistanceSpeakingSelection(5);
                        return;
                    } else if (this.activity.getViewModel().connectType == duoSpeaker) {
                        this.activity.getSpHelper().setCenterDistanceDuoSpeakingSelection(5);
                        return;
                    } else {
                        return;
                    }
                }

                return;
            case 2:
                // Golf clap and crowd cheer work as a radio pair. Tapping the one already selected
                // does nothing, so one of them always stays chosen. Clap writes 1 under
                // celebration_audio_selection, a key shared by every connectType.
                if (this.activity.getViewModel().isInteractive && !this.activity.getBtnGolfClap().isSelected()) {
                    this.activity.getBtnGolfClap().setSelected(true);
                    this.activity.getBtnCrowdCheer().setSelected(false);
                    ((PreferenceStore) this.activity.getSpHelper().prefs).putInt2("celebration_audio_selection", 1);
                    return;
                }

                return;
            case 3:
                // Crowd cheer writes 2 under the same shared key.
                if (this.activity.getViewModel().isInteractive && !this.activity.getBtnCrowdCheer().isSelected()) {
                    this.activity.getBtnGolfClap().setSelected(false);
                    this.activity.getBtnCrowdCheer().setSelected(true);
                    ((PreferenceStore) this.activity.getSpHelper().prefs).putInt2("celebration_audio_selection", 2);
                    return;
                }

                return;
            case 4:
                // Default OS voice and custom voice form another radio pair. The value (1 for
                // default, 2 for custom) goes to a separate key for Ace and for Duo, and any other
                // connectType stores nothing even though the buttons still flip.
                if (this.activity.getViewModel().isInteractive && !this.activity.getBtnDefaultOs().isSelected()) {
                    this.activity.getBtnDefaultOs().setSelected(true);
                    this.activity.getBtnCustomVoice().setSelected(false);
                    if (this.activity.getViewModel().connectType == aceSpeaker) {
                        ((PreferenceStore) this.activity.getSpHelper().prefs).putInt2("voice_speak_out_selection", 1);
                        return;
                    } else if (this.activity.getViewModel().connectType == duoSpeaker) {
                        ((PreferenceStore) this.activity.getSpHelper().prefs).putInt2("voice_duo_speak_out_selection", 1);
                        return;
                    } else {
                        return;
                    }
                }

                return;
            case 5:
                if (this.activity.getViewModel().isInteractive && !this.activity.getBtnCustomVoice().isSelected()) {
                    this.activity.getBtnDefaultOs().setSelected(false);
                    this.activity.getBtnCustomVoice().setSelected(true);
                    if (this.activity.getViewModel().connectType == aceSpeaker) {
                        ((PreferenceStore) this.activity.getSpHelper().prefs).putInt2("voice_speak_out_selection", 2);
                        return;
                    } else if (this.activity.getViewModel().connectType == duoSpeaker) {
                        ((PreferenceStore) this.activity.getSpHelper().prefs).putInt2("voice_duo_speak_out_selection", 2);
                        return;
                    } else {
                        return;
                    }
                }

                return;
            case 6:
                // Opens the connect screen for the remote, with the redirect to onboarding
                // switched off.
                this.activity.startActivity(new Intent(this.activity, ConnectDeviceActivity.class).putExtra("connect_type", DeviceType.REMOTE).putExtra("is_redirect_to_on_boarding", false));
                return;
            case 7: {
                // Forget the current speaker (and for the Ace speaker also the paired remote).
                this.activity.getViewModel().isProcessing = true;
                EvmeLioViewModel viewModel = this.activity.getViewModel();
                DeviceType connectType = viewModel.connectType;
                ResetEvent resetEvent = ResetEvent.INSTANCE;
                SingleEventLiveData loading = viewModel.loading;
                SingleEventLiveData messages = viewModel.messages;
                PPGApplication ppgApplication = viewModel.ppgApplication;
                PreferencesStore spHelper = viewModel.spHelper;
                if (connectType == duoSpeaker) {
                    // The address is read before it is cleared, because this local copy decides
                    // below whether there is a device to unpair. The Duo's connected-any-time flag
                    // is then reset and its stored battery level is set to -1.
                    String duoAddress = spHelper.getDuoAddress();
                    spHelper.setDuoAddress(null);
                    PrefsEditor store = spHelper.prefs;
                    ((PreferenceStore) store).putBoolean2("duo_connected_any_time", false);
                    ((PreferenceStore) store).putInt2("duo_battery_level", -1);
                    // With a stored address, loading is shown and SpeakerUnpairTask runs on the IO
                    // dispatcher in the view model's scope, so the task is cancelled if the view
                    // model is cleared.
                    if (duoAddress.length() > 0) {
                        loading.setValue(Boolean.TRUE);
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SpeakerUnpairTask(viewModel, null));
                    } else {
                        // Nothing was paired. If unpairDevices left a status text, the shared
                        // ResetEvent is posted, and connectAll is called either way.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(viewModel.statusMessage, "")) {
                            messages.setValue(resetEvent);
                        }
                        ppgApplication.connectAll();
                    }
                } else {
                    String speakerAddress = spHelper.getSpeakerAddress();
                    spHelper.setSpeakerAddress(null);
                    PrefsEditor store = spHelper.prefs;
                    ((PreferenceStore) store).putBoolean2("speaker_connected_any_time", false);
                    ((PreferenceStore) store).putInt2("speaker_battery_level", -1);
                    // Before the same unpair task is launched for the Ace speaker, SpeakerHub
                    // resets its slope, clears its last hole and queues a HOLE command.
                    if (speakerAddress.length() > 0) {
                        loading.setValue(Boolean.TRUE);
                        SpeakerHub.resetSlope();
                        SpeakerHub.lastHole = "";
                        SpeakerHub.enqueue("HOLE");
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SpeakerUnpairTask(viewModel, null));
                    } else {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(viewModel.statusMessage, "")) {
                            messages.setValue(resetEvent);
                        }
                        ppgApplication.connectAll();
                    }
                    // The remote is handled apart from the speaker result. When a remote address
                    // is stored, RemoteHelper unpairs and disconnects it and remote_address is
                    // cleared, even if no speaker was paired. The Duo path above never touches the
                    // remote.
                    String remoteAddress = spHelper.getRemoteAddress();
                    if (remoteAddress.length() > 0) {
                        Context applicationContext = ppgApplication.getApplicationContext();
                        RemoteHelper.unpair(applicationContext, remoteAddress);
                        RemoteHelper.disconnect();
                        ((PreferenceStore) store).putString2("remote_address", null);
                    }
                }
                // An empty MessageEvent2 is posted on every path. postValue delivers it later on
                // the main thread, after the setValue calls above have taken effect.
                messages.postValue(new MessageEvent2(""));
                this.activity.getViewModel().isProcessing = false;
                return;
            }
            case 8:
                this.activity.onBackPressed();
                return;
            case 9:
                // Ids 9 and 10 only flip a view model flag and ask the activity to redraw the
                // matching section.
                this.activity.getViewModel().isAutoCheckEnabled = !this.activity.getViewModel().isAutoCheckEnabled;
                this.activity.updateSettingsExpansion();
                return;
            case 10:
                this.activity.getViewModel().isVoiceEnabled = !this.activity.getViewModel().isVoiceEnabled;
                this.activity.updateSpeakerInstructionsExpansion();
                return;
            case 11:
                // The celebration section (id 11) and the remote section (id 12) toggle only when
                // a non-blank speaker address is stored. The check reads the speaker address, not
                // the Duo address, even when connectType is Duo.
                if (LazyUtils.isNotBlank(this.activity.getSpHelper().getSpeakerAddress())) {
                    this.activity.getViewModel().isCelebrationEnabled = !this.activity.getViewModel().isCelebrationEnabled;
                    this.activity.updateInstructionsExpansion();
                    return;
                }

                return;
            case 12:
                if (LazyUtils.isNotBlank(this.activity.getSpHelper().getSpeakerAddress())) {
                    this.activity.getViewModel().isRemoteEnabled = !this.activity.getViewModel().isRemoteEnabled;
                    this.activity.updateRemotePairingExpansion();
                    return;
                }

                return;
            case 13:
                // On the Duo screen, the Duo's app-level connection state decides between the
                // device screen and the connect screen. Every other connectType is treated as the
                // Ace speaker. Each path to the device screen logs an analytics event first.
                if (this.activity.getViewModel().connectType == duoSpeaker) {
                    if (this.activity.getAppLevelData().isDuoConnected()) {
                        AnalyticsTracker.logEvent("tapEvneLix", "Device", "Duo");
                        EvmeLioActivity evmeLioActivity = this.activity;
                        evmeLioActivity.startActivity(new Intent(evmeLioActivity, EvneLixActivity.class).putExtra("connect_type", duoSpeaker));
                        return;
                    }

                    this.activity.startActivity(new Intent(this.activity, ConnectDeviceActivity.class).putExtra("connect_type", duoSpeaker).putExtra("is_redirect_to_on_boarding", false));
                    return;
                } else if (this.activity.getAppLevelData().isAceConnected()) {
                    AnalyticsTracker.logEvent("tapEvneLix", "Device", "Speaker");
                    EvmeLioActivity evmeLioActivity2 = this.activity;
                    evmeLioActivity2.startActivity(new Intent(evmeLioActivity2, EvneLixActivity.class).putExtra("connect_type", aceSpeaker));
                    return;
                } else {
                    this.activity.startActivity(new Intent(this.activity, ConnectDeviceActivity.class).putExtra("connect_type", aceSpeaker).putExtra("is_redirect_to_on_boarding", false));
                    return;
                }
            case 14:
                if (this.activity.getViewModel().connectType == duoSpeaker) {
                    // Unlike id 13, this reads connection state from the preferences helper. A
                    // button whose text differs from the learn_more string also opens the device
                    // screen, so only a disconnected device with a learn-more button opens the
                    // product web page through ACTION_VIEW.
                    if (this.activity.getSpHelper().isDuoConnected() || !kotlin.jvm.internal.Intrinsics.areEqual(this.activity.getBtnFindMySpeaker().getText(), this.activity.getString(R.string.learn_more))) {
                        AnalyticsTracker.logEvent("tapEvneLix", "Device", "Duo Speaker");
                        EvmeLioActivity evmeLioActivity3 = this.activity;
                        evmeLioActivity3.startActivity(new Intent(evmeLioActivity3, EvneLixActivity.class).putExtra("connect_type", duoSpeaker));
                        return;
                    }

                    AnalyticsTracker.logEvent("tapLearnMoreToWebsite", "Product", "Duo Speaker");
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://shop.example/products/duo-gps-speaker")));
                    return;
                } else if (this.activity.getSpHelper().isSpeakerConnected() || !kotlin.jvm.internal.Intrinsics.areEqual(this.activity.getBtnFindMySpeaker().getText(), this.activity.getString(R.string.learn_more))) {
                    AnalyticsTracker.logEvent("tapEvneLix", "Device", "Speaker");
                    EvmeLioActivity evmeLioActivity4 = this.activity;
                    evmeLioActivity4.startActivity(new Intent(evmeLioActivity4, EvneLixActivity.class).putExtra("connect_type", aceSpeaker));
                    return;
                } else {
                    AnalyticsTracker.logEvent("tapLearnMoreToWebsite", "Product", "Ace Speaker");
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://shop.example/pages/speaker-comparison")));
                    return;
                }
            case 15:
                // Same pattern as id 0, with Beyond250 stored as 1.
                if (this.activity.getViewModel().isInteractive) {
                    if (!this.activity.getBtnBeyond250().isSelected()) {
                        this.activity.getBtnBeyond250().setSelected(true);
                        this.activity.getBtnBeyond300().setSelected(false);
                        this.activity.getBtnNever().setSelected(false);
                        this.activity.getBtnAlways().setSelected(false);
                        if (this.activity.getViewModel().connectType == aceSpeaker) {
                            this.activity.getSpHelper().setCenterDistanceSpeakingSelection(1);
                            return;
                        } else if (this.activity.getViewModel().connectType == duoSpeaker) {
                            this.activity.getSpHelper().setCenterDistanceDuoSpeakingSelection(1);
                            return;
                        } else {
                            return;
                        }
                    }

                    // Deselecting stores 5 for the screen's device type, as the other
                    // center-distance buttons do.
                    this.activity.getBtnBeyond250().setSelected(false);
                    if (this.activity.getViewModel().connectType == aceSpeaker) {
                        this.activity.getSpHelper().setCenterDistanceSpeakingSelection(5);
                        return;
                    } else if (this.activity.getViewModel().connectType == duoSpeaker) {
                        this.activity.getSpHelper().setCenterDistanceDuoSpeakingSelection(5);
                        return;
                    } else {
                        return;
                    }
                }

                return;
            default:
                // Runs for id 16 and for any id outside 0 to 15, with Beyond300 stored as 2.
                if (this.activity.getViewModel().isInteractive) {
                    if (!this.activity.getBtnBeyond300().isSelected()) {
                        this.activity.getBtnBeyond250().setSelected(false);
                        this.activity.getBtnBeyond300().setSelected(true);
                        this.activity.getBtnNever().setSelected(false);
                        this.activity.getBtnAlways().setSelected(false);
                        if (this.activity.getViewModel().connectType == aceSpeaker) {
                            this.activity.getSpHelper().setCenterDistanceSpeakingSelection(2);
                            return;
                        } else if (this.activity.getViewModel().connectType == duoSpeaker) {
                            this.activity.getSpHelper().setCenterDistanceDuoSpeakingSelection(2);
                            return;
                        } else {
                            return;
                        }
                    }

                    this.activity.getBtnBeyond300().setSelected(false);
                    if (this.activity.getViewModel().connectType == aceSpeaker) {
                        this.activity.getSpHelper().setCenterDistanceSpeakingSelection(5);
                        return;
                    } else if (this.activity.getViewModel().connectType == duoSpeaker) {
                        this.activity.getSpHelper().setCenterDistanceDuoSpeakingSelection(5);
                        return;
                    } else {
                        return;
                    }
                }

                return;
        }
    }
}
