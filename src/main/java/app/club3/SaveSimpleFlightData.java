/*
 * Coroutine step that FlightDataLauncher launches for mode 0; it stores one SimpleFlightData for a
 * FlightDataViewModel. invokeSuspend sets HideProgressEvent on uiState, then saves the data
 * through AnalyticsTracker with the view model's appLevelData, in that order.
 */
package app.club3;

import com.selrenix.precisionpro.data.models.SimpleFlightData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import analytics.AnalyticsTracker;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSimpleFlightData extends SuspendLambda implements Function2<Object, Object, Object>
{
  public final FlightDataViewModel this$0;
  public final SimpleFlightData $flightData;
  
  public SaveSimpleFlightData(FlightDataViewModel paramFlightDataViewModel, SimpleFlightData paramSimpleFlightData, Continuation paramd_2)
  {
    super(2, paramd_2);
    this$0 = paramFlightDataViewModel;
    $flightData = paramSimpleFlightData;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    return ((SaveSimpleFlightData)create((CoroutineScope)paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramd_2)
  {
    // The new instance keeps the same view model and data; the scope argument is ignored.
    return new SaveSimpleFlightData(this$0, $flightData, paramd_2);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    kotlin.ResultKt.throwOnFailure(paramObject);
    FlightDataViewModel viewModel = this$0;
    // Hiding comes first, so the progress indicator is gone even if the save that follows throws.
    viewModel.uiState.setValue(HideProgressEvent.INSTANCE);
    AnalyticsTracker.saveSimpleFlight(viewModel.appLevelData, $flightData);
    return Unit.INSTANCE;
  }
}
