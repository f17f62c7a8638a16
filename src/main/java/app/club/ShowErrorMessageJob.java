/*
 * Coroutine body that clears the loading flag and sets an ErrorMessageState on eventSignal. The
 * state holds the exception's message, or a fixed text when that message is null.
 */
package app.club;

public final class ShowErrorMessageJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final Exception error;
  public final GolfRoundViewModel viewModel;

  public ShowErrorMessageJob(GolfRoundViewModel golfRoundViewModel, Exception error, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.viewModel = golfRoundViewModel;
    this.error = error;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    ShowErrorMessageJob showErrorMessageJob =
        (ShowErrorMessageJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    showErrorMessageJob.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new ShowErrorMessageJob(this.viewModel, this.error, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    golfRoundViewModel.loading.setValue(Boolean.FALSE);
    androidx.lifecycle.MutableLiveData eventSignal = golfRoundViewModel.eventSignal;
    // getMessage is null for exceptions built without a message. Example: new Exception() yields
    // the fallback text something went wrong.
    String message = this.error.getMessage();
    if (message == null) {
      message = "something went wrong";
    }
    // setValue delivers at once and must run on the main thread, unlike the postValue that
    // NetworkErrorJob uses on the same LiveData.
    eventSignal.setValue(new ErrorMessageState(message));
    return kotlin.Unit.INSTANCE;
  }
}
