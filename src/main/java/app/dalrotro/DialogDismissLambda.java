package app.dalrotro;

import app.slider.ErrorDialogType;

/**
 * The dialog-button dismiss actions under the names these callers use; each is the matching
 * ErrorDialogType action (it closes the dialog it is called with). ErrorDialogType implements this
 * interface, so a line may also hold one of them under this type (SlopeWeatherFetcher).
 */
public interface DialogDismissLambda extends kotlin.jvm.functions.Function1 {
    ErrorDialogType DISMISS = ErrorDialogType.DISMISS;
    ErrorDialogType DEFAULT_ACTION = ErrorDialogType.DEFAULT_ACTION;
    ErrorDialogType DISMISS_ERROR = ErrorDialogType.DISMISS_ERROR;
    ErrorDialogType DISMISS_CONFIRM = ErrorDialogType.DISMISS_CONFIRM;
    ErrorDialogType EMAIL_VERIFICATION_ERROR_DISMISS = ErrorDialogType.EMAIL_VERIFICATION_ERROR_DISMISS;
    ErrorDialogType DISMISS_3 = ErrorDialogType.DISMISS_3;
    ErrorDialogType DISMISS_4 = ErrorDialogType.DISMISS_4;
    ErrorDialogType DISMISS_10 = ErrorDialogType.DISMISS_10;
    ErrorDialogType DISMISS_11 = ErrorDialogType.DISMISS_11;
    ErrorDialogType DISMISS_12 = ErrorDialogType.DISMISS_12;
    ErrorDialogType DISMISS_13 = ErrorDialogType.DISMISS_13;
    ErrorDialogType DISMISS_14 = ErrorDialogType.DISMISS_14;
    ErrorDialogType DISMISS_16 = ErrorDialogType.DISMISS_16;
    ErrorDialogType DISMISS_17 = ErrorDialogType.DISMISS_17;
    ErrorDialogType DISMISS_18 = ErrorDialogType.DISMISS_18;
    ErrorDialogType DISMISS_19 = ErrorDialogType.DISMISS_19;
    ErrorDialogType DISMISS_20 = ErrorDialogType.DISMISS_20;
    ErrorDialogType DISMISS_23 = ErrorDialogType.DISMISS_23;
    ErrorDialogType DISMISS_24 = ErrorDialogType.DISMISS_24;
}
