package app.club.flight;

import q3.CoroutineLauncher;

/**
 * Only clears the loading flag. Errors and other state are left unchanged.
 */
public final class HideLoadingCoroutine extends kc.f_2 implements oc.p_2 {


  public final ClubDetailsViewModel viewModel;


  public HideLoadingCoroutine(ClubDetailsViewModel viewModel, ic.d_2 completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object f(Object scope, Object completion) {
    return ((HideLoadingCoroutine)this.g((xc.CoroutineScope2)scope, (ic.d_2)completion))
            .i(fc.j_2.a);
  }

  @Override
  public final ic.d_2 g(Object o, ic.d_2 completion) {
    return (new HideLoadingCoroutine(this.viewModel, completion));
  }

  @Override
  public final Object i(Object result) {
    CoroutineLauncher.throwOnFailure(result);
    viewModel.loading.setValue(false);
    return fc.j_2.a;
  }
}
