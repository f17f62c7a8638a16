/*
 * Coroutine body that handles a failed network call for the round view model. It clears the
 * loading flag and then posts one event to eventSignal. Timeouts and unknown hosts get a
 * ShowLoadingEvent(false). Any other error gets an ErrorMessageState with the exception's text.
 */
package app.club;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class NetworkErrorJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final Exception error;
  public final GolfRoundViewModel viewModel;

  public NetworkErrorJob(GolfRoundViewModel golfRoundViewModel, Exception error, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.viewModel = golfRoundViewModel;
    this.error = error;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    NetworkErrorJob networkErrorJob = (NetworkErrorJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    networkErrorJob.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new NetworkErrorJob(this.viewModel, this.error, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    // LiveData setValue has to run on the main thread, while the postValue calls below may run on
    // any thread and deliver later.
    golfRoundViewModel.loading.setValue(Boolean.FALSE);
    Exception error = this.error;
    // Both connectivity failures produce the same event, which carries no message, so no error
    // text reaches observers for them.
    if ((error instanceof SocketTimeoutException) || (error instanceof UnknownHostException)) {
      golfRoundViewModel.eventSignal.postValue(new ShowLoadingEvent(false));
    } else {
      // An exception with no message falls back to its string form.
      String message = error.getMessage();
      golfRoundViewModel.eventSignal.postValue(
          new ErrorMessageState(message != null ? message : error.toString()));
    }
    return kotlin.Unit.INSTANCE;
  }
}
