/*
 * Handles clicks on the slope landing screen as a one-argument Kotlin function. For every kind,
 * invoke casts the argument to a View, calls onClick and returns Unit. Kinds 0 and 1 show the
 * primary option, kinds 2 and 3 the secondary option, and kinds 4 and 5 the date-of-birth option.
 * Kind 6 either starts slope calculation or falls back to one of those options, and any other kind
 * exits with the tapExitSlope event.
 */
package app.slope3;

import android.content.Intent;
import android.view.View;

import com.selrenix.precisionpro.presentation.slope.slopeCalculation.SlopeCalculationActivity;
import com.selrenix.precisionpro.presentation.slope.slopeLanding.SlopeLandingActivity;





import analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlopeLandingClickHandler extends Lambda implements Function1 {

  public final int kind;
  public final SlopeLandingActivity activity;

  public SlopeLandingClickHandler(SlopeLandingActivity activity, int kind) {
    super(1);
    this.kind = kind;
    this.activity = activity;
  }

  public final void onClick(View view) {
    SlopeLandingActivity activity = this.activity;
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(view, "it");
        SlopeLandingActivity.showPrimaryOption(activity);
        return;
      case 1:
        Intrinsics.checkNotNullParameter(view, "it");
        SlopeLandingActivity.showPrimaryOption(activity);
        return;
      case 2:
        Intrinsics.checkNotNullParameter(view, "it");
        SlopeLandingActivity.showSecondaryOption(activity);
        return;
      case 3:
        Intrinsics.checkNotNullParameter(view, "it");
        SlopeLandingActivity.showSecondaryOption(activity);
        return;
      case 4:
        Intrinsics.checkNotNullParameter(view, "it");
        SlopeLandingActivity.showDobOption(activity);
        return;
      case 5:
        Intrinsics.checkNotNullParameter(view, "it");
        SlopeLandingActivity.showDobOption(activity);
        return;
      case 6:
        {
          Intrinsics.checkNotNullParameter(view, "it");
          // When setup is complete the user goes straight to calculation; otherwise they are sent
          // back to the option that matches the stored data.
          if (AnalyticsTracker.isSetupComplete(activity.getPreferences())) {
            // timeTaken is the number of whole seconds since the view model was built: current
            // milliseconds divided by 1000, minus startTime. For example, a current time of 5000 s
            // and a startTime of 4977 s give 23.
            AnalyticsTracker.logEvent("tapCreateSlope", "timeTaken", String.valueOf((int) (double) (System.currentTimeMillis() / 1000) - activity.getViewModel().startTime), "clubsCount", String.valueOf(AnalyticsTracker.getClubsCount(activity.getPreferences())));
            Intent intent = new Intent(activity, SlopeCalculationActivity.class);
            activity.startActivityForResult(intent, 203);
            // Finishing right after the launch takes the landing screen off the back stack.
            activity.finish();
          } else {
            // A stored date of birth takes precedence over the other options.
            if (activity.getPreferences().getUser().getDob() != null) {
              SlopeLandingActivity.showDobOption(activity);
            } else if (activity.getPreferences().isPrimaryMode()) {
              SlopeLandingActivity.showPrimaryOption(activity);
            } else {
              SlopeLandingActivity.showSecondaryOption(activity);
            }
          }
          return;
        }
      default:
        {
          Intrinsics.checkNotNullParameter(view, "it");
          int i = SlopeLandingActivity.INIT_MARKER;
          activity.exitWithEvent("tapExitSlope");
          return;
        }
    }
  }

  @Override
  public final Object invoke(Object view) {
    Unit unit = Unit.INSTANCE;
    // Every kind takes the same path here because the branching happens inside onClick.
    switch (kind) {
      case 0:
        onClick((View) view);
        break;
      case 1:
        onClick((View) view);
        break;
      case 2:
        onClick((View) view);
        break;
      case 3:
        onClick((View) view);
        break;
      case 4:
        onClick((View) view);
        break;
      case 5:
        onClick((View) view);
        break;
      case 6:
        onClick((View) view);
        break;
      default:
        onClick((View) view);
        break;
    }
    return unit;
  }
}
