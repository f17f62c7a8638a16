/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package app.bluetooth;

import app.base.BaseViewModel;

public final class PermissionStub extends BaseViewModel {}
