/*
 * Subclass of u_2 typed as ReceiverTarget, with descriptor starting as "*".
 */
package app.receiver2;

import app.receiver.u_2;

public final class WildcardIntentFilter extends u_2 implements ReceiverTarget {
    public String descriptor = "*";
}
