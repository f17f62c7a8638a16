/*
 * Posts an ErrorState built from the exception's message to the view model's errors holder on a
 * coroutine, leaving the loading flag untouched. Its body is the same as ReportErrorCoroutine's.
 */
package app.club.flight;

import kotlin.ResultKt;


public final class ShowErrorMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final ClubDetailsViewModel viewModel;

  public final Exception error;


  public ShowErrorMessageCoroutine(ClubDetailsViewModel viewModel, Exception error, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.error = error;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Each call creates a new instance bound to the given completion and runs it once with Unit.
    return ((ShowErrorMessageCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion))
            .invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    return (new ShowErrorMessageCoroutine(this.viewModel, this.error, completion));
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    ClubDetailsViewModel viewModel = this.viewModel;
    String message = error.getMessage();
    // A missing message is replaced by the fixed fallback text.
    if (message == null) {
      message = "something went wrong";
    }

    viewModel.errors.setValue(new ErrorState(message));
    return kotlin.Unit.INSTANCE;
  }
}
