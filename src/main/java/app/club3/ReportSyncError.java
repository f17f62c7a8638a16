/*
 * Coroutine body that shows a captured exception on a FlightDataViewModel. invokeSuspend takes the
 * exception message, falls back to a fixed text when that message is null, and sets a
 * ShowProgressEvent with the result on uiState.
 */
package app.club3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportSyncError extends SuspendLambda implements Function2<Object, Object, Object>
{
  public final FlightDataViewModel this$0;
  public final Exception $error;
  
  public ReportSyncError(FlightDataViewModel paramFlightDataViewModel, Exception paramException, Continuation paramd_2)
  {
    super(2, paramd_2);
    this$0 = paramFlightDataViewModel;
    $error = paramException;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    return ((ReportSyncError)create((CoroutineScope)paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramd_2)
  {
    // create copies the captured view model and exception into a new instance for the given
    // continuation; the scope is unused.
    return new ReportSyncError(this$0, $error, paramd_2);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    kotlin.ResultKt.throwOnFailure(paramObject);
    String str = $error.getMessage();
    // A null message would otherwise reach the event, so the fixed text replaces it.
    if (str == null) {
      str = "something went wrong";
    }
    this$0.uiState.setValue(new ShowProgressEvent(str));
    return Unit.INSTANCE;
  }
}
