package app.club3;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import fc.j_2;
import ic.d_2;
import kc.f_2;
import oc.p_2;
import data.storage.AppLevelData;
import w7.AnalyticsTracker;
import xc.v_2;

/**
 * Saves detailed flight data, and optionally simple data, once the progress indicator is hidden.
 */
public final class SaveFlightDataPair extends f_2 implements p_2
{
  public final FlightDataViewModel this$0;
  public final boolean includeSimple;
  public final SimpleFlightData simpleFlightData;
  public final DetailedFlightData $detailedFlightData;
  
  /**
   * The parameter order differs from the field order, with the detailed data first and the flag
   * last. g passes its arguments back in this same order.
   */
  public SaveFlightDataPair(DetailedFlightData paramDetailedFlightData, SimpleFlightData paramSimpleFlightData, FlightDataViewModel paramFlightDataViewModel, d_2 paramd_2, boolean paramBoolean)
  {
    super(2, paramd_2);
    this$0 = paramFlightDataViewModel;
    includeSimple = paramBoolean;
    simpleFlightData = paramSimpleFlightData;
    $detailedFlightData = paramDetailedFlightData;
  }
  
  @Override
  public final Object f(Object paramObject1, Object paramObject2)
  {
    return ((SaveFlightDataPair)g((v_2)paramObject1, (d_2)paramObject2)).i(j_2.a);
  }
  
  @Override
  public final d_2 g(Object paramObject, d_2 paramd_2)
  {
    return new SaveFlightDataPair($detailedFlightData, simpleFlightData, this$0, paramd_2, includeSimple);
  }
  
  @Override
  public final Object i(Object paramObject)
  {
    q3.f_2.X(paramObject);
    FlightDataViewModel viewModel = this$0;
    // Progress is hidden before any storage call.
    viewModel.uiState.setValue(HideProgressEvent.INSTANCE);
    AppLevelData appLevelData = viewModel.appLevelData;
    // Simple data is stored only when includeSimple is set. Detailed data is always saved, and
    // after the simple data.
    if (includeSimple) {
      AnalyticsTracker.storeSimpleFlightData(appLevelData, simpleFlightData);
    }
    AnalyticsTracker.saveDetailedFlightData(appLevelData, $detailedFlightData);
    return j_2.a;
  }
}
