package app.club;

import app.obrarix.ObrarixListener;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

/**
 * ObrarixListener that only holds two GolfCourseActivity references and declares no methods here.
 */
public final class ActivityPair implements ObrarixListener, app.obrarix.AddNewLayupsViewListener {

  public final GolfCourseActivity first;
  public final GolfCourseActivity second;

  public ActivityPair(GolfCourseActivity firstActivity, GolfCourseActivity secondActivity) {
    this.first = firstActivity;
    this.second = secondActivity;
  }
}
