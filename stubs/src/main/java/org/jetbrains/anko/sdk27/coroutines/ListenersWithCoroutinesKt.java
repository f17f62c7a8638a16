// Stand-in for Anko (org.jetbrains.anko:anko-sdk27-coroutines, JCenter only, not served on Maven
// Central): the class of Anko's listener functions (ListenersWithCoroutines.kt). Only
// onSeekBarChangeListener, which builds the seek bar's listener with init and installs it.
package org.jetbrains.anko.sdk27.coroutines;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ListenersWithCoroutinesKt {
    private ListenersWithCoroutinesKt() {
    }

    /** Configures a listener with init (its handlers run in context) and sets it on the seek bar. */
    public static void onSeekBarChangeListener(SeekBar seekBar, CoroutineContext context,
            Function1<? super __SeekBar_OnSeekBarChangeListener, Unit> init) {
        __SeekBar_OnSeekBarChangeListener listener = new __SeekBar_OnSeekBarChangeListener(context);
        init.invoke(listener);
        seekBar.setOnSeekBarChangeListener(listener);
    }
}
