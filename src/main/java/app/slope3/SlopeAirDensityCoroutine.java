package app.slope3;

import com.selrenix.precisionpro.helpers.script.ScriptHelper;

import fc.j_2;

import kc.f_2;

import oc.p_2;

import app.golf.course.WeatherResponse;

import xc.v_2;

import ic.d_2;

/**
 * Suspend block that runs the air density calculation on the given weather data.
 */
public final class SlopeAirDensityCoroutine extends f_2 implements p_2 {

  public final WeatherResponse calculationInput;

  public SlopeAirDensityCoroutine(WeatherResponse weatherResponse, d_2 continuation) {
    super(2, continuation);
    this.calculationInput = weatherResponse;
  }

  @Override
  public final Object f(Object coroutineScope, Object continuation) {
    return ((SlopeAirDensityCoroutine) g((v_2) coroutineScope, (d_2) continuation)).i(j_2.a);
  }

  @Override
  public final d_2 g(Object obj, d_2 continuationObj) {
    // Each call builds a fresh instance that carries the same input with the new continuation.
    SlopeAirDensityCoroutine coroutine = new SlopeAirDensityCoroutine(calculationInput, continuationObj);
    return coroutine;
  }

  @Override
  public final Object i(Object obj) {
    q3.f_2.X(obj);
    // Any return value is not used, and the block always completes with j_2.a.
    ScriptHelper.Companion.calculateAirDensity(this.calculationInput);
    return j_2.a;
  }
}
