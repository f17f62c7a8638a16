/*
 * Maps a fixed integer index, chosen at construction, to one result drawn from the owning
 * GolfCourseActivity, so one class serves many zero-argument callbacks. invoke is the entry point:
 * indices 0, 1, 7 and 11 return binding views directly, 2–6 go to getContainerView, 8–10 go to
 * runAction and yield Unit, and all other indices go to getTextView. Nothing is cached; each call
 * reads the activity's binding, map and location tracker at that moment. A call made before the
 * activity has set its binding (or its map, for actions) ends in an uninitialized-property
 * exception rather than a null return.
 */
package app.club;

import android.location.Location;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.maps.GoogleMap;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.DeviceStatusBinding;
import app.ui.binding.GolfScreenBinding;
import app.golf.overlay.GolfHoleMapController;
import kotlin.jvm.internal.Intrinsics;

// Returns a view of the golf course screen, or runs a map action, depending on index.
public final class GolfCourseViewProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction and never changed, it selects the branch in every method, so a given
     * instance always yields the same view or action.
     */
    public final int index;
    /**
     * Owning screen whose binding, map, location tracker and view model are read on every call
     * instead of being captured at construction.
     */
    public final GolfCourseActivity activity;

    public GolfCourseViewProvider(GolfCourseActivity golfCourseActivity, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.index = i;
        this.activity = golfCourseActivity;
    }

    /**
     * Index 8 closes the screen. Every other index, which means 9 and 10 when reached through
     * invoke, refreshes the map: it pushes the user location, redraws markers, then updates
     * distance labels.
     */
    public final void runAction() {
        GolfCourseActivity golfCourseActivity = this.activity;
        switch (this.index) {
            case 8:
                // finish returns at once, so none of the map refresh runs for this index.
                golfCourseActivity.finish();
                return;
            case 9:
                GolfHoleMapController golfHoleMapController = golfCourseActivity.locationTracker;
                // Copies the view model's current userLocation into the tracker; the Boolean
                // result is kept for the label update below, and stays null when there is no
                // tracker.
                Boolean valueOf = golfHoleMapController != null ? golfHoleMapController.setUserLocation(golfCourseActivity.getRoundViewModel().userLocation) : null;
                GolfRoundViewModel roundViewModel = golfCourseActivity.getRoundViewModel();
                GoogleMap googleMap = golfCourseActivity.googleMap;
                // throw null is reached only if throwUninitializedPropertyAccessException returns. Either way a missing
                // map never reaches showObrarixMarkers.
                if (googleMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                // Markers are drawn before labels are updated, so the labels are computed after
                // the map already shows the new markers.
                roundViewModel.showObrarixMarkers(googleMap);
                GolfRoundViewModel roundViewModel2 = golfCourseActivity.getRoundViewModel();
                // A null result (no tracker) collapses to false, so updateDistanceLabels always
                // gets a non-null flag.
                Boolean valueOf2 = Boolean.valueOf(valueOf != null && valueOf.booleanValue());
                GolfHoleMapController golfHoleMapController2 = golfCourseActivity.locationTracker;
                // The tracker is read again here rather than reused from above, and the target is
                // null when there is no tracker.
                Location currentTarget = golfHoleMapController2 != null ? golfHoleMapController2.targetLocation : null;
                Boolean bool = Boolean.FALSE;
                // The third flag is always FALSE on this path.
                roundViewModel2.updateDistanceLabels(currentTarget, valueOf2, bool);
                return;
            // Same steps as case 9; through invoke this branch is reached for index 10.
            default:
                GolfHoleMapController golfHoleMapController3 = golfCourseActivity.locationTracker;
                Boolean valueOf3 = golfHoleMapController3 != null ? golfHoleMapController3.setUserLocation(golfCourseActivity.getRoundViewModel().userLocation) : null;
                GolfRoundViewModel roundViewModel3 = golfCourseActivity.getRoundViewModel();
                GoogleMap googleMap2 = golfCourseActivity.googleMap;
                if (googleMap2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                roundViewModel3.showObrarixMarkers(googleMap2);
                GolfRoundViewModel roundViewModel4 = golfCourseActivity.getRoundViewModel();
                Boolean valueOf4 = Boolean.valueOf(valueOf3 != null && valueOf3.booleanValue());
                GolfHoleMapController golfHoleMapController4 = golfCourseActivity.locationTracker;
                Location currentTarget2 = golfHoleMapController4 != null ? golfHoleMapController4.targetLocation : null;
                Boolean bool2 = Boolean.FALSE;
                roundViewModel4.updateDistanceLabels(currentTarget2, valueOf4, bool2);
                return;
        }
    }

    /**
     * Picks one of the screen's relative layouts: 2 gives L, 3 gives M, 4 gives O, 5 gives P, and
     * any other index gives Q, which is how index 6 from invoke resolves.
     */
    public final RelativeLayout getContainerView() {
        GolfCourseActivity golfCourseActivity = this.activity;
        switch (this.index) {
            case 2:
                GolfScreenBinding golfScreenBinding = golfCourseActivity.binding;
                if (golfScreenBinding != null) {
                    return golfScreenBinding.relativeLayoutL;
                }
                // Reached when the activity has not yet assigned its binding, so callers must not
                // invoke this before the screen's views exist.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                GolfScreenBinding golfScreenBinding2 = golfCourseActivity.binding;
                if (golfScreenBinding2 != null) {
                    return golfScreenBinding2.relativeLayoutM;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                GolfScreenBinding golfScreenBinding3 = golfCourseActivity.binding;
                if (golfScreenBinding3 != null) {
                    return golfScreenBinding3.relativeLayoutO;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                GolfScreenBinding golfScreenBinding4 = golfCourseActivity.binding;
                if (golfScreenBinding4 != null) {
                    return golfScreenBinding4.relativeLayoutP;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Through invoke only index 6 lands here, but a direct call with any unlisted index
            // also returns relativeLayoutQ.
            default:
                GolfScreenBinding golfScreenBinding5 = golfCourseActivity.binding;
                if (golfScreenBinding5 != null) {
                    return golfScreenBinding5.relativeLayoutQ;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Resolves an index to a text view. Most come from the screen binding, but 15–18 come from the
     * host fragment's status views, and 19–20 from getters on the distance view inside the
     * binding.
     */
    public final AppCompatTextView getTextView() {
        GolfCourseActivity golfCourseActivity = this.activity;
        switch (this.index) {
            case 12:
                GolfScreenBinding golfScreenBinding = golfCourseActivity.binding;
                if (golfScreenBinding != null) {
                    return golfScreenBinding.textT;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 13:
                GolfScreenBinding golfScreenBinding2 = golfCourseActivity.binding;
                if (golfScreenBinding2 != null) {
                    return golfScreenBinding2.textU;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 14:
                GolfScreenBinding golfScreenBinding3 = golfCourseActivity.binding;
                if (golfScreenBinding3 != null) {
                    return golfScreenBinding3.textV;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 15:
                // These four cases read the host fragment instead of the binding, so they skip the
                // binding null check entirely.
                return GolfCourseActivity.getHostFragment(golfCourseActivity).duoSpeakerStatus;
            case 16:
                return GolfCourseActivity.getHostFragment(golfCourseActivity).rangeFinderStatus;
            case 17:
                return GolfCourseActivity.getHostFragment(golfCourseActivity).speakerStatus;
            case 18:
                return GolfCourseActivity.getHostFragment(golfCourseActivity).titanStatus;
            case 19:
                GolfScreenBinding golfScreenBinding4 = golfCourseActivity.binding;
                if (golfScreenBinding4 != null) {
                    // Goes through distanceGolfScreenView rather than a direct binding field, so
                    // it depends on that nested view being present.
                    return golfScreenBinding4.distanceGolfScreenView.getTvDeviceDistanceValue();
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 20:
                GolfScreenBinding golfScreenBinding5 = golfCourseActivity.binding;
                if (golfScreenBinding5 != null) {
                    return golfScreenBinding5.distanceGolfScreenView.getTvDeviceSlopeDistanceValue();
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 21:
                GolfScreenBinding golfScreenBinding6 = golfCourseActivity.binding;
                if (golfScreenBinding6 != null) {
                    return golfScreenBinding6.textW;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 22:
                GolfScreenBinding golfScreenBinding7 = golfCourseActivity.binding;
                if (golfScreenBinding7 != null) {
                    // Casts the HUD overlay's hudText field; if that field holds another kind of
                    // view at runtime, the cast throws ClassCastException.
                    return (AppCompatTextView) golfScreenBinding7.hudOverlay.hudText;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 23:
                GolfScreenBinding golfScreenBinding8 = golfCourseActivity.binding;
                if (golfScreenBinding8 != null) {
                    return golfScreenBinding8.textX;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 24:
                GolfScreenBinding golfScreenBinding9 = golfCourseActivity.binding;
                if (golfScreenBinding9 != null) {
                    return golfScreenBinding9.textY;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 25:
                GolfScreenBinding golfScreenBinding10 = golfCourseActivity.binding;
                if (golfScreenBinding10 != null) {
                    return golfScreenBinding10.textZ;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 26:
                GolfScreenBinding golfScreenBinding11 = golfCourseActivity.binding;
                if (golfScreenBinding11 != null) {
                    return golfScreenBinding11.textA0;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 27:
                GolfScreenBinding golfScreenBinding12 = golfCourseActivity.binding;
                if (golfScreenBinding12 != null) {
                    return golfScreenBinding12.textB0;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 28:
                GolfScreenBinding golfScreenBinding13 = golfCourseActivity.binding;
                if (golfScreenBinding13 != null) {
                    return golfScreenBinding13.textC0;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Catches index 29 and any index outside 12–28, including negative ones routed here
            // from invoke's default branch.
            default:
                GolfScreenBinding golfScreenBinding14 = golfCourseActivity.binding;
                if (golfScreenBinding14 != null) {
                    return golfScreenBinding14.textD0;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Prepared up front but returned only by the action branch.
        Unit unit = Unit.INSTANCE;
        GolfCourseActivity golfCourseActivity = this.activity;
        switch (this.index) {
            case 0:
                GolfScreenBinding golfScreenBinding = golfCourseActivity.binding;
                if (golfScreenBinding != null) {
                    return golfScreenBinding.popUpMessageView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                GolfScreenBinding golfScreenBinding2 = golfCourseActivity.binding;
                if (golfScreenBinding2 != null) {
                    // The toolbar's statusBinding is cast to DeviceStatusBinding before it is
                    // returned.
                    return (DeviceStatusBinding) golfScreenBinding2.toolbar.statusBinding;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return getContainerView();
            case 7:
                GolfScreenBinding golfScreenBinding3 = golfCourseActivity.binding;
                if (golfScreenBinding3 != null) {
                    return golfScreenBinding3.bottomBarView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 8:
            case 9:
            case 10:
                // runAction switches on the same index again, which is how 8 and 9 take different
                // paths.
                runAction();
                return unit;
            case 11:
                GolfScreenBinding golfScreenBinding4 = golfCourseActivity.binding;
                if (golfScreenBinding4 != null) {
                    return golfScreenBinding4.speakerRemoteActionsView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 12:
            case 13:
            case 14:
                // getTextView does its own index switch, so 12–14 and the default branch share the
                // same lookup.
                return getTextView();
            default:
                return getTextView();
        }
    }
}
