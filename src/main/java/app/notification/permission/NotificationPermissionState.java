/*
 * A view model whose only state is the dismissed flag, set by NotificationPermissionProvider index
 * 2.
 */
package app.notification.permission;

import app.base.BaseViewModel;

public final class NotificationPermissionState extends BaseViewModel {
    public boolean dismissed;
}
