// Stand-in for Anko (org.jetbrains.anko:anko-sdk27-coroutines, JCenter only, not served on Maven
// Central): the builder that seekBar.onSeekBarChangeListener { ... } configures. The suspend
// handler given to onProgressChanged runs, as a coroutine in the builder's context, on every
// progress change of the seek bar. Only the members the app calls.
package org.jetbrains.anko.sdk27.coroutines;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class __SeekBar_OnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final CoroutineContext context;
    private Function5<? super CoroutineScope, ? super SeekBar, ? super Integer, ? super Boolean, ? super Continuation<? super Unit>, ?> onProgressChanged;

    public __SeekBar_OnSeekBarChangeListener(CoroutineContext context) {
        this.context = context;
    }

    /** The suspend handler (scope, seek bar, progress, fromUser) for progress changes. */
    public void onProgressChanged(Function5<? super CoroutineScope, ? super SeekBar, ? super Integer, ? super Boolean, ? super Continuation<? super Unit>, ?> listener) {
        onProgressChanged = listener;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        final Function5<? super CoroutineScope, ? super SeekBar, ? super Integer, ? super Boolean, ? super Continuation<? super Unit>, ?> handler = onProgressChanged;
        if (handler == null) {
            return;
        }
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block =
                (scope, continuation) -> handler.invoke(scope, seekBar, progress, fromUser, continuation);
        BuildersKt.launch(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
