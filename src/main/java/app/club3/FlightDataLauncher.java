package app.club3;

import com.selrenix.precisionpro.data.models.SimpleFlightData;
import fc.j_2;
import oc.a_2;
import pc.e_2;

/**
 * Holds the view model and the data to save; every call to invoke launches another save.
 */
public final class FlightDataLauncher extends e_2 implements a_2
{
  public final int mode;
  public final FlightDataViewModel this$0;
  public final SimpleFlightData $data;
  
  public FlightDataLauncher(FlightDataViewModel paramFlightDataViewModel, SimpleFlightData paramSimpleFlightData, int paramInt)
  {
    super(0);
    mode = paramInt;
    this$0 = paramFlightDataViewModel;
    $data = paramSimpleFlightData;
  }
  
  @Override
  public final Object invoke()
  {
    j_2 localUnit = j_2.a;
    launchSave();
    return localUnit;
  }
  
  public final void launchSave()
  {
    // Any non-zero mode launches SaveSimpleFlightDataAfterUi, and only 0 launches
    // SaveSimpleFlightData. Both bodies run the same steps.
    if (mode != 0)
    {
      q3.f_2.M(com.bumptech.glide.c_2.a(this$0.mainScope), null, new SaveSimpleFlightDataAfterUi(this$0, $data, null), 3);
      return;
    }
    q3.f_2.M(com.bumptech.glide.c_2.a(this$0.mainScope), null, new SaveSimpleFlightData(this$0, $data, null), 3);
  }
}
