/*
 * Handles taps on the connect-device screen as a one-argument Kotlin function that receives the
 * tapped View, with the index given at construction picking the action. Index 0 either starts a
 * connection or stops the current one. The choice depends on the selected device type's ordinal
 * and on whether the view model's state LiveData holds a HideProgressEvent. Index 1 closes the
 * activity. Any other index reads an intent extra to choose between the remote speaker details
 * screen and the onboarding find screen, then always closes the activity.
 */
package app.connectdevice;

import android.content.Intent;
import android.view.View;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.device.connectDevice.ConnectDeviceActivity;
import com.selrenix.precisionpro.presentation.onBoardingFind.OnBoardingFindActivity;
import com.selrenix.precisionpro.presentation.remoteSpeakerDetails.RemoteSpeakerDetailsActivity;

import app.ble2.DeviceType;
import app.golf.overlay.FirebaseLocationLogger;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectDeviceClickListener extends Lambda implements Function1 {
    /**
     * Fixed at construction. Only 0 and 1 have their own branches in onClick; every other value,
     * such as 2, takes the default branch.
     */
    public final int index;
    public final ConnectDeviceActivity activity;

    public ConnectDeviceClickListener(ConnectDeviceActivity connectDeviceActivity, int i) {
        super(1);
        this.index = i;
        this.activity = connectDeviceActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Unit unit = Unit.INSTANCE;
        // All three cases end in onClick, which does its own switch on index, so the result is
        // always Unit whatever the tap did.
        switch (this.index) {
            case 0:
                onClick(view);
                return unit;
            case 1:
                onClick(view);
                return unit;
            default:
                onClick(view);
                return unit;
        }
    }

    public final void onClick(View view) {
        int i = this.index;
        ConnectDeviceActivity connectDeviceActivity = this.activity;
        switch (i) {
            case 0: {
                // Ordinals 0 to 4 share the same start-or-stop step, and ordinals 2 and 3 check
                // the button label first. An ordinal above 4 makes the tap do nothing.
                int ordinal = connectDeviceActivity.getViewModel().deviceType.ordinal();
                ConnectDeviceNoopLambda noopState = ConnectDeviceNoopLambda.instance;
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        if (ordinal == 4) {
                            // While the state holds a HideProgressEvent, the tap stops instead of
                            // starting. It clears isSearching and replaces the event with the
                            // ConnectDeviceNoopLambda singleton, and no new connection begins.
                            if (connectDeviceActivity.getViewModel().stateFlow.getValue() instanceof HideProgressEvent) {
                                ConnectDeviceViewModel viewModel = connectDeviceActivity.getViewModel();
                                viewModel.isSearching = false;
                                viewModel.stateFlow.setValue(noopState);
                            } else {
                                // Otherwise the tap is logged with the device type's name, e.g.
                                // "Connect Device UI -> R1_RANGEFINDER ConnectButton Tapped", and
                                // then startConnecting runs.
                                FirebaseLocationLogger.writeToDb("Connect Device UI -> " + connectDeviceActivity.getViewModel().deviceType.name() + " ConnectButton Tapped");
                                connectDeviceActivity.startConnecting();
                            }
                        }
                    } else if (Intrinsics.areEqual(connectDeviceActivity.getBtnConnect().getText().toString(), connectDeviceActivity.getString(R.string.bluetooth_settings))) {
                        // When the button's current text exactly equals the bluetooth_settings
                        // string, the tap only opens the system Bluetooth settings and leaves the
                        // view model untouched.
                        connectDeviceActivity.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                    } else if (connectDeviceActivity.getViewModel().stateFlow.getValue() instanceof HideProgressEvent) {
                        ConnectDeviceViewModel viewModel = connectDeviceActivity.getViewModel();
                        viewModel.isSearching = false;
                        viewModel.stateFlow.setValue(noopState);
                    } else {
                        FirebaseLocationLogger.writeToDb("Connect Device UI -> " + connectDeviceActivity.getViewModel().deviceType.name() + " ConnectButton Tapped");
                        connectDeviceActivity.startConnecting();
                    }
                } else if (connectDeviceActivity.getViewModel().stateFlow.getValue() instanceof HideProgressEvent) {
                    ConnectDeviceViewModel viewModel = connectDeviceActivity.getViewModel();
                    viewModel.isSearching = false;
                    viewModel.stateFlow.setValue(noopState);
                } else {
                    FirebaseLocationLogger.writeToDb("Connect Device UI -> " + connectDeviceActivity.getViewModel().deviceType.name() + " ConnectButton Tapped");
                    connectDeviceActivity.startConnecting();
                }
                return;
            }
            case 1:
                // Closes the screen without changing any view model state.
                connectDeviceActivity.finish();
                return;
            default: {
                // A missing extra counts as true, so by default the user is sent on to onboarding.
                boolean redirectToOnBoarding = connectDeviceActivity.getIntent().getBooleanExtra("is_redirect_to_on_boarding", true);
                DeviceType aceSpeaker = DeviceType.ACE_SPEAKER;
                if (redirectToOnBoarding) {
                    // An ACE_SPEAKER whose stored remote address is empty goes to the remote
                    // speaker details screen first, and the redirect flag true is passed along
                    // with it.
                    if (connectDeviceActivity.getViewModel().deviceType == aceSpeaker && Intrinsics.areEqual(connectDeviceActivity.getSpHelper().getRemoteAddress(), "")) {
                        Intent intent = new Intent(connectDeviceActivity, RemoteSpeakerDetailsActivity.class);
                        intent.putExtra("is_redirect_to_on_boarding", true);
                        connectDeviceActivity.startActivity(intent);
                    } else {
                        // Every other device type, or an ACE_SPEAKER whose remote address is
                        // already stored, goes straight to the onboarding find screen.
                        AnkoInternals.internalStartActivity(connectDeviceActivity, OnBoardingFindActivity.class, new Pair[0]);
                    }
                } else if (connectDeviceActivity.getViewModel().deviceType == aceSpeaker && Intrinsics.areEqual(connectDeviceActivity.getSpHelper().getRemoteAddress(), "")) {
                    // Without the redirect, only an ACE_SPEAKER with an empty remote address opens
                    // the details screen, with the flag false. Every other case just closes.
                    Intent intent = new Intent(connectDeviceActivity, RemoteSpeakerDetailsActivity.class);
                    intent.putExtra("is_redirect_to_on_boarding", false);
                    connectDeviceActivity.startActivity(intent);
                }
                // Runs on both redirect paths after any new screen has been started, so the
                // connect screen always leaves the back stack.
                connectDeviceActivity.finish();
                return;
            }
        }
    }
}
