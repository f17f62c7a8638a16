package app.club.flight;

import com.selrenix.precisionpro.data.models.DetailedFlightData;

import q3.CoroutineLauncher;
import android.view.View;

/**
 * Mode 0 recomputes from launch angle, mode 1 from spin rate, and any other mode from ball speed.
 */
public final class ApplyDetailedDataCoroutine extends kc.f_2 implements oc.r_2 {


  public final int mode;



  public final ClubFlightDataViewHolder owner;

  public final DetailedFlightData detailedData;


  public ApplyDetailedDataCoroutine(ClubFlightDataViewHolder owner, DetailedFlightData detailedData, ic.d_2 completion, int mode) {
    super(4, completion);
    this.mode = mode;
    this.owner = owner;
    this.detailedData = detailedData;
  }


  @Override
  public final fc.j_2 b(xc.CoroutineScope2 scope, View view, Object flag, Object completion) {
    switch (this.mode) {
      case 0:
        ((Boolean)flag).booleanValue();
        return this.runCopy((ic.d_2)completion);
      case 1:
        ((Boolean)flag).booleanValue();
        return this.runCopy((ic.d_2)completion);
      default:
        ((Boolean)flag).booleanValue();
        return this.runCopy((ic.d_2)completion);
    }
  }


  @Override
  public final Object i(Object result) {
    fc.j_2 unit = fc.j_2.a;
    int mode = this.mode;
    DetailedFlightData detailedData = this.detailedData;
    ClubFlightDataViewHolder owner = this.owner;
    switch (mode) {
      case 0:
        CoroutineLauncher.throwOnFailure(result);
        ClubFlightDataViewHolder.onLaunchAngleChanged(owner, detailedData);
        break;
      case 1:
        CoroutineLauncher.throwOnFailure(result);
        ClubFlightDataViewHolder.onSpinRateChanged(owner, detailedData);
        break;
      default:
        CoroutineLauncher.throwOnFailure(result);
        ClubFlightDataViewHolder.onBallSpeedChanged(owner, detailedData);
    }

    return unit;
  }

  /**
   * Runs i directly on a new instance with the same mode, so the update happens synchronously and
   * this instance is not mutated.
   */
  public final fc.j_2 runCopy(ic.d_2 completion) {
    fc.j_2 unit = fc.j_2.a;
    int mode = this.mode;
    ClubFlightDataViewHolder owner = this.owner;
    DetailedFlightData detailedData = this.detailedData;
    switch(mode) {
      case 0:
        new ApplyDetailedDataCoroutine(owner, detailedData, completion, 0).i(unit);
        return unit;
      case 1:
        new ApplyDetailedDataCoroutine(owner, detailedData, completion, 1).i(unit);
        return unit;
      default:
        new ApplyDetailedDataCoroutine(owner, detailedData, completion, 2).i(unit);
        return unit;
    }
  }

}
