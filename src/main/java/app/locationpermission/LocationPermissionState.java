/*
 * Holds a single flag recording that a location permission request was made.
 */
package app.locationpermission;

import app.base.BaseViewModel;

public final class LocationPermissionState extends BaseViewModel {
    public boolean permissionRequested;
}
