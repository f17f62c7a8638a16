/*
 * Highlights settings rows while they are touched, using a 4-argument suspend lambda whose type
 * picks the user-info, yards/meters, about-us or logout row. invoke ignores the scope and view
 * arguments and passes the motion event and continuation to runForEvent. runForEvent builds a
 * fresh instance of the same row type, stores the event on it and calls invokeSuspend directly.
 * invokeSuspend hands the row view and that event to SettingsActivity.highlightOnTouch. Nothing
 * suspends, so the work finishes before invoke returns Unit.
 */
package app.settings;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.settings.SettingsActivity;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class TouchHandlerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Set by runForEvent before invokeSuspend runs. If invokeSuspend runs on an instance where it was never set,
     * handleTouch receives null.
     */
    public MotionEvent event;
    // Selects which settings row receives the touch event.
    public final int type;
    public final SettingsActivity activity;

    public TouchHandlerCoroutine(SettingsActivity settingsActivity, kotlin.coroutines.Continuation continuation, int i) {
        // Arity 4 matches Function4; the continuation is passed to the coroutine base class.
        super(4, continuation);
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override
    public final kotlin.Unit invoke(Object scope, Object view, Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return runForEvent((MotionEvent) obj, (kotlin.coroutines.Continuation) obj2);
            case 1:
                return runForEvent((MotionEvent) obj, (kotlin.coroutines.Continuation) obj2);
            case 2:
                return runForEvent((MotionEvent) obj, (kotlin.coroutines.Continuation) obj2);
            default:
                return runForEvent((MotionEvent) obj, (kotlin.coroutines.Continuation) obj2);
        }
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                int noResultCode = SettingsActivity.NO_RESULT_CODE;
                SettingsActivity host = this.activity;
                AppCompatTextView appCompatTextView = (AppCompatTextView) host.getTvUserInfoView().getValue();
                // Passes the lazily created row view together with the event that runForEvent
                // stored.
                SettingsActivity.highlightOnTouch(host, appCompatTextView, this.event);
                return unit;
            }
            case 1: {
                int noResultCode = SettingsActivity.NO_RESULT_CODE;
                SettingsActivity host = this.activity;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) host.getTvYardsMetersView().getValue();
                SettingsActivity.highlightOnTouch(host, appCompatTextView2, this.event);
                return unit;
            }
            case 2: {
                int noResultCode = SettingsActivity.NO_RESULT_CODE;
                SettingsActivity host = this.activity;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) host.tvAboutUs.getValue();
                SettingsActivity.highlightOnTouch(host, appCompatTextView3, this.event);
                return unit;
            }
            default: {
                int noResultCode = SettingsActivity.NO_RESULT_CODE;
                SettingsActivity host = this.activity;
                // Types 3 and above, and negative types, all highlight the logout row.
                AppCompatTextView tvLogout = host.getTvLogout();
                SettingsActivity.highlightOnTouch(host, tvLogout, this.event);
                return unit;
            }
        }
    }

    /**
     * A new instance per event leaves this handler's own event field unchanged; any type outside
     * 0–2 builds its copy with type 3, which selects the logout row.
     */
    public final kotlin.Unit runForEvent(MotionEvent motionEvent, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                TouchHandlerCoroutine touchHandlerCoroutine = new TouchHandlerCoroutine(this.activity, continuation, 0);
                touchHandlerCoroutine.event = motionEvent;
                // Called directly rather than through a dispatcher, so the highlight runs on the
                // caller's thread before this method returns.
                touchHandlerCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                TouchHandlerCoroutine touchHandlerCoroutine = new TouchHandlerCoroutine(this.activity, continuation, 1);
                touchHandlerCoroutine.event = motionEvent;
                touchHandlerCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                TouchHandlerCoroutine touchHandlerCoroutine = new TouchHandlerCoroutine(this.activity, continuation, 2);
                touchHandlerCoroutine.event = motionEvent;
                touchHandlerCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                TouchHandlerCoroutine touchHandlerCoroutine = new TouchHandlerCoroutine(this.activity, continuation, 3);
                touchHandlerCoroutine.event = motionEvent;
                touchHandlerCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
