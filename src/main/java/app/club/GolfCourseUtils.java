/*
 * Static helpers let the golf course screen talk to a paired wearable through the Play services
 * Wearable API. They open a link by sending an open message to each connected node and polling for
 * an acknowledgement, and they send text back to the node behind the last incoming MessageEvent.
 * They also build or apply the pipe-separated strings those messages carry. The builders read the
 * activity's view model, preferences, subscription state and on-screen text views, plus weather
 * and club data held on ScriptHelper.Companion. buildRecordRoundData and applyRecordRoundData
 * share one field layout, and TaskCompleteListener updates the lastMessageId and audioFocused
 * state that sendMessageToWearable filters on.
 */
package app.club;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.helpers.script.ScriptHelper;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import analytics.AnalyticsTracker;
import db.ClubDao;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.Charsets;
import logging.Logger2;
import app.actionmode.MiscUtils;
import app.golf.course.GreenResult;
import app.golf.course.WeatherMain;
import app.golf.course.WeatherResponse;
import app.crash.PreferenceStore;
import app.geometry.FlightCalculator;
import app.clubs.LazyUtils;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class GolfCourseUtils {
   /**
    * Returns two flags: index 0 turns true once any node accepted the open message, and index 1
    * turns true once the view model's wearPayload equals wearOpenAckMessage. Tasks.await blocks
    * and throws when called on the main thread, so this must run on a worker thread; there the
    * exception would be caught and both flags would stay false. Every exception is caught and
    * printed, so the caller gets the array with whatever flags were reached.
    */
   public static final boolean[] sendToWearableNodes(GolfCourseActivity activity, Context context) {
      HashSet nodeIds = new HashSet<>();
      boolean[] result = {false, false};
      Task nodesTask = Wearable.getNodeClient(context).getConnectedNodes();
      try {
         // This blocks until the node list arrives; an empty list skips the loop and both flags
         // come back false.
         List nodes = (List) Tasks.await(nodesTask);
         Logger2.logStart();
         for (Node node : (List<Node>) nodes) {
            Logger2.logStart();
            nodeIds.add(node.getId());
            try {
               String nodeId = node.getId();
               // The open message goes out as UTF-8 bytes on wearPayloadPath. Nodes are tried one
               // at a time, and the loop moves to the next node only when this one gives no
               // acknowledgement or its send fails.
               byte[] bytes = activity.getRoundViewModel().wearOpenMessage.getBytes(Charsets.UTF_8);
               Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
               Task sendTask = Wearable.getMessageClient(context).sendMessage(nodeId, activity.getRoundViewModel().wearPayloadPath, bytes);
               try {
                  // Once the send is confirmed, flag 0 is set. Nothing in this method writes
                  // wearPayload, so a match can only appear if other code sets it during the
                  // sleeps. The pauses of 100, 150, 200, 250 and 350 ms add up to 1.05 s per node,
                  // and the method returns at the first check that sees the match.
                  Integer requestId = (Integer) Tasks.await(sendTask);
                  Logger2.logStart();
                  result[0] = true;
                  // wait with growing pauses until the wearable answers with the acknowledge message
                  if (!Intrinsics.areEqual(activity.getRoundViewModel().wearPayload, activity.getRoundViewModel().wearOpenAckMessage)) {
                     Thread.sleep(100L);
                     Logger2.logStart();
                  }
                  if (Intrinsics.areEqual(activity.getRoundViewModel().wearPayload, activity.getRoundViewModel().wearOpenAckMessage)) {
                     result[1] = true;
                     return result;
                  }
                  if (!Intrinsics.areEqual(activity.getRoundViewModel().wearPayload, activity.getRoundViewModel().wearOpenAckMessage)) {
                     Thread.sleep(150L);
                     Logger2.logStart();
                  }
                  if (Intrinsics.areEqual(activity.getRoundViewModel().wearPayload, activity.getRoundViewModel().wearOpenAckMessage)) {
                     result[1] = true;
                     return result;
                  }
                  if (!Intrinsics.areEqual(activity.getRoundViewModel().wearPayload, activity.getRoundViewModel().wearOpenAckMessage)) {
                     Thread.sleep(200L);
                     Logger2.logStart();
                  }
                  if (Intrinsics.areEqual(activity.getRoundViewModel().wearPayload, activity.getRoundViewModel().wearOpenAckMessage)) {
                     result[1] = true;
                     return result;
                  }
                  if (!Intrinsics.areEqual(activity.getRoundViewModel().wearPayload, activity.getRoundViewModel().wearOpenAckMessage)) {
                     Thread.sleep(250L);
                     Logger2.logStart();
                  }
                  if (Intrinsics.areEqual(activity.getRoundViewModel().wearPayload, activity.getRoundViewModel().wearOpenAckMessage)) {
                     result[1] = true;
                     return result;
                  }
                  if (!Intrinsics.areEqual(activity.getRoundViewModel().wearPayload, activity.getRoundViewModel().wearOpenAckMessage)) {
                     Thread.sleep(350L);
                     Logger2.logStart();
                  }
                  if (Intrinsics.areEqual(activity.getRoundViewModel().wearPayload, activity.getRoundViewModel().wearOpenAckMessage)) {
                     result[1] = true;
                     return result;
                  }
                  // No acknowledgement came from this node, so flag 1 is false and the next node
                  // is tried, while flag 0 stays true from the send.
                  result[1] = false;
                  Logger2.logStart();
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } catch (Exception e) {
               Logger2.logStart();
               e.printStackTrace();
            }
         }
         return result;
      } catch (Exception e) {
         e.toString();
         Logger2.logStart();
         e.printStackTrace();
      }
      return result;
   }

   /**
    * Builds the home message as fields joined by "|": course name, holeNumber:numberHoles, the
    * wind, front label and distance label texts, the wind-adjusted distance and the slope flag.
    * When slope is on, the elevation text, center label, distance unit text and pro flag follow.
    * Then come the feature flag, one extra text field when the feature is active, and finally the
    * suffix "|golf_home". Fields are positional, so adding one shifts every later field.
    */
   public static final String buildHomeKey(GolfCourseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      boolean isMyRealSlopeEnable = activity.getSpHelper().isSlopeOn();
      boolean isPro = AnalyticsTracker.isPro(activity.getSubscriptionState());
      boolean isMeasurementUnitMeters = Intrinsics.areEqual(activity.getSpHelper().getDistanceUnit(), activity.getString(R.string.meters));
      String unitSymbol = activity.getString(isMeasurementUnitMeters ? R.string.m_symbol : R.string.y_symbol);
      Intrinsics.checkNotNullExpressionValue(unitSymbol, "if (isMeasurementUnitMet\u2026String(R.string.y_symbol)");
      boolean isWindAssistEnabled = ((PreferenceStore) activity.getSpHelper().prefs).getBoolean("wind_assist_enable", false);
      String windStatus;
      // A distance appears only when pendingDistance is non-zero and wind assist is on; otherwise
      // the field is "-- " plus the unit symbol. pendingDistance is treated as yards: with meters
      // selected, 150 becomes round(150 × 0.9144) = round(137.16) = 137.
      if (activity.getRoundViewModel().pendingDistance != 0 && isWindAssistEnabled) {
         int pendingDistance = activity.getRoundViewModel().pendingDistance;
         windStatus = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(isMeasurementUnitMeters ? MathKt.roundToInt(pendingDistance * 0.9144) : pendingDistance)) + " " + unitSymbol;
      } else {
         windStatus = "-- ".concat(unitSymbol);
      }
      String courseName = activity.getRoundViewModel().getCourse().getCourseName();
      int holeNumber = activity.getRoundViewModel().holeNumber;
      int numberHoles = activity.getRoundViewModel().getCourse().getNumberHoles();
      CharSequence windValue = activity.getWindValueText().getText();
      CharSequence frontLabel = activity.getFrontLabelText().getText();
      CharSequence distanceLabel = activity.getDistanceLabelText().getText();
      String url = courseName + "|" + holeNumber + ":" + numberHoles + "|" + windValue + "|" + frontLabel + "|" + distanceLabel + "|" + windStatus + "|"
            + isMyRealSlopeEnable;
      if (isMyRealSlopeEnable) {
         CharSequence elevationValue = activity.getElevationValueText().getText();
         CharSequence centerLabel = activity.getCenterLabelText().getText();
         CharSequence distanceUnit = activity.getDistanceUnitText().getText();
         url = url + "|" + elevationValue + "|" + centerLabel + "|" + distanceUnit + "|" + isPro;
      }
      String withFeatureFlag = url + "|" + activity.getSubscriptionState().isFeatureActive();
      // With slope on, the extra field is the slope text view's text; with slope off, it is the
      // text of the view from holeViewLazy.
      return LazyUtils.concatStrings(activity.getSubscriptionState().isFeatureActive()
            ? withFeatureFlag + "|" + (isMyRealSlopeEnable ? activity.getSlopeValueText() : (AppCompatTextView) activity.holeViewLazy.getValue()).getText().toString() : withFeatureFlag,
            "|golf_home");
   }

   /**
    * Produces "record_round_get_data|hole|strokes|putts|par|fairway|gir" for currentHoleIndex, the
    * same positions that applyRecordRoundData reads back. A null fairway is written as the text
    * "null", which that parser recognises and skips. currentHoleIndex is used directly as a list
    * index, so an index past the end of the hole list throws IndexOutOfBoundsException.
    */
   public static final String buildRecordRoundData(GolfCourseActivity activity) {
      int holeNo = activity.getRoundViewModel().currentHoleIndex;
      boolean hasHoles;
      if (activity.getRoundViewModel().getHoles() != null) {
         hasHoles = true;
      } else {
         hasHoles = false;
      }

      if (!hasHoles) {
         // With no holes loaded, a new Hole(null, 1, null) supplies the values, in the same
         // layout as below.
         Hole emptyHole = new Hole();
         String score = emptyHole.getScore();
         int strokes = emptyHole.getStrokes();
         int putts = emptyHole.getPutts();
         int parValue = emptyHole.getParValue();
         Integer fairway = emptyHole.getFairway();
         int girValue = emptyHole.getGirValue();
         String url = "record_round_get_data|" + holeNo + "|" + strokes + "|" + putts + "|" + parValue + "|" + fairway + "|" + girValue;
         return url;
      }
      int strokes = ((Hole) activity.getRoundViewModel().getHoleList().get(holeNo)).getStrokes();
      // Par comes from getParValue once the hole's gir value differs from GreenResult.NoSelected.
      // While gir is still NoSelected, getParValueFromDB is sent instead.
      int parValue = ((Hole) activity.getRoundViewModel().getHoleList().get(holeNo)).getGirValue() != GreenResult.NoSelected.getValue()
            ? ((Hole) activity.getRoundViewModel().getHoleList().get(holeNo)).getParValue()
            : ((Hole) activity.getRoundViewModel().getHoleList().get(holeNo)).getParValueFromDB();
      int putts = ((Hole) activity.getRoundViewModel().getHoleList().get(holeNo)).getPutts();
      Integer fairway = ((Hole) activity.getRoundViewModel().getHoleList().get(holeNo)).getFairway();
      int girValue = ((Hole) activity.getRoundViewModel().getHoleList().get(holeNo)).getGirValue();
      return LazyUtils.startBuilderWide("record_round_get_data|", holeNo, "|", strokes, "|").append(putts).append("|").append(parValue)
            .append("|").append(fairway).append("|").append(girValue).toString();
   }

   /**
    * Walks ScriptHelper.Companion's suggested clubs in map order and fills at most three slots, so
    * any key after the third is ignored. A real key adds the club name from ClubDao plus
    * formatClubDistance's part, and slots two and three put "|" before the name. A "--" key adds
    * the placeholder "--|--" with no lookup. A null map leaves only the suffix.
    */
   public static final String buildSuggestedClubsDetails(GolfCourseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      boolean isMyRealSlopeEnable = activity.getSpHelper().isSlopeOn();
      int index = 0;
      String details = "";
      if (isMyRealSlopeEnable) {
         // With slope on, a non-pro user whose subscription is restricted gets an empty string,
         // without even the trailing marker.
         if (!AnalyticsTracker.isPro(activity.getSubscriptionState()) && activity.getSubscriptionState().isRestricted()) {
            return "";
         }

         if ((activity.getRoundViewModel().frontDistance == 0.0 ? 1 : 0) == 0) {
            try {
               double frontDistance;
               double middleDistance;
               if (Intrinsics.areEqual(activity.getSpHelper().getDistanceUnit(), "Meters")) {
                  frontDistance = activity.getRoundViewModel().frontDistance * 1.09361;
                  middleDistance = activity.getRoundViewModel().middleDistance * 1.09361;
               } else {
                  frontDistance = activity.getRoundViewModel().frontDistance;
                  middleDistance = activity.getRoundViewModel().middleDistance;
               }
               String.valueOf(MathKt.roundToInt(ScriptHelper.Companion.getAdjustedDistanceInYards(frontDistance, middleDistance)));
            } catch (Exception e) {}
         }
      }

      LinkedHashMap<String, Double> suggestedClubs = ScriptHelper.Companion.getSuggestedClubs();
      if (suggestedClubs != null) {
         Iterable keys = suggestedClubs.keySet();
         Intrinsics.checkNotNullExpressionValue(keys, "it.keys");
         for (Object item : keys) {
            int nextIndex = index + 1;
            Integer distance = null;
            // index turns negative only after int overflow. In that case throwIndexOverflow
            // throws, so the throw after it is never reached.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }
            String key = (String) item;
            if (index == 0 && !Intrinsics.areEqual(key, "--")) {
               ClubDao clubDao = activity.getLocalRepository().getClubDao();
               Intrinsics.checkNotNullExpressionValue(key, "key");
               String clubName = clubDao.getClubName(key);
               String withName = details + clubName;
               Double clubDistance = suggestedClubs.get(key);
               // Distances are rounded with ties going up before formatting, so 149.5 becomes 150.
               String formatted = formatClubDistance(activity, clubDistance != null ? Integer.valueOf(MathKt.roundToInt(clubDistance.doubleValue())) : null);
               details = withName + formatted;
            } else if (index == 0) {
               details = String.valueOf(details + "--") + "|--";
            }
            if (index == 1 && !Intrinsics.areEqual(key, "--")) {
               ClubDao clubDao = activity.getLocalRepository().getClubDao();
               Intrinsics.checkNotNullExpressionValue(key, "key");
               String clubName = clubDao.getClubName(key);
               String withName = details + "|" + clubName;
               Double clubDistance = suggestedClubs.get(key);
               String formatted = formatClubDistance(activity, clubDistance != null ? Integer.valueOf(MathKt.roundToInt(clubDistance.doubleValue())) : null);
               details = withName + formatted;
            } else if (index == 1) {
               details = String.valueOf(details + "--") + "|--";
            }
            if (index == 2 && !Intrinsics.areEqual(key, "--")) {
               ClubDao clubDao = activity.getLocalRepository().getClubDao();
               Intrinsics.checkNotNullExpressionValue(key, "key");
               String clubName = clubDao.getClubName(key);
               String withName = details + "|" + clubName;
               Double clubDistance = suggestedClubs.get(key);
               if (clubDistance != null) {
                  distance = MathKt.roundToInt(clubDistance);
               }
               String formatted = formatClubDistance(activity, distance);
               details = withName + formatted;
            } else if (index == 2) {
               details = String.valueOf(details + "--") + "|--";
            }
            index = nextIndex;
         }
      }

      return details + "|my_slope_suggested_clubs_details";
   }

   /**
    * Builds "wind_details|temperature|density|pressure|humidity" from the weather stored on
    * ScriptHelper.Companion, with the temperature shown in the unit from the view model's
    * preferences. A missing temperature or humidity is written as the text "null", because
    * stringPlus and string concatenation render null that way.
    */
   public static final String buildWindDetails(GolfCourseActivity activity) {
      GolfRoundViewModel viewModel = activity.getRoundViewModel();
      FlightCalculator helper = ScriptHelper.Companion;
      WeatherResponse weatherData = helper.getWeatherData();
      String humidityText = null;
      WeatherMain main;
      String temperatureToDisplay;
      if (weatherData != null && (main = weatherData.getMain()) != null) {
         temperatureToDisplay = main.getTemperatureToDisplay(viewModel.spHelper.getTemperatureUnit());
      } else {
         temperatureToDisplay = null;
      }
      String withDensity = Intrinsics.stringPlus("wind_details|", temperatureToDisplay) + "|" + helper.getDensity();
      WeatherResponse pressureWeather = helper.getWeatherData();
      WeatherMain pressureMain;
      Integer pressure;
      if (pressureWeather != null && (pressureMain = pressureWeather.getMain()) != null) {
         pressure = pressureMain.getPressureInPascal();
      } else {
         pressure = null;
      }
      // With no weather data the pressure is null and is written as the text "null".
      // Separators depend on the locale, so 101325 becomes
      // "101,325" in English.
      String withPressure = withDensity + "|" + (pressure != null ? NumberFormat.getIntegerInstance().format(pressure) : null);
      WeatherResponse humidityWeather = helper.getWeatherData();
      if (humidityWeather != null) {
         WeatherMain humidityMain = humidityWeather.getMain();
         if (humidityMain != null) {
            Integer humidity = humidityMain.getHumidity();
            if (humidity != null) {
               humidityText = humidity.toString();
            }
         }
      }
      return withPressure + "|" + humidityText;
   }

   /**
    * Sends only when course data exists, the watch is marked connected and the message is not
    * blank. The target is the node that sent the last MessageEvent, and the message goes out on
    * wearReceivedPath.
    */
   public static final void sendMessageToWearable(GolfCourseActivity activity, String message, boolean canVoiceOutput) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Intrinsics.checkNotNullParameter(message, "message");
      "GolfCourseActivity---sendMessageToWearable--- ".concat(message);
      Logger2.logStart();
      // With no course data yet, nothing is sent.
      if ((activity.getRoundViewModel().courseData != null ? 1 : 0) == 0) {
         return;
      }
      // This is the duplicate filter: a message equal to lastMessageId goes out again only if
      // audioFocused was set by a failed send or canVoiceOutput is true.
      if (Intrinsics.areEqual(activity.getRoundViewModel().lastMessageId, message) && !activity.getRoundViewModel().audioFocused && !canVoiceOutput) {
         return;
      }
      if (activity.getRoundViewModel().wearConnected) {
         if (!kotlin.text.StringsKt.isBlank(message)) {
            MessageEvent lastMsgEvent = activity.getRoundViewModel().lastMessageEvent;
            String destinationNode = null;
            // Without a previous incoming message there is no node address, so the message is
            // dropped.
            if ((lastMsgEvent != null ? lastMsgEvent.getSourceNodeId() : null) == null) {
               return;
            }
            MessageEvent event = activity.getRoundViewModel().lastMessageEvent;
            if (event != null) {
               destinationNode = event.getSourceNodeId();
            }
            Intrinsics.checkNotNull(destinationNode);
            byte[] bytes = message.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            // TaskCompleteListener kind 0 receives the outcome. On success, a message starting
            // with "golf_home" becomes lastMessageId and audioFocused is cleared. On failure,
            // audioFocused is set, so the same message can be sent again.
            Wearable.getMessageClient(activity).sendMessage(destinationNode, activity.getRoundViewModel().wearReceivedPath, bytes)
                  .addOnCompleteListener(new TaskCompleteListener(message, activity, 0));
         } else {
            Logger2.logStart();
         }
      }
   }

   /**
    * Returns "|" plus the distance with a unit letter, or "" for a null distance, so callers can
    * append it directly after a club name. The input is treated as yards. When the preferred unit
    * is exactly "Meters", it is converted and rounded, so 150 gives round(137.16) = 137 with "M".
    */
   public static final String formatClubDistance(GolfCourseActivity activity, Integer distance) {
      if (distance != null) {
         distance.intValue();
         int yards = distance;
         String measurementUnit = activity.getSpHelper().getDistanceUnit();
         String unit = "Y";
         String formatted = MiscUtils.concatIntAndString(yards, "Y");
         if (Intrinsics.areEqual(measurementUnit, "Meters")) {
            int meters = MathKt.roundToInt(yards * 0.9144);
            unit = "M";
            formatted = MiscUtils.concatIntAndString(meters, "M");
         }
         String result = "|" + new Pair(formatted, unit).getFirst();
         if (result != null) {
            return result;
         }
      }
      return "";
   }

   /**
    * Parses a message in buildRecordRoundData's layout into the hole at part 1: part 2 is strokes,
    * 3 putts, 4 par, 5 fairway and 6 gir. A non-numeric field throws NumberFormatException, and
    * fewer than seven parts throw IndexOutOfBoundsException. Either way, the fields set before the
    * failure stay written.
    */
   public static final void applyRecordRoundData(GolfCourseActivity activity, String message) {
      List parts = kotlin.text.StringsKt.split(message, new String[]{"|"}, false, 0);
      int hole = Integer.parseInt((String) parts.get(1));
      boolean hasHoles;
      if (activity.getRoundViewModel().getHoles() != null) {
         hasHoles = true;
      } else {
         hasHoles = false;
      }

      // Holes are loaded first when none exist, because the list is indexed right after. This
      // relies on loadHoles(false) filling the list before it returns.
      if (!hasHoles) {
         activity.loadHoles(false);
      }

      ((Hole) activity.getRoundViewModel().getHoleList().get(hole)).setStrokes(Integer.parseInt((String) parts.get(2)));
      ((Hole) activity.getRoundViewModel().getHoleList().get(hole)).setPutts(Integer.parseInt((String) parts.get(3)));
      ((Hole) activity.getRoundViewModel().getHoleList().get(hole)).setParValue(Integer.parseInt((String) parts.get(4)));
      // The text "null" marks an unset fairway, as buildRecordRoundData writes it; in that case
      // the hole keeps its existing fairway.
      if (!Intrinsics.areEqual(parts.get(5), "null")) {
         ((Hole) activity.getRoundViewModel().getHoleList().get(hole)).setFairway(Integer.parseInt((String) parts.get(5)));
      }

      ((Hole) activity.getRoundViewModel().getHoleList().get(hole)).setGirValue(Integer.parseInt((String) parts.get(6)));
      ((Hole) activity.getRoundViewModel().getHoleList().get(hole))
            .setScore(((Hole) activity.getRoundViewModel().getHoleList().get(hole))
            .getScoreValue(String.valueOf(((Hole) activity.getRoundViewModel().getHoleList().get(hole)).getStrokes()
            - ((Hole) activity.getRoundViewModel().getHoleList().get(hole)).getParValue())));
      // This runs after every setter and after the score is recomputed from strokes minus par, so
      // the saved data holds them all. For example, strokes 5 and par 4 pass "1" to getScoreValue.
      activity.getRoundViewModel().saveResumedData();
      ((Hole) activity.getRoundViewModel().getHoleList().get(hole)).getPutts();
      Logger2.logStart();
   }
}
