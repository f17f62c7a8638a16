package app.dalrotro;

import app.slider.ErrorDialogType;

/**
 * The dialog-button dismiss actions under the names these callers use; each is the matching
 * ErrorDialogType action (it closes the dialog it is called with).
 */
public final class DialogDismissLambda {
    public static final ErrorDialogType DISMISS = ErrorDialogType.DISMISS;
    public static final ErrorDialogType DEFAULT_ACTION = ErrorDialogType.DEFAULT_ACTION;
    public static final ErrorDialogType DISMISS_ERROR = ErrorDialogType.DISMISS_ERROR;
    public static final ErrorDialogType DISMISS_CONFIRM = ErrorDialogType.DISMISS_CONFIRM;
    public static final ErrorDialogType EMAIL_VERIFICATION_ERROR_DISMISS = ErrorDialogType.EMAIL_VERIFICATION_ERROR_DISMISS;
    public static final ErrorDialogType DISMISS_3 = ErrorDialogType.DISMISS_3;
    public static final ErrorDialogType DISMISS_4 = ErrorDialogType.DISMISS_4;
    public static final ErrorDialogType DISMISS_10 = ErrorDialogType.DISMISS_10;
    public static final ErrorDialogType DISMISS_11 = ErrorDialogType.DISMISS_11;
    public static final ErrorDialogType DISMISS_12 = ErrorDialogType.DISMISS_12;
    public static final ErrorDialogType DISMISS_13 = ErrorDialogType.DISMISS_13;
    public static final ErrorDialogType DISMISS_14 = ErrorDialogType.DISMISS_14;
    public static final ErrorDialogType DISMISS_16 = ErrorDialogType.DISMISS_16;
    public static final ErrorDialogType DISMISS_17 = ErrorDialogType.DISMISS_17;
    public static final ErrorDialogType DISMISS_18 = ErrorDialogType.DISMISS_18;
    public static final ErrorDialogType DISMISS_19 = ErrorDialogType.DISMISS_19;
    public static final ErrorDialogType DISMISS_20 = ErrorDialogType.DISMISS_20;
    public static final ErrorDialogType DISMISS_23 = ErrorDialogType.DISMISS_23;
    public static final ErrorDialogType DISMISS_24 = ErrorDialogType.DISMISS_24;

    private DialogDismissLambda() {
    }
}
