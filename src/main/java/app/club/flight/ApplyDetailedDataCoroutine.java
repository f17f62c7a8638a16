/*
 * Applies a DetailedFlightData change to a ClubFlightDataViewHolder, with the callback chosen by
 * mode: 0 refreshes launch angle, 1 refreshes spin rate and any other value refreshes ball speed.
 * It is a four-argument suspend lambda that takes a scope, a view and a flag. invoke ignores the
 * flag's value and calls runCopy, which builds a fresh instance with the same owner, data and mode
 * and calls invokeSuspend at once, so nothing suspends or changes dispatcher.
 */
package app.club.flight;

import com.selrenix.precisionpro.data.models.DetailedFlightData;

import kotlin.ResultKt;
import android.view.View;

public final class ApplyDetailedDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<kotlinx.coroutines.CoroutineScope, View, Object, Object, Object> {


  /**
   * Selects the holder callback that invokeSuspend calls; every value other than 0 and 1 falls to
   * the ball speed branch.
   */
  public final int mode;



  public final ClubFlightDataViewHolder owner;

  public final DetailedFlightData detailedData;


  public ApplyDetailedDataCoroutine(ClubFlightDataViewHolder owner, DetailedFlightData detailedData, kotlin.coroutines.Continuation completion, int mode) {
    super(4, completion);
    this.mode = mode;
    this.owner = owner;
    this.detailedData = detailedData;
  }


  @Override
  public final kotlin.Unit invoke(kotlinx.coroutines.CoroutineScope scope, View view, Object flag, Object completion) {
    // Every branch unboxes flag, so it must be a non-null Boolean; its value is discarded and only
    // the completion is passed on.
    switch (this.mode) {
      case 0:
        ((Boolean)flag).booleanValue();
        return this.runCopy((kotlin.coroutines.Continuation)completion);
      case 1:
        ((Boolean)flag).booleanValue();
        return this.runCopy((kotlin.coroutines.Continuation)completion);
      default:
        ((Boolean)flag).booleanValue();
        return this.runCopy((kotlin.coroutines.Continuation)completion);
    }
  }


  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    int mode = this.mode;
    DetailedFlightData detailedData = this.detailedData;
    ClubFlightDataViewHolder owner = this.owner;
    switch (mode) {
      case 0:
        // result is Unit when reached through runCopy, so throwOnFailure passes and the callback
        // runs.
        ResultKt.throwOnFailure(result);
        ClubFlightDataViewHolder.onLaunchAngleChanged(owner, detailedData);
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        ClubFlightDataViewHolder.onSpinRateChanged(owner, detailedData);
        break;
      default:
        ResultKt.throwOnFailure(result);
        ClubFlightDataViewHolder.onBallSpeedChanged(owner, detailedData);
    }

    return unit;
  }

  /**
   * Runs invokeSuspend directly on a new instance with the same mode, so the update happens synchronously and
   * this instance is not mutated.
   */
  public final kotlin.Unit runCopy(kotlin.coroutines.Continuation completion) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    int mode = this.mode;
    ClubFlightDataViewHolder owner = this.owner;
    DetailedFlightData detailedData = this.detailedData;
    switch(mode) {
      case 0:
        new ApplyDetailedDataCoroutine(owner, detailedData, completion, 0).invokeSuspend(unit);
        return unit;
      case 1:
        new ApplyDetailedDataCoroutine(owner, detailedData, completion, 1).invokeSuspend(unit);
        return unit;
      default:
        new ApplyDetailedDataCoroutine(owner, detailedData, completion, 2).invokeSuspend(unit);
        return unit;
    }
  }

}
