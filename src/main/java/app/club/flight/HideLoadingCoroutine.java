/*
 * Turns the view model's loading flag off on a coroutine and does nothing else. invoke creates a
 * fresh instance for the given completion and runs its body once with Unit.
 */
package app.club.flight;

import kotlin.ResultKt;


public final class HideLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {


  public final ClubDetailsViewModel viewModel;


  public HideLoadingCoroutine(ClubDetailsViewModel viewModel, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((HideLoadingCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion))
            .invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation completion) {
    return (new HideLoadingCoroutine(this.viewModel, completion));
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // throwOnFailure only lets through results that are not failures; invoke always supplies Unit.
    ResultKt.throwOnFailure(result);
    viewModel.loading.setValue(false);
    return kotlin.Unit.INSTANCE;
  }
}
