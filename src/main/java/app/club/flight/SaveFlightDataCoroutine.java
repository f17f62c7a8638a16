package app.club.flight;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

import q3.CoroutineLauncher;
import w7.AnalyticsTracker;

/**
 * Analytics-only step. Detailed data is always tracked, while simple data is tracked only when
 * saveSimple is true.
 */
public final class SaveFlightDataCoroutine extends kc.f_2 implements oc.p_2 {

  public final boolean saveSimple;

  public final DetailedFlightData detailedData;


  public final ClubDetailsViewModel viewModel;

  public final SimpleFlightData simpleData;

  /**
   * completion comes before saveSimple here, and g must pass the arguments in this same order.
   */
  public SaveFlightDataCoroutine(DetailedFlightData detailedData, SimpleFlightData simpleData, ClubDetailsViewModel viewModel, ic.d_2 completion, boolean saveSimple) {
    super(2, completion);
    this.saveSimple = saveSimple;
    this.viewModel = viewModel;
    this.simpleData = simpleData;
    this.detailedData = detailedData;
  }


  @Override
  public final Object f(Object scope, Object completion) {

    return ((SaveFlightDataCoroutine)this.g((xc.CoroutineScope2)scope, (ic.d_2)completion))
            .i(fc.j_2.a);
  }

  @Override
  public final ic.d_2 g(Object value, ic.d_2 completion) {
    return (new SaveFlightDataCoroutine(this.detailedData, this.simpleData, this.viewModel, completion, this.saveSimple));
  }

  @Override
  public final Object i(Object result) {
    CoroutineLauncher.throwOnFailure(result);
    boolean saveSimple = this.saveSimple;
    ClubDetailsViewModel viewModel = this.viewModel;
    if (saveSimple) {
      AnalyticsTracker.trackSimpleFlightData(viewModel.appData, this.simpleData);
    }

    AnalyticsTracker.trackDetailedFlightData(viewModel.appData, this.detailedData);
    return fc.j_2.a;
  }
}
