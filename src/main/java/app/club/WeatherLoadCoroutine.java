/*
 * This coroutine step applies a fetched WeatherResponse. It stamps the fetch time in seconds on
 * the view model and stores the weather, with its computed air density, on the shared
 * ScriptHelper.Companion. It then copies the wind and sets a LocationEvent carrying the captured
 * location.
 */
package app.club;

import android.location.Location;

import com.selrenix.precisionpro.helpers.script.ScriptHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import app.golf.course.WeatherResponse;
import app.geometry.FlightCalculator;

public final class WeatherLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GolfRoundViewModel viewModel;
   public final WeatherResponse weather;
   /**
    * Because location is a Ref, its element is read only when invokeSuspend runs, not when the
    * step is built.
    */
   public final Ref.ObjectRef location;

   public WeatherLoadCoroutine(GolfRoundViewModel viewModel, WeatherResponse weather, Ref.ObjectRef location, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.weather = weather;
      this.location = location;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      WeatherLoadCoroutine coroutine = (WeatherLoadCoroutine) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      WeatherResponse weather = this.weather;
      Ref.ObjectRef location = this.location;
      return new WeatherLoadCoroutine(this.viewModel, weather, location, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The time is kept in seconds by integer division, so 12,345 ms becomes 12.
      long fetchedAt = System.currentTimeMillis() / 1000;
      GolfRoundViewModel viewModel = this.viewModel;
      viewModel.weatherFetchedAt = fetchedAt;
      FlightCalculator helper = ScriptHelper.Companion;
      WeatherResponse weather = this.weather;
      // Weather and density are stored before the event is set. Code that reads
      // ScriptHelper.Companion after the LocationEvent, such as buildWindDetails, therefore gets
      // the new values.
      helper.setWeatherData(weather);
      helper.calculateAirDensity(weather);
      viewModel.wind = weather.getWind();
      viewModel.eventSignal.setValue(new LocationEvent((Location) this.location.element));
      return Unit.INSTANCE;
   }
}
