package com.selrenix.precisionpro.presentation.bluetoothPermission;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;

import app.base.DeviceConnectionActivity;
import app.bluetooth.BluetoothPermissionClickHandler;
import app.bluetooth.BluetoothPermissionLambda;
import app.golf.overlay.PermissionHelper;
import app.receiver.ActionReceiver;
import app.ui.binding.ActionRowBinding;
import permission.BluetoothPermissionHost;
import app.ui.ViewFinder;

/**
 * First-run step that asks for the Bluetooth permissions (API 31+) and for Bluetooth to be
 * switched on. Enable: asks for what is missing; once both are there it moves on to device
 * selection (BluetoothPermissionLambda 0), directly or when ActionReceiver kind 3 reports the
 * adapter on. Skip goes home.
 */
public final class BluetoothPermissionActivity extends DeviceConnectionActivity implements BluetoothPermissionHost {
    /**
     * Request code of the system "turn Bluetooth on" dialog.
     */
    public static final int REQUEST_CODE = 1;

    public ActionRowBinding binding;
    public ActionReceiver bluetoothStateReceiver;

    @Override
    public final void initViews() {
        this.bluetoothStateReceiver = new ActionReceiver(this);
    }

    @Override
    public final void unregisterListeners() {
        unregisterReceiver(this.bluetoothStateReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_bluetooth_permission, null, false);
        AppCompatButton enableButton = (AppCompatButton) ViewFinder.require(root, R.id.btnEnableBluetooth);
        AppCompatTextView titleLabel = (AppCompatTextView) ViewFinder.require(root, R.id.tvTitle);
        AppCompatTextView skipLabel = (AppCompatTextView) ViewFinder.require(root, R.id.tvSkip);
        this.binding = new ActionRowBinding((ConstraintLayout) root, enableButton, titleLabel, skipLabel, 0);
        setContentView(root);
        registerReceiver(this.bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

        BluetoothPermissionClickHandler enable = new BluetoothPermissionClickHandler(this, 0);
        ((View) new BluetoothPermissionLambda(this, 1).invoke()).setOnClickListener(v -> enable.invoke(v));
        BluetoothPermissionClickHandler skip = new BluetoothPermissionClickHandler(this, 1);
        ((View) new BluetoothPermissionLambda(this, 2).invoke()).setOnClickListener(v -> skip.invoke(v));
    }

    /**
     * Asks for the Bluetooth permissions when they are missing, otherwise for Bluetooth to be
     * switched on; with both in place it moves on to device selection.
     */
    public final void requestBluetoothPermission() {
        if (!PermissionHelper.hasBluetoothPermissions(this)) {
            PermissionHelper.requestBluetoothPermissions(this);
            return;
        }
        BluetoothAdapter adapter = getSystemService(BluetoothManager.class).getAdapter();
        if (adapter != null && adapter.isEnabled()) {
            new BluetoothPermissionLambda(this, 0).invoke();
        } else {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted: go on to the switch-on step. Denied: nothing changes, Enable asks again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && PermissionHelper.hasBluetoothPermissions(this)) {
            requestBluetoothPermission();
        }
    }
}
