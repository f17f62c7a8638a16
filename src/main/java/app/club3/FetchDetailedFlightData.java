/*
 * Coroutine body that turns a club's simple flight entry into detailed launch values and hands
 * them to the form. invokeSuspend reads the script club name, ball flight slope and club distance
 * from the captured SimpleFlightData, and the club value held in the shared Ref, then asks
 * ScriptHelper for matching metrics. When metrics come back, their spin rate, launch angle and
 * velocity are written into the captured DetailedFlightData. A SaveDetailedFlightData coroutine is
 * then launched on the main dispatcher to bind and save them through the owning RecordFlightForm.
 * A null result ends the coroutine with no change.
 */
package app.club3;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import com.selrenix.precisionpro.helpers.script.ScriptHelper;
import app.geometry.TrackManMetrics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import data.storage.AppLevelData;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class FetchDetailedFlightData extends SuspendLambda implements Function2<Object, Object, Object>
{
  public final AppLevelData $appLevelData;
  public final SimpleFlightData $simpleFlightData;
  public final Ref.ObjectRef club;
  public final DetailedFlightData detailedFlightData;
  public final RecordFlightForm owner;
  
  public FetchDetailedFlightData(AppLevelData paramAppLevelData, SimpleFlightData paramSimpleFlightData, Ref.ObjectRef paramg_2, DetailedFlightData paramDetailedFlightData, RecordFlightForm paramRecordFlightForm, Continuation paramd_2)
  {
    super(2, paramd_2);
    $appLevelData = paramAppLevelData;
    $simpleFlightData = paramSimpleFlightData;
    club = paramg_2;
    detailedFlightData = paramDetailedFlightData;
    owner = paramRecordFlightForm;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    // invoke builds a fresh copy through create and runs its body at once, with Unit as the resume
    // value.
    return ((FetchDetailedFlightData)create((CoroutineScope)paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramd_2)
  {
    return new FetchDetailedFlightData($appLevelData, $simpleFlightData, club, detailedFlightData, owner, paramd_2);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    kotlin.ResultKt.throwOnFailure(paramObject);
    SimpleFlightData localSimpleFlightData = $simpleFlightData;
    String scriptClubName = localSimpleFlightData.getScriptClubName();
    // Throws NullPointerException if the simple data has no script club name, before any lookup is
    // made.
    kotlin.jvm.internal.Intrinsics.checkNotNull(scriptClubName);
    // The Ref is read when the body runs, not when the coroutine is built, and unlike the two
    // strings around it this value is not null-checked.
    String clubValue = (String)club.element;
    String ballFlightSlopeString = localSimpleFlightData.getBallFlightSlopeString();
    kotlin.jvm.internal.Intrinsics.checkNotNull(ballFlightSlopeString);
    TrackManMetrics metrics = ScriptHelper.Companion.getDetailedFlightDataBasedOnSimple($appLevelData, scriptClubName, clubValue, ballFlightSlopeString, localSimpleFlightData.getClubDistance());
    if (metrics != null)
    {
      // The caller's own DetailedFlightData object is changed in place, so anyone holding it sees
      // the new values.
      DetailedFlightData localDetailedFlightData = detailedFlightData;
      localDetailedFlightData.setSpinRate(metrics.getSpinRate());
      localDetailedFlightData.setLaunchAngle(metrics.getLaunchAngle());
      localDetailedFlightData.setBallSpeed(metrics.getVelocity());
      // apply the computed values on the main thread
      kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveDetailedFlightData(owner, localDetailedFlightData, localSimpleFlightData, null));
    }
    return Unit.INSTANCE;
  }
}
