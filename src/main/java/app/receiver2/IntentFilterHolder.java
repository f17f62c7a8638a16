/*
 * Subclass of u_2 with a mutable label, typed as a ReceiverSource.
 */
package app.receiver2;

import app.receiver.u_2;

public final class IntentFilterHolder extends u_2 implements ReceiverSource {
    public String label;
}
