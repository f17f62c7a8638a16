package app.club.flight;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import com.selrenix.precisionpro.helpers.script.ScriptHelper;

import app.geometry.FlightCalculator;
import app.geometry.TrackManMetrics;
import data.storage.AppLevelData;
import q3.CoroutineLauncher;

/**
 * Coroutine body that derives spin rate, launch angle and ball speed from the simple flight
 * inputs, writes them into detailedData, then hands both objects to
 * ApplySimpleToDetailedCoroutine.
 */
public final class DetailedFlightDataLoader extends kc.f_2 implements oc.p_2 {

  public final DetailedFlightData detailedData;

  public final pc.g_2 genderHolder;

  public final SimpleFlightData simpleData;

  public final AppLevelData user;

  public final ClubFlightDataViewHolder owner;

  public DetailedFlightDataLoader(AppLevelData user, SimpleFlightData simpleData, pc.g_2 genderHolder, DetailedFlightData detailedData, ClubFlightDataViewHolder owner, ic.d_2 completion) {
    super(2, completion);
    this.user = user;
    this.simpleData = simpleData;
    this.genderHolder = genderHolder;
    this.detailedData = detailedData;
    this.owner = owner;
  }

  @Override
  public final Object f(Object scope, Object completion) {
    return ((DetailedFlightDataLoader) this.g((xc.CoroutineScope2) scope, (ic.d_2) completion)).i(fc.j_2.a);
  }

  @Override
  public final ic.d_2 g(Object value, ic.d_2 completion) {
    return (new DetailedFlightDataLoader(this.user, this.simpleData, this.genderHolder, this.detailedData, this.owner, completion));
  }

  @Override
  public final Object i(Object result) {
    CoroutineLauncher.throwOnFailure(result);
    FlightCalculator calculator = ScriptHelper.Companion;
    AppLevelData user = this.user;
    SimpleFlightData simpleData = this.simpleData;
    String scriptClubName = simpleData.getScriptClubName();
    z9.g_2.f(scriptClubName);
    // Holds "M" or "F" as set by SaveFlightDataClickHandler.
    String gender = (String) this.genderHolder.k;
    String ballFlightSlope = simpleData.getBallFlightSlopeString();
    z9.g_2.f(ballFlightSlope);
    TrackManMetrics trackManMetrics = calculator.getDetailedFlightDataBasedOnSimple(user, scriptClubName, gender, ballFlightSlope, simpleData.getClubDistance());
    // With no metrics, detailedData stays unchanged and no follow-up coroutine is launched.
    if (trackManMetrics != null) {
      this.detailedData.setSpinRate(trackManMetrics.getSpinRate());
      this.detailedData.setLaunchAngle(trackManMetrics.getLaunchAngle());
      // The calculator's velocity is stored as ball speed.
      this.detailedData.setBallSpeed(trackManMetrics.getVelocity());
      xc.n0_2 mainDispatcher = xc.e0.a;
      CoroutineLauncher.launch(com.bumptech.glide.c_2.a(kotlinx.coroutines.internal.h_2.a), null, new ApplySimpleToDetailedCoroutine(this.owner, this.detailedData, this.simpleData, null), 3);
    }

    return fc.j_2.a;
  }
}
