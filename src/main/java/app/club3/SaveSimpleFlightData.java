package app.club3;

import com.selrenix.precisionpro.data.models.SimpleFlightData;
import fc.j_2;
import ic.d_2;
import kc.f_2;
import oc.p_2;
import w7.AnalyticsTracker;
import xc.v_2;

/**
 * Launched on mainScope by FlightDataLauncher when mode is 0.
 */
public final class SaveSimpleFlightData extends f_2 implements p_2
{
  public final FlightDataViewModel this$0;
  public final SimpleFlightData $flightData;
  
  public SaveSimpleFlightData(FlightDataViewModel paramFlightDataViewModel, SimpleFlightData paramSimpleFlightData, d_2 paramd_2)
  {
    super(2, paramd_2);
    this$0 = paramFlightDataViewModel;
    $flightData = paramSimpleFlightData;
  }
  
  @Override
  public final Object f(Object paramObject1, Object paramObject2)
  {
    return ((SaveSimpleFlightData)g((v_2)paramObject1, (d_2)paramObject2)).i(j_2.a);
  }
  
  @Override
  public final d_2 g(Object paramObject, d_2 paramd_2)
  {
    return new SaveSimpleFlightData(this$0, $flightData, paramd_2);
  }
  
  @Override
  public final Object i(Object paramObject)
  {
    q3.f_2.X(paramObject);
    FlightDataViewModel viewModel = this$0;
    // Progress is hidden before the save call, so the indicator is cleared even if saving throws.
    viewModel.uiState.setValue(HideProgressEvent.INSTANCE);
    // Saves through AnalyticsTracker using the view model's appLevelData.
    AnalyticsTracker.saveSimpleFlightData(viewModel.appLevelData, $flightData);
    return j_2.a;
  }
}
