package app.club;

/**
 * Starts a job in the view model's main scope. Mode 0 runs ResetRoundStateJob and any other mode
 * runs HideLoadingHandler.
 */
public final class LaunchRoundJob extends pc.e_2 implements oc.a_2 {

  public final int mode;

  public final GolfRoundViewModel viewModel;

  public LaunchRoundJob(GolfRoundViewModel golfRoundViewModel, int mode) {
    super(0);
    this.mode = mode;
    this.viewModel = golfRoundViewModel;
  }

  public final void launch() {
    int mode = this.mode;
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    switch (mode) {
      case 0:
        q3.f_2.M(
            com.bumptech.glide.c_2.a(golfRoundViewModel.mainScope),
            null,
            new ResetRoundStateJob(golfRoundViewModel, null),
            3);
        break;
      default:
        q3.f_2.M(
            com.bumptech.glide.c_2.a(golfRoundViewModel.mainScope),
            null,
            new HideLoadingHandler(golfRoundViewModel, null),
            3);
        break;
    }
  }

  /**
   * Both branches call launch. The mode is only inspected there.
   */
  @Override
  public final Object invoke() {
    fc.j_2 unit = fc.j_2.a;
    int mode = this.mode;
    switch (mode) {
      case 0:
        launch();
        return unit;
      default:
        launch();
        return unit;
    }
  }
}
