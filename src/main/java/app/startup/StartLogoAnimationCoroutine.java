/*
 * Coroutine body that tells the splash screen to start its logo animation and then its countdown.
 * It does this by setting LogoAnimationStartEvent followed by LogoCountdownStartEvent on the
 * shared uiEvents stream of AppContextHolder.
 */
package app.startup;

import app.golf.overlay.FirebaseLocationLogger;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class StartLogoAnimationCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppContextHolder state;

    public StartLogoAnimationCoroutine(AppContextHolder appContextHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = appContextHolder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StartLogoAnimationCoroutine startLogoAnimationCoroutine = (StartLogoAnimationCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        startLogoAnimationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StartLogoAnimationCoroutine(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so neither event is set.
        ResultKt.throwOnFailure(result);
        FirebaseLocationLogger.writeToDb("StartLogoAnimation StartLogoCountDown Called");
        AppContextHolder appContextHolder = this.state;
        // Two setValue calls in sequence, so the animation event is handed out before the
        // countdown event, not merged into one update.
        appContextHolder.uiEvents.setValue(LogoAnimationStartEvent.instance);
        appContextHolder.uiEvents.setValue(LogoCountdownStartEvent.instance);
        return Unit.INSTANCE;
    }
}
