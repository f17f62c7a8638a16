package app.club3;

import fc.j_2;
import ic.d_2;
import kc.f_2;
import oc.p_2;
import xc.v_2;

public final class ReportSaveError extends f_2 implements p_2
{
  public final FlightDataViewModel this$0;
  public final Exception $error;
  
  public ReportSaveError(FlightDataViewModel paramFlightDataViewModel, Exception paramException, d_2 paramd_2)
  {
    super(2, paramd_2);
    this$0 = paramFlightDataViewModel;
    $error = paramException;
  }
  
  @Override
  public final Object f(Object paramObject1, Object paramObject2)
  {
    // Builds a fresh instance around the second argument and runs its body on it right away.
    return ((ReportSaveError)g((v_2)paramObject1, (d_2)paramObject2)).i(j_2.a);
  }
  
  @Override
  public final d_2 g(Object paramObject, d_2 paramd_2)
  {
    return new ReportSaveError(this$0, $error, paramd_2);
  }
  
  @Override
  public final Object i(Object paramObject)
  {
    q3.f_2.X(paramObject);
    String str = $error.getMessage();
    // A null exception message is replaced by a fixed text, so uiState never receives a null
    // message.
    if (str == null) {
      str = "something went wrong";
    }
    // The message is published as a ShowProgressEvent on uiState.
    this$0.uiState.setValue(new ShowProgressEvent(str));
    return j_2.a;
  }
}
