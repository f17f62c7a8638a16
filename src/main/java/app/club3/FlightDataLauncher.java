/*
 * No-argument callback that starts saving one SimpleFlightData for a FlightDataViewModel. invoke
 * delegates to launchSave, which launches a coroutine on the view model's main dispatcher. It
 * launches SaveSimpleFlightData when mode is 0 and SaveSimpleFlightDataAfterUi for any other mode.
 */
package app.club3;

import com.selrenix.precisionpro.data.models.SimpleFlightData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlightDataLauncher extends Lambda implements Function0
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
    Unit localUnit = Unit.INSTANCE;
    launchSave();
    return localUnit;
  }
  
  public final void launchSave()
  {
    // Any non-zero mode, negative ones included, takes this branch.
    if (mode != 0)
    {
      kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(this$0.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSimpleFlightDataAfterUi(this$0, $data, null));
      return;
    }
    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(this$0.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSimpleFlightData(this$0, $data, null));
  }
}
