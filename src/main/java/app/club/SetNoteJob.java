/*
 * Coroutine body that clears the loading flag, stores name in the view model's userToken and posts
 * LoadingState.INSTANCE to eventSignal.
 */
package app.club;

public final class SetNoteJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final String name;
  public final GolfRoundViewModel viewModel;

  public SetNoteJob(GolfRoundViewModel golfRoundViewModel, String name, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.viewModel = golfRoundViewModel;
    this.name = name;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    SetNoteJob setNoteJob = (SetNoteJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    setNoteJob.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new SetNoteJob(this.viewModel, this.name, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    golfRoundViewModel.loading.setValue(Boolean.FALSE);
    // userToken is assigned before the event is posted, so observers reacting to the event already
    // see the new value.
    golfRoundViewModel.userToken = this.name;
    // postValue delivers later on the main thread; if several posts happen before delivery,
    // observers receive only the last one.
    golfRoundViewModel.eventSignal.postValue(LoadingState.INSTANCE);
    return kotlin.Unit.INSTANCE;
  }
}
