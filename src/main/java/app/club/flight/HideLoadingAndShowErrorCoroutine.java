/*
 * Ends a failed load on a coroutine: it switches the view model's loading flag off and posts an
 * ErrorState carrying the exception's message to the errors holder.
 */
package app.club.flight;

import kotlin.ResultKt;


public final class HideLoadingAndShowErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final ClubDetailsViewModel viewModel;

  public final Exception error;

  public HideLoadingAndShowErrorCoroutine(ClubDetailsViewModel viewModel, Exception error, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.error = error;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Starts a new instance bound to the caller's completion and runs its body once with Unit; the
    // scope argument is not used.
    return ((HideLoadingAndShowErrorCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion))
            .invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    return (new HideLoadingAndShowErrorCoroutine(this.viewModel, this.error, completion));
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    ClubDetailsViewModel viewModel = this.viewModel;
    viewModel.loading.setValue(false);
    String message = error.getMessage();
    // An exception without a message still produces an ErrorState, using the fixed fallback text.
    if (message == null) {
      message = "something went wrong";
    }

    viewModel.errors.setValue(new ErrorState(message));
    return kotlin.Unit.INSTANCE;
  }
}
