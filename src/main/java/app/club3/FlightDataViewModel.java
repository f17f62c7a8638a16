/*
 * Builds the club list and the per-club flight data for the flight recording screen, all in the
 * constructor. For each club from AnalyticsTracker it creates simple and detailed flight records
 * with default values. It then overwrites them with values from the first stored shot entry for
 * that club ID, if there is one. A second pass marks each club by whether the app's record list
 * has an entry for the club's script name and the user's gender. The list is published through
 * clubs, and uiState carries the progress and error events that this package's save and report
 * coroutines set.
 */
package app.club3;

import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import app.geometry.TrackManRecord;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.base.BaseViewModel;
import data.storage.AppLevelData;
import app.golf.course.ClubWithShots;
import app.golf.course.Gender;
import app.callbacks2.FirebaseRepository;
import remote.RemoteRepository;
import analytics.AnalyticsTracker;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.golf.overlay.SingleEventLiveData;

public final class FlightDataViewModel extends BaseViewModel
{
  public final AppLevelData appLevelData;
  public final SingleEventLiveData<List<Club>> clubs;
  public boolean isSynced;
  /**
   * Named mainScope but holds the main dispatcher; the launchers wrap it in a new CoroutineScope
   * on each launch.
   */
  public final MainCoroutineDispatcher mainScope;
  public final RemoteRepository remoteRepo;
  public int retryCount;
  public final SingleEventLiveData<Integer> selectedClub;
  public String sessionKey;
  public int startTimeSeconds;
  public final SingleEventLiveData uiState;
  
  public FlightDataViewModel(AppLevelData paramAppLevelData, RemoteRepository paramRemoteRepository)
  {
    super();
    appLevelData = paramAppLevelData;
    remoteRepo = paramRemoteRepository;
    mainScope = kotlinx.coroutines.Dispatchers.getMain();
    sessionKey = "";
    // currentTimeMillis / 1000 is long integer division, so the sub-second part is dropped before
    // the cast; for example, 12999 ms gives 12.
    startTimeSeconds = ((int)(double)(System.currentTimeMillis() / 1000));
    clubs = new SingleEventLiveData();
    selectedClub = new SingleEventLiveData();
    uiState = new SingleEventLiveData();
    // The cast requires remoteRepo to be a FirebaseRepository. Any other RemoteRepository throws
    // ClassCastException here.
    sessionKey = ((FirebaseRepository)remoteRepo).getSavedToken();
    // A null list skips building the flight records and the setValue call below.
    ArrayList clubList = AnalyticsTracker.getClubs(paramAppLevelData);
    if (clubList != null)
    {
      // Fetched once and filtered again for every club in the loop.
      Iterable clubWithShots = paramAppLevelData.getClubWithShots();
      for (Object item : clubList)
      {
        Club club = (Club)item;
        // shots stored for this club, if any
        ArrayList matchingShots;
        if (clubWithShots != null)
        {
          matchingShots = new ArrayList();
          for (Object shot : clubWithShots)
          {
            // areEqual accepts null on either side, and two null IDs count as a match.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((ClubWithShots)shot).getClubId(), club.getId())) {
              matchingShots.add(shot);
            }
          }
        }
        else
        {
          matchingShots = null;
        }
        // Defaults used when no stored data exists: 0.0, 5.0 and 1500.0 for the three numeric
        // fields, both flags false and both timestamps 0.
        DetailedFlightData localDetailedFlightData = new DetailedFlightData(club.getId(), club.getAbbr(), 0.0D, 5.0D, 1500.0D, false, false, 0L, 0L);
        // Only the first matching entry is used; later entries with the same club ID are ignored.
        if (matchingShots != null && !matchingShots.isEmpty())
        {
          DetailedFlightData storedDetailed = ((ClubWithShots)matchingShots.get(0)).getDetailedFlightData();
          if (storedDetailed != null)
          {
            localDetailedFlightData.setBallSpeed(storedDetailed.getBallSpeed());
            localDetailedFlightData.setSpinRate(storedDetailed.getSpinRate());
            localDetailedFlightData.setLaunchAngle(storedDetailed.getLaunchAngle());
            localDetailedFlightData.setCreated_at(storedDetailed.getCreated_at());
            localDetailedFlightData.setUpdated_at(storedDetailed.getUpdated_at());
            // Values copied from storage are flagged as uploaded and filled, so only clubs without
            // stored detailed data keep both flags false.
            localDetailedFlightData.setHasUploadedOnServer(true);
            localDetailedFlightData.setDataFilled(true);
          }
        }
        club.setDetailedFlightData(localDetailedFlightData);
        String id = club.getId();
        String abbr = club.getAbbr();
        String nameScript = club.getNameScript();
        SimpleFlightData localSimpleFlightData = new SimpleFlightData(id, nameScript, abbr, 0.0D, 0, null, false, false, 0L, 0L, 1016, null);
        if (matchingShots != null && !matchingShots.isEmpty())
        {
          SimpleFlightData storedSimple = ((ClubWithShots)matchingShots.get(0)).getSimpleFlightData();
          if (storedSimple != null)
          {
            localSimpleFlightData.setBallFlightSlope(storedSimple.getBallFlightSlope());
            localSimpleFlightData.setClubDistance(storedSimple.getClubDistance());
            localSimpleFlightData.setCreated_at(storedSimple.getCreated_at());
            localSimpleFlightData.setUpdated_at(storedSimple.getUpdated_at());
            localSimpleFlightData.setHasUploadedOnServer(true);
            localSimpleFlightData.setDataFilled(true);
          }
        }
        club.setSimpleFlightData(localSimpleFlightData);
      }
      // Publishes the same list whose Club objects were just filled in.
      clubs.setValue(clubList);
    }
    // Reads the list back from the live data instead of reusing clubList.
    ArrayList currentClubs = (ArrayList)clubs.getValue();
    if (currentClubs != null)
    {
      for (Object item : currentClubs)
      {
        Club club = (Club)item;
        String nameScript = club.getNameScript();
        Boolean containsTrackManData;
        if (nameScript != null)
        {
          ArrayList trackManList = paramAppLevelData.getTrackManList();
          // A profile gender that does not match the male value, ignoring case, maps to F.
          String gender = kotlin.text.StringsKt.equals(paramAppLevelData.getUserProfile().getGender(), Gender.MALE.getGenderValue(), true) ? "M" : "F";
          boolean found;
          if (trackManList != null && !trackManList.isEmpty())
          {
            // records for this club and the user's gender
            ArrayList matchingRecords = new ArrayList();
            Iterator iterator = trackManList.iterator();
            while (iterator.hasNext())
            {
              Object next = iterator.next();
              TrackManRecord record = (TrackManRecord)next;
              // Both checks ignore case; for example, a record with club "driver" and gender "m"
              // matches nameScript "Driver" for a male user.
              if (kotlin.text.StringsKt.equals(record.getClub(), nameScript, true) && kotlin.text.StringsKt.equals(record.getGender(), gender, true)) {
                matchingRecords.add(next);
              }
            }
            // Only whether a match exists is kept; the matching records themselves are dropped.
            found = !matchingRecords.isEmpty();
          }
          else
          {
            found = false;
          }
          containsTrackManData = found;
        }
        else
        {
          // A club with no script name gets null rather than false.
          containsTrackManData = null;
        }
        club.setContainsTrackManData(containsTrackManData);
      }
    }
  }
}
