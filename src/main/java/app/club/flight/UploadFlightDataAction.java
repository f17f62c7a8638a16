/*
 * Success callback for a simple flight data upload. Invoking it launches a job in a scope built
 * from the view model's main scope: UploadFlightJob for mode 0, or SaveFlightJob for any other
 * mode. Each job gets the view model and the simple data.
 */
package app.club.flight;

import com.selrenix.precisionpro.data.models.SimpleFlightData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class UploadFlightDataAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

  public final int mode;
  public final ClubDetailsViewModel viewModel;
  public final SimpleFlightData simpleData;

  public UploadFlightDataAction(ClubDetailsViewModel viewModel, SimpleFlightData simpleData, int mode) {
    super(0);
    this.mode = mode;
    this.viewModel = viewModel;
    this.simpleData = simpleData;
  }

  public final void launchUpload() {
    // SaveFlightDataClickHandler uses mode 0 with saveClubSimpleFlight and mode 1 with
    // updateClubFlight.
    int mode = this.mode;
    SimpleFlightData simpleData = this.simpleData;
    ClubDetailsViewModel viewModel = this.viewModel;
    switch (mode) {
      case 0:
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadFlightJob(viewModel, simpleData, null));
        return;
      default:
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFlightJob(viewModel, simpleData, null));
        return;
    }
  }


  @Override
  public final Object invoke() {
    kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
    // Both branches call launchUpload, which makes the mode choice itself.
    switch (mode) {
      case 0:
        launchUpload();
        return unitResult;
      default:
        launchUpload();
        return unitResult;
    }
  }
}
