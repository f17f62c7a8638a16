package app.club3;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import com.selrenix.precisionpro.helpers.script.ScriptHelper;
import app.geometry.TrackManMetrics;
import fc.j_2;
import ic.d_2;
import kc.f_2;
import oc.p_2;
import data.storage.AppLevelData;
import pc.g_2;
import xc.v_2;

/**
 * Computes detailed flight data from the simple data and then launches SaveDetailedFlightData to
 * apply it.
 */
public final class FetchDetailedFlightData extends f_2 implements p_2
{
  public final AppLevelData $appLevelData;
  public final SimpleFlightData $simpleFlightData;
  public final g_2 club;
  public final DetailedFlightData detailedFlightData;
  public final RecordFlightForm owner;
  
  public FetchDetailedFlightData(AppLevelData paramAppLevelData, SimpleFlightData paramSimpleFlightData, g_2 paramg_2, DetailedFlightData paramDetailedFlightData, RecordFlightForm paramRecordFlightForm, d_2 paramd_2)
  {
    super(2, paramd_2);
    $appLevelData = paramAppLevelData;
    $simpleFlightData = paramSimpleFlightData;
    club = paramg_2;
    detailedFlightData = paramDetailedFlightData;
    owner = paramRecordFlightForm;
  }
  
  @Override
  public final Object f(Object paramObject1, Object paramObject2)
  {
    return ((FetchDetailedFlightData)g((v_2)paramObject1, (d_2)paramObject2)).i(j_2.a);
  }
  
  @Override
  public final d_2 g(Object paramObject, d_2 paramd_2)
  {
    return new FetchDetailedFlightData($appLevelData, $simpleFlightData, club, detailedFlightData, owner, paramd_2);
  }
  
  @Override
  public final Object i(Object paramObject)
  {
    q3.f_2.X(paramObject);
    SimpleFlightData localSimpleFlightData = $simpleFlightData;
    String scriptClubName = localSimpleFlightData.getScriptClubName();
    z9.g_2.f(scriptClubName);
    String clubValue = (String)club.k;
    String ballFlightSlopeString = localSimpleFlightData.getBallFlightSlopeString();
    z9.g_2.f(ballFlightSlopeString);
    // The lookup uses the script club name, the club value, the slope string and the club
    // distance.
    TrackManMetrics metrics = ScriptHelper.Companion.getDetailedFlightDataBasedOnSimple($appLevelData, scriptClubName, clubValue, ballFlightSlopeString, localSimpleFlightData.getClubDistance());
    // With no metrics, the detailed data stays unchanged and nothing is saved.
    if (metrics != null)
    {
      // The detailed object is changed in place, and this same instance is passed on to
      // SaveDetailedFlightData.
      DetailedFlightData localDetailedFlightData = detailedFlightData;
      localDetailedFlightData.setSpinRate(metrics.getSpinRate());
      localDetailedFlightData.setLaunchAngle(metrics.getLaunchAngle());
      // The metrics' velocity is stored as the ball speed.
      localDetailedFlightData.setBallSpeed(metrics.getVelocity());
      // apply the computed values on the main thread
      q3.f_2.M(com.bumptech.glide.c_2.a(kotlinx.coroutines.internal.h_2.a), null, new SaveDetailedFlightData(owner, localDetailedFlightData, localSimpleFlightData, null), 3);
    }
    return j_2.a;
  }
}
