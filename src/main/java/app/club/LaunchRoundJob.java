/*
 * Zero-argument callback that starts a coroutine on a scope built from the view model's mainScope.
 * Mode 0 launches ResetRoundStateJob, and any other mode launches HideLoadingHandler.
 */
package app.club;

public final class LaunchRoundJob extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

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
        // The Job returned by launch is not kept, so the started work cannot be cancelled or
        // awaited from here.
        kotlinx.coroutines.BuildersKt.launch(
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(golfRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetRoundStateJob(golfRoundViewModel, null));
        break;
      default:
        kotlinx.coroutines.BuildersKt.launch(
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(golfRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HideLoadingHandler(golfRoundViewModel, null));
        break;
    }
  }

  @Override
  public final Object invoke() {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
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
