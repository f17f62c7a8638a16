// Stand-in for Anko (org.jetbrains.anko:anko-sdk27-coroutines, JCenter only, not served on Maven
// Central): the class of Anko's listener functions (ListenersWithCoroutines.kt). Only
// onSeekBarChangeListener, which builds the seek bar's listener with init and installs it, and
// onFocusChange, whose handler runs as a coroutine on each focus change.
package org.jetbrains.anko.sdk27.coroutines;

import android.view.View;
import android.widget.SeekBar;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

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

    /** Sets a focus listener that runs handler(scope, view, hasFocus) as a coroutine in context. */
    public static void onFocusChange(View v, CoroutineContext context,
            Function4<? super CoroutineScope, ? super View, ? super Boolean, ? super Continuation<? super Unit>, ?> handler) {
        v.setOnFocusChangeListener((view, hasFocus) -> {
            Function2<CoroutineScope, Continuation<? super Unit>, Object> block =
                    (scope, continuation) -> handler.invoke(scope, view, hasFocus, continuation);
            BuildersKt.launch(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT, block);
        });
    }
}
