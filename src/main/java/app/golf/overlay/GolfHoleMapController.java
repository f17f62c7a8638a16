/*
 * Keeps a golf hole's map camera and aim lines in step with the user's position.
 * setHoleAndLocation or setUserLocation stores the hole and the location, and asks d_2.W whether
 * the user counts as near. That answer sets targetLocation either to the user or to the first tee
 * box. updateLine draws white polylines from a given location to targetLocation, so one of those
 * setters must run first. fitCameraToHole first fits the camera to the hole's green and tee
 * points. It then rotates the camera by the value from d_2.D and zooms to frame the user or tee,
 * the green middle and, in one case, the target.
 */
package app.golf.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Location;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import app.actionmode.MiscUtils;
import app.golf.course.HoleLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.selrenix.precisionpro.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class GolfHoleMapController {
    public final GoogleMap map;
    public final View mapView;

    /**
     * Measured in yards. fitCameraToHole compares the user's distance to the green middle against
     * it to decide whether targetLocation joins the framed points.
     */
    public final double thresholdYards = 200.0;

    public final int paddingPx;

    public HoleLayout holeInfo;
    public Location userLocation;
    public Location targetLocation;
    /**
     * Drawn by the first updateLine call that has a target, and kept after that. secondLine is
     * removed and redrawn on every later call.
     */
    public Polyline firstLine;
    public Polyline secondLine;

    public int holeIndex;

    /**
     * Can become null when fitCameraToHole runs with a user location but no hole. setUserLocation
     * returns this value unchanged while no hole is set.
     */
    public Boolean isNearTarget = false;

    public GolfHoleMapController(GoogleMap map, FragmentContainerView mapView) {
        super();
        this.map = map;
        this.mapView = mapView;
        this.paddingPx = (int) this.mapView.getResources().getDimension(R.dimen.space_36dp);
    }

    /**
     * Intersects segment p1-p2 with segment p3-p4 and returns the hit truncated to int pixels, or
     * null. Example: p1=(0,0), p2=(10,10), p3=(0,10), p4=(10,0) gives denominator -200, startDx 0
     * and startDy 10, so t = -100/-200 = 0.5 and u = 0.5. Both lie in range, so the point comes
     * from MiscUtils.lerp at t = 0.5.
     */
    public static Point lineIntersection(PointF p1, PointF p2, PointF p3, PointF p4) {
        float dx1 = p2.x - p1.x;
        float dy2 = p4.y - p3.y;
        float dy1 = p2.y - p1.y;
        float dx2 = p4.x - p3.x;
        float denominator = dy2 * dx1 - dx2 * dy1;
        // The cast to int makes any denominator with magnitude below 1 count as parallel, not only
        // an exact zero.
        if ((int) denominator == 0) {
            System.out.print("error, parallel lines");
            return null;
        }
        float startDx = p3.x - p1.x;
        float startDy = p3.y - p1.y;
        // t is the position along p1-p2, u the position along p3-p4
        float t = (dy2 * startDx - dx2 * startDy) / denominator;
        float u = (dy1 * startDx - dx1 * startDy) / denominator;
        double tValue = t;
        // Both t and u must lie in [0,1], ends included, so the hit must fall on both segments. A
        // crossing of the extended lines outside either segment returns null.
        if (!(tValue < 0.0) && !(tValue > 1.0)) {
            double uValue = u;
            if (!(uValue < 0.0) && !(uValue > 1.0)) {
                float x = MiscUtils.lerp(p2.x, p1.x, t, p1.x);
                float y = MiscUtils.lerp(p2.y, p1.y, t, p1.y);
                PointF intersection = new PointF(x, y);
                return new Point((int) intersection.x, (int) intersection.y);
            }
        }
        return null;
    }

    /**
     * Builds a two-point polyline from lineA to lineB with the colour colorWhite and a width from
     * f_2.o(view, 2), adds it to the map and returns it. Removing it later is up to the caller.
     */
    public final Polyline drawLine(Location lineA, Location lineB) {
        View view = this.mapView;

        PolylineOptions options;
        float strokeWidth;
        int color;
        strokeWidth = com.bumptech.glide.f_2.o(view, 2);
        Context finalContext = view.getContext();
        if (finalContext != null) {
            Object constantsLock = AppConstants.lock;
            LatLng latLng1 = new LatLng(lineA.getLatitude(), lineA.getLongitude());
            LatLng latLng2 = new LatLng(lineB.getLatitude(), lineB.getLongitude());
            color = finalContext.getColor(R.color.colorWhite);

            options = new PolylineOptions();
            LatLng[] pointsArray = new LatLng[] {latLng1, latLng2};
            options.addAll(Arrays.asList(pointsArray));

            options.width(strokeWidth);
            options.color(color);
        } else {
            options = null;
        }

        Polyline line = this.map.addPolyline(options);

        try {
            line.getId();
            return line;
        } catch (RuntimeRemoteException e) {
            throw e;
        }
    }

    /**
     * Does nothing while targetLocation is null. The first line drawn is never replaced here, and
     * only the second line follows later locations.
     */
    public final void updateLine(Location userLocation) {
        Location target = this.targetLocation;
        if(target != null){
            if(this.firstLine == null){
                this.firstLine = drawLine(userLocation,target);
            } else {
                if (this.secondLine != null) {
                    this.secondLine.remove();
                }
                this.secondLine = drawLine(userLocation, target);
            }
        }

    }

    public final void fitCameraToHole() {
        View mapView = this.mapView;
        GoogleMap map = this.map;

        // Collects whichever of the green front, back and middle and the first tee box exist. If
        // all four are missing, the first camera fit is skipped.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        HoleLayout holeForFront = this.holeInfo;
        LatLng greenFront = null;
        if (holeForFront != null) {
            Location greenFrontPosition = holeForFront.getGreenFrontPosition();
            if (greenFrontPosition != null) {
                double latitude = greenFrontPosition.getLatitude();
                // Latitude and longitude come from two separate reads of the same getter. Both
                // reads must be non-null for the point to be included.
                HoleLayout holeAgain = this.holeInfo;
                Location greenFrontPositionAgain = holeAgain != null ? holeAgain.getGreenFrontPosition() : null;
                if (greenFrontPositionAgain != null) {
                    greenFront = new LatLng(latitude, greenFrontPositionAgain.getLongitude());
                }
            }
        }
        if (greenFront != null) {
            builder.include(greenFront);
        }

        HoleLayout holeForBack = this.holeInfo;
        LatLng greenBack = null;
        if (holeForBack != null) {
            Location greenBackPosition = holeForBack.getGreenBackPosition();
            if (greenBackPosition != null) {
                double latitude = greenBackPosition.getLatitude();
                HoleLayout holeAgain = this.holeInfo;
                Location greenBackPositionAgain = holeAgain != null ? holeAgain.getGreenBackPosition() : null;
                if (greenBackPositionAgain != null) {
                    greenBack = new LatLng(latitude, greenBackPositionAgain.getLongitude());
                }
            }
        }
        if (greenBack != null) {
            builder.include(greenBack);
        }

        HoleLayout holeForMiddle = this.holeInfo;
        LatLng greenMiddle = null;
        if (holeForMiddle != null) {
            Location greenMiddlePosition = holeForMiddle.getGreenMiddlePosition();
            if (greenMiddlePosition != null) {
                double latitude = greenMiddlePosition.getLatitude();
                HoleLayout holeAgain = this.holeInfo;
                Location greenMiddlePositionAgain = holeAgain != null ? holeAgain.getGreenMiddlePosition() : null;
                if (greenMiddlePositionAgain != null) {
                    greenMiddle = new LatLng(latitude, greenMiddlePositionAgain.getLongitude());
                }
            }
        }
        if (greenMiddle != null) {
            builder.include(greenMiddle);
        }

        HoleLayout holeForTee = this.holeInfo;
        LatLng teeBoxOne = null;
        if (holeForTee != null) {
            Location teeBoxOnePosition = holeForTee.getTeeBoxOnePosition();
            if (teeBoxOnePosition != null) {
                double latitude = teeBoxOnePosition.getLatitude();
                HoleLayout holeAgain = this.holeInfo;
                Location teeBoxOnePositionAgain = holeAgain != null ? holeAgain.getTeeBoxOnePosition() : null;
                if (teeBoxOnePositionAgain != null) {
                    teeBoxOne = new LatLng(latitude, teeBoxOnePositionAgain.getLongitude());
                }
            }
        }
        if (teeBoxOne != null) {
            builder.include(teeBoxOne);
        }

        if (greenFront != null || greenBack != null || greenMiddle != null || teeBoxOne != null) {
            LatLngBounds bounds = builder.build();
            // 100 is the padding in pixels kept around the bounds. moveCamera jumps straight
            // there, and animateCamera then runs the same update.
            CameraUpdate fitBounds = CameraUpdateFactory.newLatLngBounds(bounds, 100);

            try {
                map.moveCamera(fitBounds);
                map.animateCamera(fitBounds);
            } catch (Exception e) {
                // Fall back to bounds sized by the display
                Context context = mapView.getContext();
                // Any exception from the padded fit leads here, where the bounds are retried at
                // the display's pixel size.
                Resources resources;
                DisplayMetrics displayMetrics;
                Number widthPx;
                if (context != null && (resources = context.getResources()) != null
                        && (displayMetrics = resources.getDisplayMetrics()) != null) {
                    widthPx = displayMetrics.widthPixels;
                } else {
                    widthPx = null;
                }

                Context viewContext = mapView.getContext();
                Resources viewResources;
                DisplayMetrics dm;
                Number heightPx;
                if (viewContext != null && (viewResources = viewContext.getResources()) != null
                        && (dm = viewResources.getDisplayMetrics()) != null) {
                    heightPx = dm.heightPixels;
                } else {
                    heightPx = null;
                }

                CameraUpdate update = null;
                // With both display dimensions known, the fallback uses the full screen size and
                // no padding.
                if (widthPx != null && heightPx != null) {
                    int width = widthPx.intValue();
                    int height = heightPx.intValue();
                    try {
                        update = CameraUpdateFactory.newLatLngBounds(bounds, width, height, 0);
                    } catch (RuntimeRemoteException remoteException) {
                        throw remoteException;
                    }
                }
                map.moveCamera(update);
                map.animateCamera(update);
            }
        }

        Location user = this.userLocation;
        Boolean nearTarget;

        // Recomputes nearness. It is false with no user location, null with a user but no hole,
        // and otherwise the result of d_2.W.
        if (user == null) {
            nearTarget = Boolean.FALSE;
        } else {
            HoleLayout hole = this.holeInfo;
            if (hole != null) {
                nearTarget = com.bumptech.glide.d_2.W(user, hole);
            } else {
                nearTarget = null;
            }
        }

        this.isNearTarget = nearTarget;

        Location target;
        // When near, the target is the user. Otherwise it is the first tee box, or null without a
        // hole.
        if (Intrinsics.areEqual(nearTarget, Boolean.TRUE)) {
            target = user;
        } else {
            HoleLayout hole = this.holeInfo;
            target = hole != null ? hole.getTeeBoxOnePosition() : null;
        }

        this.targetLocation = target;

        Location greenMiddlePosition = null;
        Location teeBoxOnePosition = null;
        HoleLayout holeNow = this.holeInfo;
        if (holeNow != null) {
            greenMiddlePosition = holeNow.getGreenMiddlePosition();
        }

        holeNow = this.holeInfo;
        if (holeNow != null) {
            teeBoxOnePosition = holeNow.getTeeBoxOnePosition();
        }

        ArrayList<Location> list = new ArrayList<>();

        // distanceTo gives metres, and multiplying by 1.09361 gives yards. For example, 150 m
        // becomes about 164 yards, which is within thresholdYards, so only the user and the green
        // middle are framed. Both distances must exist or the list stays empty.
        if (Intrinsics.areEqual(this.isNearTarget, Boolean.TRUE)) {
            Double distToGreen = null;
            Double distToTee = null;

            if (greenMiddlePosition != null && user != null) {
                distToGreen = user.distanceTo(greenMiddlePosition) * 1.09361;
            }

            if (teeBoxOnePosition != null && user != null) {
                distToTee = user.distanceTo(teeBoxOnePosition) * 1.09361;
            }

            if (distToGreen != null && distToTee != null) {
                if (distToGreen <= this.thresholdYards) {
                    if (user != null) {
                        list.add(user);
                    }
                    list.add(greenMiddlePosition);
                } else {
                    if (user != null) {
                        list.add(user);
                    }

                    list.add(greenMiddlePosition);
                    Location currentTarget = this.targetLocation;
                    if (currentTarget != null) {
                        list.add(currentTarget);
                    }
                }
            }
        } else {
            // When the user is not near, the tee box replaces the user as the origin. The heading
            // below then runs from the tee to the green middle, and the list holds the green
            // middle and the tee.
            user = this.targetLocation;
            if (greenMiddlePosition != null) {
                list.add(greenMiddlePosition);
            }
            Location currentTarget = this.targetLocation;
            if (currentTarget != null) {
                list.add(currentTarget);
            }
        }

        Pair tet = null;
        // The rotated camera move needs both an origin and the green middle. Without either, the
        // method ends after the first fit.
        if (user != null && greenMiddlePosition != null) {
            LatLngBounds.Builder pointsBuilder = new LatLngBounds.Builder();
            for (Location point : list) {
                double lat = point.getLatitude();
                double lng = point.getLongitude();
                pointsBuilder.include(new LatLng(lat, lng));
            }

            // This value from d_2.D both rotates the strip below and becomes the camera bearing.
            double heading = com.bumptech.glide.d_2.D(user, greenMiddlePosition);

            int viewLeft = mapView.getLeft();
            int viewTop = mapView.getTop();
            int viewRight = mapView.getRight();
            int viewBottom = mapView.getBottom();

            Rect viewRect = new Rect(viewLeft, viewTop, viewRight, viewBottom);

            // A one pixel wide strip reaching half a view height above and below the view
            int startX = (viewRect.right - viewRect.left) / 2;
            // For a view at (0,0,1080,1920) the strip spans x 540..541 and y -960..2880. That is
            // twice the view height, centred on the view's middle. startX is half the width and is
            // not offset by the view's left.
            int startY = viewRect.top - viewRect.height() / 2;
            int endX = startX + 1;
            int endY = viewRect.top + (int) (viewRect.height() * 1.5);

            Rect shapeRect = new Rect(startX, startY, endX, endY);

            // Rotate the strip by the heading around its center
            float rotationAngle = (float) heading;
            int rectCenterX = shapeRect.centerX();
            int rectCenterY = shapeRect.centerY();

            RectF rotatedRectBounds = new RectF(shapeRect);
            Matrix rotationMatrix = new Matrix();
            // mapRect replaces the rectangle with the axis-aligned bounds of its rotated corners.
            // At 90 degrees the example strip becomes about 3840 wide and 1 high, lying across the
            // view's centre.
            rotationMatrix.setRotate(rotationAngle, rectCenterX, rectCenterY);
            rotationMatrix.mapRect(rotatedRectBounds);

            rotatedRectBounds.round(shapeRect);

            // Diagonal of the rotated strip against the four view edges
            PointF topLeft = new PointF(new Point(shapeRect.left, shapeRect.top));
            // The diagonal of those bounds, from top-left to bottom-right, is tested against the
            // view's left, top, right and bottom edges, in that order.
            PointF bottomRight = new PointF(new Point(shapeRect.right, shapeRect.bottom));

            PointF topLeft2 = new PointF(new Point(mapView.getLeft(), mapView.getTop()));
            PointF topRight = new PointF(new Point(mapView.getRight(), mapView.getTop()));
            PointF bottomRight2 = new PointF(new Point(mapView.getRight(), mapView.getBottom()));
            PointF bottomLeft = new PointF(new Point(mapView.getLeft(), mapView.getBottom()));

            Point intersectionPoint1 = lineIntersection(topLeft, bottomRight, topLeft2, bottomLeft);
            Point intersectionPoint2 = lineIntersection(topLeft, bottomRight, topLeft2, topRight);
            Point intersectionPoint3 = lineIntersection(topLeft, bottomRight, topRight, bottomRight2);
            Point intersectionPoint4 = lineIntersection(topLeft, bottomRight, bottomLeft, bottomRight2);

            // Keep the first hit found; later hits replace the second one
            Point intersection1;
            // The first edge hit becomes intersection1. Each later hit overwrites intersection2,
            // so with three hits the last one wins.
            Point intersection2;
            if (intersectionPoint2 != null) {
                if (intersectionPoint1 == null) {
                    intersection2 = null;
                    intersection1 = intersectionPoint2;
                } else {
                    intersection2 = intersectionPoint2;
                    intersection1 = intersectionPoint1;
                }
            } else {
                intersection2 = null;
                intersection1 = intersectionPoint1;
            }

            if (intersectionPoint3 != null) {
                if (intersection1 != null) {
                    intersection2 = intersectionPoint3;
                } else {
                    intersection1 = intersectionPoint3;
                }
            }

            if (intersectionPoint4 != null) {
                if (intersection1 != null) {
                    intersection2 = intersectionPoint4;
                } else {
                    intersection1 = intersectionPoint4;
                }
            }

            // Two hits are required, and checkNotNull throws if fewer than two edges were crossed.
            Intrinsics.checkNotNull(intersection1);
            double firstX = intersection1.x;
            Intrinsics.checkNotNull(intersection2);
            // Example at heading 0: the diagonal runs from (540,-960) to (541,2880) and meets the
            // top and bottom edges about 1920 apart. (1920 - 1920)/2 gives 0, so the padding is
            // just f_2.o(mapView, 40). Negative results are clamped to 0 on the next line.
            double adjustedPadding = (Math.hypot(firstX - intersection2.x, (double) intersection1.y - intersection2.y) - mapView.getHeight()) / 2
                    + com.bumptech.glide.f_2.o(mapView, 40);
            double paddingWithBase = adjustedPadding < 0.0 ? 0.0 : adjustedPadding;

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(pointsBuilder.build(), (int) paddingWithBase);

            Float headingValue = rotationAngle;
            tet = new Pair(cameraUpdate, headingValue);
        }

        // Works in two steps. First it moves to the padded bounds to obtain a zoom level. Then it
        // animates to that zoom, using the heading as bearing and centring on the middle of the
        // listed points.
        if (tet != null) {
            float heading = ((Number) tet.getSecond()).floatValue();
            CameraUpdate update = (CameraUpdate) tet.getFirst();

            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (Location location : list) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                LatLng point = new LatLng(latitude, longitude);
                boundsBuilder.include(point);
            }

            map.moveCamera(update);

            CameraPosition.Builder cameraBuilder = new CameraPosition.Builder();
            cameraBuilder.bearing(heading);
            cameraBuilder.target(boundsBuilder.build().getCenter());
            CameraPosition position;
            // Read after moveCamera so that the zoom is the one the padded bounds just produced.
            position = map.getCameraPosition();
            cameraBuilder.zoom(position.zoom);

            CameraPosition finalPosition = cameraBuilder.build();

            CameraUpdate finalUpdate;
            finalUpdate = CameraUpdateFactory.newCameraPosition(finalPosition);
            map.animateCamera(finalUpdate);
        }
    }

    /**
     * holeInfo must not be null, because the tee box is read from it whenever d_2.W does not
     * report the user as near.
     */
    public final void setHoleAndLocation(Location lastUserLocation, HoleLayout holeInfo) {
        this.userLocation = lastUserLocation;
        this.holeInfo = holeInfo;
        Boolean newIsNearTarget = Boolean.valueOf(com.bumptech.glide.d_2.W(lastUserLocation, holeInfo));
        this.isNearTarget = newIsNearTarget;
        this.targetLocation = Intrinsics.areEqual(newIsNearTarget, Boolean.TRUE) ? lastUserLocation : holeInfo.getTeeBoxOnePosition();
    }


    /**
     * Stores the location and re-runs setHoleAndLocation only when a hole is already set. Without
     * a hole, the returned flag is the previous value, which starts as false.
     */
    public final Boolean setUserLocation(Location location) {
        this.userLocation = location;
        Location lastLocation = this.userLocation;
        if (lastLocation != null) {
            HoleLayout holeInfo = this.holeInfo;
            if (holeInfo != null) {
                setHoleAndLocation(lastLocation, holeInfo);
            }
        }
        return this.isNearTarget;
    }

    /** The user's last location given to setUserLocation (null before the first one). */
    public final Location getCurrentLocation() {
        return this.userLocation;
    }
}
