/*
 * Fills a DetailedFlightData from simple flight inputs on a background coroutine. invokeSuspend
 * asks the ScriptHelper companion, used as a FlightCalculator, for metrics from the user, the
 * club's script name, the gender in genderHolder, the ball flight slope and the club distance.
 * When metrics come back, it copies spin rate, launch angle and velocity into the shared
 * detailedData. It then launches ApplySimpleToDetailedCoroutine on the main dispatcher with the
 * same holder and data. SaveFlightDataClickHandler starts it on the IO dispatcher.
 */
package app.club.flight;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import com.selrenix.precisionpro.helpers.script.ScriptHelper;

import app.geometry.FlightCalculator;
import app.geometry.TrackManMetrics;
import data.storage.AppLevelData;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DetailedFlightDataLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final DetailedFlightData detailedData;

  /**
   * Shared reference whose element holds the gender code set by the caller ("M" or "F" in
   * SaveFlightDataClickHandler); it is read once when invokeSuspend runs.
   */
  public final kotlin.jvm.internal.Ref.ObjectRef genderHolder;

  public final SimpleFlightData simpleData;

  public final AppLevelData user;

  public final ClubFlightDataViewHolder owner;

  public DetailedFlightDataLoader(AppLevelData user, SimpleFlightData simpleData, kotlin.jvm.internal.Ref.ObjectRef genderHolder, DetailedFlightData detailedData, ClubFlightDataViewHolder owner, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.user = user;
    this.simpleData = simpleData;
    this.genderHolder = genderHolder;
    this.detailedData = detailedData;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // create makes a fresh instance bound to the given completion, and invokeSuspend runs on that
    // instance with Unit, so this one only serves as a template.
    return ((DetailedFlightDataLoader) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    return (new DetailedFlightDataLoader(this.user, this.simpleData, this.genderHolder, this.detailedData, this.owner, completion));
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    FlightCalculator calculator = ScriptHelper.Companion;
    AppLevelData user = this.user;
    SimpleFlightData simpleData = this.simpleData;
    String scriptClubName = simpleData.getScriptClubName();
    // A null script club name or slope string throws here, so no metrics are computed for
    // incomplete simple data.
    kotlin.jvm.internal.Intrinsics.checkNotNull(scriptClubName);
    String gender = (String) this.genderHolder.element;
    String ballFlightSlope = simpleData.getBallFlightSlopeString();
    kotlin.jvm.internal.Intrinsics.checkNotNull(ballFlightSlope);
    TrackManMetrics trackManMetrics = calculator.getDetailedFlightDataBasedOnSimple(user, scriptClubName, gender, ballFlightSlope, simpleData.getClubDistance());
    // With null metrics nothing is written and no main-thread update is launched, so detailedData
    // stays unchanged.
    if (trackManMetrics != null) {
      this.detailedData.setSpinRate(trackManMetrics.getSpinRate());
      this.detailedData.setLaunchAngle(trackManMetrics.getLaunchAngle());
      this.detailedData.setBallSpeed(trackManMetrics.getVelocity());
      kotlinx.coroutines.CoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
      BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplySimpleToDetailedCoroutine(this.owner, this.detailedData, this.simpleData, null));
    }

    return kotlin.Unit.INSTANCE;
  }
}
