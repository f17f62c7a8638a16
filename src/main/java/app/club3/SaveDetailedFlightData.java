package app.club3;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import fc.j_2;
import ic.d_2;
import kc.f_2;
import oc.p_2;
import xc.v_2;

/**
 * Launched by FetchDetailedFlightData after the computed metrics are written into the detailed
 * data.
 */
public final class SaveDetailedFlightData extends f_2 implements p_2
{
  public final RecordFlightForm owner;
  public final DetailedFlightData $detailedFlightData;
  public final SimpleFlightData $simpleFlightData;
  
  public SaveDetailedFlightData(RecordFlightForm paramRecordFlightForm, DetailedFlightData paramDetailedFlightData, SimpleFlightData paramSimpleFlightData, d_2 paramd_2)
  {
    super(2, paramd_2);
    owner = paramRecordFlightForm;
    $detailedFlightData = paramDetailedFlightData;
    $simpleFlightData = paramSimpleFlightData;
  }
  
  @Override
  public final Object f(Object paramObject1, Object paramObject2)
  {
    return ((SaveDetailedFlightData)g((v_2)paramObject1, (d_2)paramObject2)).i(j_2.a);
  }
  
  @Override
  public final d_2 g(Object paramObject, d_2 paramd_2)
  {
    return new SaveDetailedFlightData(owner, $detailedFlightData, $simpleFlightData, paramd_2);
  }
  
  @Override
  public final Object i(Object paramObject)
  {
    q3.f_2.X(paramObject);
    RecordFlightForm form = owner;
    DetailedFlightData localDetailedFlightData = $detailedFlightData;
    // Binding comes first, and the save then receives the same object that was just bound.
    form.bindFlightData(localDetailedFlightData);
    // The simple and detailed data are both handed to saveFlight with the flag false.
    RecordFlightForm.saveFlight(form, $simpleFlightData, localDetailedFlightData, false);
    return j_2.a;
  }
}
