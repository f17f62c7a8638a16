package app.club;

/**
 * Job that stores name as the view model's userToken, then posts LoadingState.
 */
public final class SetNoteJob extends kc.f_2 implements oc.p_2 {

  public final String name;
  public final GolfRoundViewModel viewModel;

  public SetNoteJob(GolfRoundViewModel golfRoundViewModel, String name, ic.d_2 continuation) {
    super(2, continuation);
    this.viewModel = golfRoundViewModel;
    this.name = name;
  }

  @Override
  public final Object f(Object scope, Object completion) {
    SetNoteJob setNoteJob = (SetNoteJob) g((xc.v_2) scope, (ic.d_2) completion);
    fc.j_2 unit = fc.j_2.a;
    setNoteJob.i(unit);
    return unit;
  }

  @Override
  public final ic.d_2 g(Object value, ic.d_2 continuation) {
    return new SetNoteJob(this.viewModel, this.name, continuation);
  }

  @Override
  public final Object i(Object result) {
    q3.f_2.X(result);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    golfRoundViewModel.loading.h(Boolean.FALSE);
    // userToken is assigned before LoadingState is posted, so observers of that state read the new
    // value.
    golfRoundViewModel.userToken = this.name;
    golfRoundViewModel.eventSignal.g(LoadingState.INSTANCE);
    return fc.j_2.a;
  }
}
