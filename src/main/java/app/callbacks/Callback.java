/*
 * Declares a single callback that receives a ClubAdapterListener on each event.
 */
package app.callbacks;

import n3.ClubAdapterListener;

public interface Callback {
    void onEvent(ClubAdapterListener listener);
}
