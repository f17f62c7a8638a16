/*
 * Runnable that sends clubId, distance and shotType, together with the activity's current hole
 * number, through SpeakerHub.sendHole.
 */
package app.club;

import android.content.Context;

import app.ble2.SpeakerHub;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

public final class RemoteCommandRunnable implements Runnable {

  public final GolfCourseActivity activity;
  public final int clubId;
  public final int distance;
  public final int shotType;

  public RemoteCommandRunnable(int clubId, int distance, int shotType, GolfCourseActivity golfCourseActivity) {
    this.clubId = clubId;
    this.distance = distance;
    this.shotType = shotType;
    this.activity = golfCourseActivity;
  }

  @Override
  public final void run() {
    GolfCourseActivity golfCourseActivity = this.activity;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(golfCourseActivity, "$this_handleRemoteCommands");
    Context context = SpeakerHub.context;
    // The hole number is read when run executes, not when the runnable is built, so a hole change
    // made in between is sent.
    int holeNumber = golfCourseActivity.getRoundViewModel().currentHoleNumber;
    SpeakerHub.sendHole(this.clubId, this.distance, this.shotType, holeNumber);
  }
}
