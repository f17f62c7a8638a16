package androidx.recyclerview.widget;

import android.bluetooth.BluetoothDevice;

import app.ble2.BluetoothError;
import app.ble2.DeviceScanListener;
import app.club.GolfRoundViewModel;
import app.club.HoleState;
import app.golfcourse.providers.RecordHoleGolfFragment;
import app.connectdevice.ConnectDeviceViewModel;
import app.obrarix.ClubAdapterListener;
import app.obrarix.HoleCallback;
import com.selrenix.precisionpro.data.models.Hole;

/**
 * One small listener the app reuses for several owners (it is not a RecyclerView class; R8 merged
 * them): k is the kind, l the owner.
 * - BLE scan listener: owner ConnectDeviceViewModel (kinds 0, 1, 3, 4: Duo, R1, Ace, Titan scans):
 *   every found device goes to ConnectDeviceViewModel.onDeviceFound, which connects it by the
 *   selected device type; owner PPGApplication (kind 5, the remote scan): the scan manager keeps
 *   the found remote, the application's remote connection does the rest.
 * - Putts chart toggle (ClubAdapterListener, owner a StatsFragment (kind 1) or the custom report
 *   screen (kind 0)): e(nineHoles) records which putts series the owner shows.
 * - Hole callback of the record-hole view (kind 0, owner the record-hole fragment): a saved hole.
 */
public final class r0_2 implements DeviceScanListener, ClubAdapterListener, HoleCallback {
    public final int k;
    public final Object l;

    /** The putts series last chosen on the chart toggle (true: 9 holes). */
    public boolean nineHoles;

    /** The hole last picked on the record-hole view. */
    public Hole selectedHole;

    public r0_2(int kind, Object owner) {
        this.k = kind;
        this.l = owner;
    }

    @Override
    public void onDeviceFound(BluetoothDevice device) {
        if (l instanceof ConnectDeviceViewModel) {
            ConnectDeviceViewModel.onDeviceFound((ConnectDeviceViewModel) l, device);
        }
    }

    @Override
    public void onError(BluetoothError error) {
        if (l instanceof ConnectDeviceViewModel) {
            ((ConnectDeviceViewModel) l).isSearching = false;
        }
    }

    /** Chart toggle: the 18-hole (false) or 9-hole (true) putts series. */
    public void e(boolean nineHoles) {
        this.nineHoles = nineHoles;
    }

    /**
     * Record-hole view: the hole passed the view's checks and is saved. The round's sheet hears it
     * (HoleState on the hole stream its summary observes) and is shown again.
     */
    @Override
    public void onHoleSelected(Hole hole) {
        this.selectedHole = hole;
        if (l instanceof RecordHoleGolfFragment) {
            RecordHoleGolfFragment fragment = (RecordHoleGolfFragment) l;
            ((GolfRoundViewModel) fragment.viewModel.getValue()).slopeState.setValue(new HoleState(hole));
            fragment.handlesBackPress();
        }
    }
}
