/*
 * Records analytics for a flight data save on a coroutine. When saveSimple is set, it logs the
 * simple data first; it logs the detailed data every time. Both calls use the view model's app
 * level data.
 */
package app.club.flight;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

import kotlin.ResultKt;
import analytics.AnalyticsTracker;

public final class SaveFlightDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  /**
   * True when the simple record should be logged along with the detailed one.
   */
  public final boolean saveSimple;

  public final DetailedFlightData detailedData;


  public final ClubDetailsViewModel viewModel;

  public final SimpleFlightData simpleData;

  /**
   * completion comes before saveSimple here, and create must pass the arguments in this same order.
   */
  public SaveFlightDataCoroutine(DetailedFlightData detailedData, SimpleFlightData simpleData, ClubDetailsViewModel viewModel, kotlin.coroutines.Continuation completion, boolean saveSimple) {
    super(2, completion);
    this.saveSimple = saveSimple;
    this.viewModel = viewModel;
    this.simpleData = simpleData;
    this.detailedData = detailedData;
  }


  @Override
  public final Object invoke(Object scope, Object completion) {

    // The scope is dropped; a new instance with the same fields and the caller's completion runs
    // its body once.
    return ((SaveFlightDataCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion))
            .invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    return (new SaveFlightDataCoroutine(this.detailedData, this.simpleData, this.viewModel, completion, this.saveSimple));
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    boolean saveSimple = this.saveSimple;
    ClubDetailsViewModel viewModel = this.viewModel;
    // The simple record is logged before the detailed one, so analytics receives them in that
    // order.
    if (saveSimple) {
      AnalyticsTracker.saveSimpleFlight(viewModel.appLevelData, this.simpleData);
    }

    AnalyticsTracker.saveDetailedFlight(viewModel.appLevelData, this.detailedData);
    return kotlin.Unit.INSTANCE;
  }
}
