/*
 * Coroutine body that clears the loading flag and sets teeBoxState to an ErrorMessageState holding
 * the exception's message.
 */
package app.club;

public final class ShowErrorJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final Exception error;
  public final GolfRoundViewModel viewModel;

  public ShowErrorJob(GolfRoundViewModel golfRoundViewModel, Exception error, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.viewModel = golfRoundViewModel;
    this.error = error;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    ShowErrorJob showErrorJob =
        (ShowErrorJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    showErrorJob.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new ShowErrorJob(this.viewModel, this.error, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    golfRoundViewModel.loading.setValue(Boolean.FALSE);
    androidx.lifecycle.MutableLiveData teeBoxState = golfRoundViewModel.teeBoxState;
    String message = this.error.getMessage();
    // A null message becomes something went wrong; the exception's string form is not used here,
    // unlike in NetworkErrorJob.
    if (message == null) {
      message = "something went wrong";
    }
    // This job reports through teeBoxState, while ShowErrorMessageJob reports the same kind of
    // state through eventSignal, so observers of one do not see the other.
    teeBoxState.setValue(new ErrorMessageState(message));
    return kotlin.Unit.INSTANCE;
  }
}
