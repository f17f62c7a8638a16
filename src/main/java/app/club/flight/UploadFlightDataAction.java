package app.club.flight;

import com.selrenix.precisionpro.data.models.SimpleFlightData;

import q3.CoroutineLauncher;

/**
 * Callback run after a remote save succeeds. Mode 0 starts UploadFlightJob and any other mode
 * starts SaveFlightJob, both on the view model's mainScope.
 */
public final class UploadFlightDataAction extends pc.e_2 implements oc.a_2 {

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
    int mode = this.mode;
    SimpleFlightData simpleData = this.simpleData;
    ClubDetailsViewModel viewModel = this.viewModel;
    switch (mode) {
      case 0:
        CoroutineLauncher.launch(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new UploadFlightJob(viewModel, simpleData, null), 3);
        return;
      default:
        CoroutineLauncher.launch(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new SaveFlightJob(viewModel, simpleData, null), 3);
        return;
    }
  }


  @Override
  public final Object invoke() {
    fc.j_2 unitResult = fc.j_2.a;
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
