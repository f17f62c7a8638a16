/*
 * Runs the air density calculation for one weather response as a Kotlin suspend lambda that takes
 * a coroutine scope. invoke calls create to build a fresh copy that carries the same weather
 * response with the new continuation. It then runs invokeSuspend on that copy directly with Unit.
 */
package app.slope3;

import com.selrenix.precisionpro.helpers.script.ScriptHelper;




import app.golf.course.WeatherResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;



public final class SlopeAirDensityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final WeatherResponse calculationInput;

  public SlopeAirDensityCoroutine(WeatherResponse weatherResponse, Continuation continuation) {
    super(2, continuation);
    this.calculationInput = weatherResponse;
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((SlopeAirDensityCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuationObj) {
    SlopeAirDensityCoroutine coroutine = new SlopeAirDensityCoroutine(calculationInput, continuationObj);
    return coroutine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // If the resumed value carries a failure it is rethrown here, so the calculation runs only
    // after a successful resume.
    ResultKt.throwOnFailure(obj);
    // Any return value is not used, and the block always completes with Unit.INSTANCE.
    ScriptHelper.Companion.calculateAirDensity(this.calculationInput);
    return Unit.INSTANCE;
  }
}
