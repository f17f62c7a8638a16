/*
 * Handles two kinds of click from a ClubSelectionView, chosen by the index given at construction.
 * Index 0 starts shot tracking with the selected club. It hides the picker, refuses with a dialog
 * when the user is over 1000 yards from tee box one, and otherwise logs analytics, stops output,
 * stores tracking state and drops a labelled start marker on the map. Any other index opens
 * SelectClubActivity for a result. Both paths reach the GolfCourseActivity through the view's
 * listener cast to GolfCourseCallbacks.
 */
package app.obrarix;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import com.selrenix.precisionpro.views.ClubSelectionView;

import analytics.AnalyticsTracker;
import app.ble.util.DeviceHelper;
import app.club.GolfCourseCallbacks;
import app.golf.course.HoleLayout;
import app.golf.overlay.HoleOverlayController;
import app.slider.ErrorDialogType;
import app.clubs.LazyUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ClubSelectionClickHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction: 0 selects shot tracking, and anything else opens club selection.
     */
    public final int index;

    public final ClubSelectionView view;

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch(index) {
            case 0: {
                this.onClick(((View) p));
                break;
            }
            default: {
                this.onClick(((View) p));
                break;
            }
        }
        return unit;
    }

    public ClubSelectionClickHandler(ClubSelectionView clubSelectionView, int i) {
        super(1);
        index = i;
        view = clubSelectionView;
    }


    public final void onClick(View it) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // With no club selected the click does nothing, not even the listener check.
                Club club = this.view.selectedClub;
                if (club != null) {
                    ClubSelectionView selectionView = this.view;
                    // An unset lateinit listener makes the Kotlin helper throw
                    // UninitializedPropertyAccessException, so throw null is never reached.
                    if (selectionView.clubSelectionListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    // This cast fails with ClassCastException if the listener is some other
                    // implementation.
                    GolfCourseCallbacks callbacks = (GolfCourseCallbacks) selectionView.clubSelectionListener;
                    GolfCourseActivity activity = callbacks.activity;
                    // The picker is hidden before the range check, so it stays hidden even when
                    // the dialog below refuses tracking.
                    activity.showClubSelection(false);
                    Location currentLocation = activity.getRoundViewModel().userLocation;
                    // distance stays null when the location, hole layout or tee position is
                    // missing. A null distance skips the range check, and tracking goes ahead.
                    Float distance = null;
                    if (currentLocation != null) {
                        HoleLayout holeLayout = activity.getRoundViewModel().holeLayout;
                        if (holeLayout != null) {
                            Location teeBoxOnePosition = holeLayout.getTeeBoxOnePosition();
                            if (teeBoxOnePosition != null) {
                                distance = Float.valueOf(teeBoxOnePosition.distanceTo(currentLocation));
                            }
                        }
                    }
                    // distance is in meters; 1.09361 converts it to yards
                    if(distance != null && distance.floatValue() * 1.09361 > 1000.0) {
                        // Example: 1000 m times 1.09361 is about 1093.6 yd, over the limit, so the
                        // dialog shows and tracking does not start. 900 m is about 984 yd and
                        // passes.
                        AnalyticsTracker.logEvent("Out of Shot Recording Range Dialog displayed", "Distance from Tee",
                                String.valueOf(distance.floatValue() * 1.09361));
                        String title = activity.getString(R.string.out_of_range);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.out_of_range)");
                        String message = activity.getString(R.string.you_are_away_for_shot_tracking);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.you_are_away_for_shot_tracking)");
                        LazyUtils.showAlertDialog(activity, title, message, null, ErrorDialogType.DEFAULT, 116);
                        return;
                    }
                    AnalyticsTracker.logEvent("tapTrackDistance");
                    // Event parameters alternate key and value; a club with no abbreviation logs
                    // an empty string.
                    String[] params = new String[2];
                    params[0] = "club";
                    String abbr = club.getAbbr();
                    params[1] = abbr == null ? "" : abbr;
                    AnalyticsTracker.logEvent("tapShotTracking", params);
                    // Output stops, and shotTracking and selectedClub are set on the view model,
                    // before the tracking view is shown.
                    activity.getOutputManager().stop();
                    activity.getRoundViewModel().shotTracking = true;
                    activity.getRoundViewModel().selectedClub = club;
                    activity.getGolfClubShotView().showTracking();
                    String clubAbbr = club.getAbbr();
                    // Without an abbreviation, an overlay or a user location, no start marker is
                    // drawn, but tracking stays on.
                    if (clubAbbr != null) {
                        HoleOverlayController overlay = activity.roundState;
                        if(overlay != null) {
                            Location shotStart = activity.getRoundViewModel().userLocation;
                            if (shotStart != null) {
                                // Start location and label are stored on the overlay first,
                                // because the marker position is read back through
                                // getStartShotLocation.
                                overlay.startShotLocation = shotStart;
                                overlay.pendingLabel = clubAbbr;
                                View mapView = overlay.mapView;
                                Context markerContext = mapView.getContext();
                                Intrinsics.checkNotNullExpressionValue(markerContext, "mapView.context");
                                Location markerLocation = overlay.getStartShotLocation();
                                Context labelContext = mapView.getContext();
                                Intrinsics.checkNotNullExpressionValue(labelContext, "mapView.context");
                                // The club abbreviation is rendered into a bitmap that becomes the
                                // marker's label.
                                MarkerOptions options = DeviceHelper.createMarkerOptions(markerContext, markerLocation, 6, false, DeviceHelper.createLabelBitmap(labelContext, clubAbbr));
                                overlay.map.addMarker(options);
                            }
                        }
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                if (this.view.clubSelectionListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                GolfCourseCallbacks selectCallbacks = (GolfCourseCallbacks) this.view.clubSelectionListener;
                // is_from_slope is false, and the result returns to GolfCourseActivity under
                // request code 203.
                Intent intent = new Intent(selectCallbacks.activity, SelectClubActivity.class);
                intent.putExtra("is_from_slope", false);
                GolfCourseActivity hostActivity = selectCallbacks.activity;
                hostActivity.startActivityForResult(intent, 203);
                return;
        }
    }
}
