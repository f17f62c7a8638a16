package com.selrenix.precisionpro.presentation.evmeLio;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelLazy;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;

import aboutus.ViewModelStoreProvider;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.ble2.DeviceType;
import app.crash.PreferenceStore;
import app.ui.binding.EvmeLioBinding;
import evmelio.EvmeLioClickAction;
import evmelio.EvmeLioLazyProvider;
import evmelio.EvmeLioObserver;
import evmelio.EvmeLioViewGetter;
import evmelio.EvmeLioViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * Speaker settings screen (ACE or Duo, chosen by the "connect_type" extra): when the centre
 * distance is spoken, celebration sound, voice, remote pairing, unpair and find my speaker. The
 * four sections expand and collapse; choices are stored by EvmeLioClickAction. With the state, the
 * view model posts the unpair prompt for what is paired into tvUnpairDevice (hidden when nothing
 * is); tapping it unpairs (click 7).
 */
@SuppressWarnings("unchecked")
public final class EvmeLioActivity extends DeviceConnectionActivity {
    public static final int DEFAULT_ID = 0;

    public EvmeLioBinding binding;
    public ViewModelFactory settingsPresenter;
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EvmeLioViewModel.class), new ViewModelStoreProvider(this, 0), new EvmeLioLazyProvider(this, 0));
    public final Lazy tvUnpairDevice = LazyKt.lazy(new EvmeLioViewGetter(this, 28));
    private CharSequence findMySpeakerText;

    public final EvmeLioViewModel getViewModel() {
        return (EvmeLioViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        PPGApplication application = getPpgApplication();
        this.settingsPresenter = new ViewModelFactory(() -> new EvmeLioViewModel(getAppLevelData(), getSpHelper(), application));
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = EvmeLioBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        this.findMySpeakerText = getBtnFindMySpeaker().getText();
        Object type = getIntent().getSerializableExtra("connect_type");
        EvmeLioViewModel model = getViewModel();
        if (type instanceof DeviceType) {
            model.connectType = (DeviceType) type;
        }
        model.isInteractive = true;
        model.messages.observe(this, new EvmeLioObserver(this, 0));
        model.loading.observe(this, new EvmeLioObserver(this, 1));

        int[][] clicks = {{1, 0}, {2, 1}, {3, 15}, {4, 16}, {5, 2}, {6, 3}, {7, 4}, {8, 5}, {9, 6}, {28, 7}, {11, 14}, {22, 9}, {23, 10}, {24, 11}, {25, 12}, {14, 13}};
        for (int[] click : clicks) {
            EvmeLioClickAction action = new EvmeLioClickAction(this, click[1]);
            ((View) new EvmeLioViewGetter(this, click[0]).invoke()).setOnClickListener(v -> action.invoke(v));
        }
        updateSettingsExpansion();
        updateSpeakerInstructionsExpansion();
        updateInstructionsExpansion();
        updateRemotePairingExpansion();
    }

    /** The screen follows the stored choices and what is paired each time it shows. */
    @Override
    public void onResume() {
        super.onResume();
        if (getViewModel().connectType == DeviceType.DUO_SPEAKER) {
            applyDuoSpeakerState();
        } else {
            applyAceSpeakerState();
        }
    }

    /** Selection state of the buttons from the stored choices of the ACE speaker. */
    public final void applyAceSpeakerState() {
        this.binding.header.icon.setImageResource(R.drawable.ace_speaker);
        applySelections(storedInt("center_distance_speaking_selection", 5), storedInt("voice_speak_out_selection", 1));
    }

    /** Selection state of the buttons from the stored choices of the Duo speaker. */
    public final void applyDuoSpeakerState() {
        this.binding.header.icon.setImageResource(R.drawable.duo_speaker);
        applySelections(storedInt("center_distance_duo_speaking_selection", 5), storedInt("voice_duo_speak_out_selection", 1));
    }

    private int storedInt(String key, int defaultValue) {
        return ((PreferenceStore) getSpHelper().prefs).getInt2(key, defaultValue);
    }

    // Centre distance values as EvmeLioClickAction stores them: 1 beyond 250, 2 beyond 300,
    // 3 never, 4 always, 5 none.
    private void applySelections(int centerDistance, int voice) {
        getBtnBeyond250().setSelected(centerDistance == 1);
        getBtnBeyond300().setSelected(centerDistance == 2);
        getBtnNever().setSelected(centerDistance == 3);
        getBtnAlways().setSelected(centerDistance == 4);
        int celebration = storedInt("celebration_audio_selection", 1);
        getBtnGolfClap().setSelected(celebration == 1);
        getBtnCrowdCheer().setSelected(celebration == 2);
        getBtnDefaultOs().setSelected(voice == 1);
        getBtnCustomVoice().setSelected(voice == 2);
        boolean connected = getViewModel().connectType == DeviceType.DUO_SPEAKER ? getSpHelper().isDuoConnected() : getSpHelper().isSpeakerConnected();
        // Not connected: the button offers the product page instead of find my speaker.
        if (!connected) {
            getBtnFindMySpeaker().setText(R.string.learn_more);
        } else {
            getBtnFindMySpeaker().setText(this.findMySpeakerText);
        }
        // The unpair prompt for what is paired now (hidden when nothing is), also after an unpair.
        getViewModel().unpairDevices();
    }

    public final AppCompatButton getBtnNever() {
        return this.binding.optionButton1;
    }

    public final AppCompatButton getBtnAlways() {
        return this.binding.optionButton2;
    }

    public final AppCompatButton getBtnBeyond250() {
        return this.binding.optionButton3;
    }

    public final AppCompatButton getBtnBeyond300() {
        return this.binding.optionButton4;
    }

    public final AppCompatButton getBtnGolfClap() {
        return this.binding.optionButton5;
    }

    public final AppCompatButton getBtnCrowdCheer() {
        return this.binding.optionButton6;
    }

    public final AppCompatButton getBtnDefaultOs() {
        return this.binding.optionButton7;
    }

    public final AppCompatButton getBtnCustomVoice() {
        return this.binding.optionButton8;
    }

    public final AppCompatButton getBtnFindMySpeaker() {
        return this.binding.optionButton11;
    }

    public final void updateSettingsExpansion() {
        expand(this.binding.optionsLayout1, 1, getViewModel().isAutoCheckEnabled);
    }

    public final void updateSpeakerInstructionsExpansion() {
        expand(this.binding.optionsLayout2, 2, getViewModel().isVoiceEnabled);
    }

    public final void updateInstructionsExpansion() {
        expand(this.binding.controlView1, 3, getViewModel().isCelebrationEnabled);
    }

    public final void updateRemotePairingExpansion() {
        expand(this.binding.controlView2, 4, getViewModel().isRemoteEnabled);
    }

    // Shows or hides a section and sets its icon from the view model's expand/collapse icons.
    private void expand(View section, int index, boolean expanded) {
        section.setVisibility(expanded ? View.VISIBLE : View.GONE);
        EvmeLioViewModel model = getViewModel();
        boolean remote = index == 4;
        int icon = expanded ? (remote ? model.remoteCollapseIcon : model.speakerCollapseIcon) : (remote ? model.remoteExpandIcon : model.speakerExpandIcon);
        ((androidx.appcompat.widget.AppCompatImageView) new EvmeLioViewGetter(this, 14 + index).invoke()).setImageResource(icon);
    }
}
