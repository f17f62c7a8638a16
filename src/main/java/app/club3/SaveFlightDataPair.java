/*
 * Coroutine step that stores a detailed flight record for a FlightDataViewModel, optionally
 * together with its simple record. invokeSuspend first sets HideProgressEvent on uiState. When
 * includeSimple is true, it then saves the simple data through AnalyticsTracker, and after that
 * saves the detailed data. Both saves use the view model's appLevelData.
 */
package app.club3;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import data.storage.AppLevelData;
import analytics.AnalyticsTracker;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFlightDataPair extends SuspendLambda implements Function2<Object, Object, Object>
{
  public final FlightDataViewModel this$0;
  public final boolean includeSimple;
  public final SimpleFlightData simpleFlightData;
  public final DetailedFlightData $detailedFlightData;
  
  /**
   * The parameter order differs from the field order, with the detailed data first and the flag
   * last. create passes its arguments back in this same order.
   */
  public SaveFlightDataPair(DetailedFlightData paramDetailedFlightData, SimpleFlightData paramSimpleFlightData, FlightDataViewModel paramFlightDataViewModel, Continuation paramd_2, boolean paramBoolean)
  {
    super(2, paramd_2);
    this$0 = paramFlightDataViewModel;
    includeSimple = paramBoolean;
    simpleFlightData = paramSimpleFlightData;
    $detailedFlightData = paramDetailedFlightData;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    return ((SaveFlightDataPair)create((CoroutineScope)paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramd_2)
  {
    return new SaveFlightDataPair($detailedFlightData, simpleFlightData, this$0, paramd_2, includeSimple);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    kotlin.ResultKt.throwOnFailure(paramObject);
    FlightDataViewModel viewModel = this$0;
    // Progress is hidden before either save, so a save that throws still leaves it hidden.
    viewModel.uiState.setValue(HideProgressEvent.INSTANCE);
    AppLevelData appLevelData = viewModel.appLevelData;
    // When includeSimple is false, simpleFlightData is carried along but never read.
    if (includeSimple) {
      AnalyticsTracker.saveSimpleFlight(appLevelData, simpleFlightData);
    }
    AnalyticsTracker.saveDetailedFlight(appLevelData, $detailedFlightData);
    return Unit.INSTANCE;
  }
}
