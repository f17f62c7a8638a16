/*
 * Runnable whose type picks one of three jobs on the target object. Type 0 ignores the target and
 * checks, with blocking DNS lookups, whether the Mixpanel API hosts resolve to local addresses.
 * Type 1 updates fields of a SwitchButton, and any other type closes both streams of a
 * StreamHolder.
 */
package app.codec;

import com.suke.widget.SwitchButton;

import java.io.IOException;
import java.net.InetAddress;

import app.proto.AppComponentHolder;
import buffer.Buffer2;
import net.ErrorReporter;
import net.Session;
import net.StreamHolder;

public final class BackgroundTask implements Runnable {
    public final int type;
    public final Object target;

    public BackgroundTask(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        boolean blocked;
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                // A Mixpanel host resolving to a local address means an ad blocker intercepts it
                try {
                    // Any failure, such as a host that doesn't resolve, is swallowed and leaves
                    // the stored flag as it was.
                    InetAddress byName = InetAddress.getByName("api.mixpanel.com");
                    InetAddress byName2 = InetAddress.getByName("decide.mixpanel.com");
                    // The flag is false only when both hosts resolve to addresses that are neither
                    // loopback nor the wildcard address.
                    if (!byName.isLoopbackAddress() && !byName.isAnyLocalAddress() && !byName2.isLoopbackAddress() && !byName2.isAnyLocalAddress()) {
                        blocked = false;
                    } else {
                        blocked = true;
                    }
                    // The result goes to a static field whether true or false, so a later run
                    // replaces an earlier one.
                    AppComponentHolder.b = blocked;
                    if (blocked) {
                        com.mixpanel.android.util.MPLog.w("MixpanelAPI.Message", "AdBlocker is enabled. Won't be able to use Mixpanel services.");
                    }
                } catch (Exception unused) {
                }
                break;
            case 1:
                SwitchButton switchButton = (SwitchButton) target;
                int i2 = SwitchButton.e0;
                // Runs only when O is 0 and V is set, and it sets O to 1, so repeating the task
                // does nothing while O stays 1.
                if (switchButton.O == 0 && switchButton.V) {
                    if (switchButton.P.isRunning()) {
                        switchButton.P.cancel();
                    }
                    switchButton.O = 1;
                    bb.d_2.a(switchButton.M, switchButton.L);
                    bb.d_2.a(switchButton.N, switchButton.L);
                    // The checked branch sets N's b, a and c, and the unchecked branch sets b, a
                    // and d, so whether c or d changes depends on isChecked.
                    if (switchButton.isChecked()) {
                        bb.d_2 switchState = switchButton.N;
                        int i3 = switchButton.w;
                        switchState.b = i3;
                        switchState.a = switchButton.I;
                        switchState.c = i3;
                    } else {
                        bb.d_2 switchState2 = switchButton.N;
                        switchState2.b = switchButton.v;
                        switchState2.a = switchButton.H;
                        switchState2.d = switchButton.n;
                    }
                    switchButton.P.start();
                    break;
                }
                break;
            default:
                StreamHolder streamHolder = (StreamHolder) target;
                Buffer2 buffer2 = streamHolder.l;
                Session session = streamHolder.n;
                // getClass() throws NullPointerException when l is null, before either stream is
                // touched.
                buffer2.getClass();
                try {
                    // Each stream is closed in its own try, so a failure closing r is reported and
                    // s is still closed; failures go to the session, which must be an
                    // ErrorReporter because it is cast.
                    if (streamHolder.r != null) {
                        streamHolder.r.close();
                    }
                } catch (IOException e) {
                    ((ErrorReporter) session).p(e);
                }
                try {
                    if (streamHolder.s != null) {
                        streamHolder.s.close();
                    }
                } catch (IOException e2) {
                    ((ErrorReporter) session).p(e2);
                }
                break;
        }
    }
}
