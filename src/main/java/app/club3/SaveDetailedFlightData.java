/*
 * Main-thread coroutine step that finishes a detailed flight lookup for a RecordFlightForm.
 * FetchDetailedFlightData launches it after filling in spin rate, launch angle and ball speed.
 * invokeSuspend first binds the captured DetailedFlightData to the form. It then calls saveFlight
 * with the simple data, the detailed data and false.
 */
package app.club3;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveDetailedFlightData extends SuspendLambda implements Function2<Object, Object, Object>
{
  public final RecordFlightForm owner;
  public final DetailedFlightData $detailedFlightData;
  public final SimpleFlightData $simpleFlightData;
  
  public SaveDetailedFlightData(RecordFlightForm paramRecordFlightForm, DetailedFlightData paramDetailedFlightData, SimpleFlightData paramSimpleFlightData, Continuation paramd_2)
  {
    super(2, paramd_2);
    owner = paramRecordFlightForm;
    $detailedFlightData = paramDetailedFlightData;
    $simpleFlightData = paramSimpleFlightData;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    return ((SaveDetailedFlightData)create((CoroutineScope)paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramd_2)
  {
    return new SaveDetailedFlightData(owner, $detailedFlightData, $simpleFlightData, paramd_2);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    kotlin.ResultKt.throwOnFailure(paramObject);
    RecordFlightForm form = owner;
    DetailedFlightData localDetailedFlightData = $detailedFlightData;
    // Binding happens before saving, so the form already holds the new values when saveFlight
    // runs.
    form.bindFlightData(localDetailedFlightData);
    // saveFlight is static and takes the form as its first argument.
    RecordFlightForm.saveFlight(form, $simpleFlightData, localDetailedFlightData, false);
    return Unit.INSTANCE;
  }
}
