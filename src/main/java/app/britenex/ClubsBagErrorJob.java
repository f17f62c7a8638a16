/*
 * Coroutine body, written as a SuspendLambda, that reports a failed bag save back to
 * ClubsBagViewModel. The coroutine runtime calls create to copy the view model and exception into
 * a new instance bound to a continuation. invokeSuspend then runs the whole body in one step
 * without suspending.
 */
package app.britenex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run when saving the bag fails. It clears loading and posts an ErrorEvent,
 * which SelectClubObserver shows in the error dialog.
 */
public final class ClubsBagErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ClubsBagViewModel viewModel;
	public final Exception error;

	public ClubsBagErrorJob(final ClubsBagViewModel viewModel, final Exception exception, final Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.error = exception;
	}

	/**
	 * Direct-call path: builds a bound copy through create and runs its body at once instead of
	 * scheduling it.
	 */
	@Override
	public final Object invoke(final Object scope, final Object continuation) {
		ClubsBagErrorJob job = (ClubsBagErrorJob) create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(final Object value, final Continuation continuation) {
		return new ClubsBagErrorJob(this.viewModel, this.error, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the coroutine was resumed with a failure, so the UI updates run only on a
		// normal start.
		ResultKt.throwOnFailure(result);
		ClubsBagViewModel viewModel = this.viewModel;
		viewModel.loading.setValue(Boolean.FALSE);
		String message;
		// A null exception message falls back to the fixed text, so the posted ErrorEvent never
		// holds null.
		viewModel.saveState.setValue(new ErrorEvent((message = this.error.getMessage()) == null ? "something went wrong" : message));
		return Unit.INSTANCE;
	}
}
