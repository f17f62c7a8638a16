/*
 * Adds a fixed amount to the shared startup progress total held in AppContextHolder and publishes
 * the new total as a ProgressUpdateEvent. The amount is fixed when the coroutine is built and
 * carried into each copy made by create. Each run logs the total before and after the change, then
 * sets the event on uiEvents.
 */
package app.startup;

import app.golf.overlay.FirebaseLocationLogger;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class IncrementProgressCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppContextHolder state;
    public final int amount;

    public IncrementProgressCoroutine(AppContextHolder appContextHolder, int amount, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = appContextHolder;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        IncrementProgressCoroutine incrementProgressCoroutine = (IncrementProgressCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        incrementProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new IncrementProgressCoroutine(this.state, this.amount, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppContextHolder appContextHolder = this.state;
        // getClass() only makes a null holder throw here, before any logging; its result is
        // unused.
        appContextHolder.getClass();
        int logCounter = FirebaseLocationLogger.counter;
        // In these log lines "progress" is the amount added, not the total: with a total of 30 and
        // an amount of 20 they read "Before … 30 and progress 20" and then "After … 50 and
        // progress 20".
        FirebaseLocationLogger.writeToDb("incrementProgress Called with Before update values are updatedProgress " + appContextHolder.updatedProgress + " and progress " + this.amount);
        StringBuilder builder = new StringBuilder("incrementProgress Called with After update values are updatedProgress ");
        int amount = this.amount;
        // The total only grows by the given amount; a negative amount would lower it, and nothing
        // here caps it at any maximum.
        appContextHolder.updatedProgress += amount;
        builder.append(appContextHolder.updatedProgress);
        builder.append(" and progress ");
        builder.append(amount);
        FirebaseLocationLogger.writeToDb(builder.toString());
        FirebaseLocationLogger.writeToDb("ShowProgress updatedProgress Called updatedProgress = " + appContextHolder.updatedProgress);
        // A new event is built for each call because it carries the current total.
        // Set at once (this runs on the main thread): a posted value would take the place of an
        // update-dialog event that a background coroutine posted meanwhile, and that dialog never shows.
        appContextHolder.uiEvents.setValue(new ProgressUpdateEvent(appContextHolder.updatedProgress));
        return Unit.INSTANCE;
    }
}
