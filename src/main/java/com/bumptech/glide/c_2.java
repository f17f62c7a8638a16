package com.bumptech.glide;

import android.annotation.SuppressLint;
import android.location.LocationManager;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.location.LocationManagerCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * App helpers R8 merged into one static holder (it is not Glide): null and state checks, view
 * listeners that run a suspend handler on the main thread (as Anko's coroutine listeners do), a
 * seek-bar progress listener and the location-services check.
 */
public final class c_2 {

    private c_2() {
    }

    /** Returns the value; a null one throws NullPointerException with the message. */
    public static <T> T r(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Throws IllegalStateException (the template filled with arg) unless the condition holds. */
    public static void t(Object arg, String template, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(String.format(template, arg));
        }
    }

    /** Whether location services are on. */
    public static boolean H(LocationManager locationManager) {
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /** On focus change, runs handler(scope, view, hasFocus) on the main thread. */
    public static void O(View view, Function4 handler) {
        view.setOnFocusChangeListener((v, hasFocus) -> launch(handler, v, hasFocus));
    }

    /** On touch, runs handler(scope, view, event) on the main thread; the touch is not consumed. */
    @SuppressLint("ClickableViewAccessibility")
    public static void S(View view, Function4 handler) {
        view.setOnTouchListener((v, event) -> {
            launch(handler, v, android.view.MotionEvent.obtain(event));
            return false;
        });
    }

    /** On every progress change, calls onProgress(progress). */
    public static void R(SeekBar seekBar, Function1<? super Integer, Unit> onProgress) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                onProgress.invoke(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void launch(Function4 handler, View view, Object arg) {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block =
                (scope, continuation) -> handler.invoke(scope, view, arg, continuation);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
    }
}
