/*
 * One class serves two roles, chosen by id. Ids 0 to 31 are dialog-button actions whose invoke
 * dismisses the argument when it is a DialogInterface and ignores anything else. Ids 32 to 37 are
 * file-download handlers that write a step label and the argument to FirebaseLocationLogger; the
 * ids that end a download also call AppContextHolder so the waiting splash can load its data.
 * Every call returns Unit, so callers get no result back, and the shared constants hold no state
 * besides id.
 */
package app.slider;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The plain dialog-button actions handed to LazyUtils' dialogs: each one only closes the dialog
 * it is called with. The constants name the dialog or button they serve; id tells them apart.
 */
public final class ErrorDialogType extends Lambda implements Function1 {
    public static final ErrorDialogType DEFAULT = new ErrorDialogType(0);
    public static final ErrorDialogType ERROR = new ErrorDialogType(1);
    public static final ErrorDialogType GENERIC = new ErrorDialogType(2);
    public static final ErrorDialogType PRIMARY = new ErrorDialogType(3);
    public static final ErrorDialogType SECONDARY = new ErrorDialogType(4);
    public static final ErrorDialogType CONFIRM = new ErrorDialogType(5);
    public static final ErrorDialogType deleteConfirm = new ErrorDialogType(6);
    public static final ErrorDialogType deleteError = new ErrorDialogType(7);
    public static final ErrorDialogType createError = new ErrorDialogType(8);
    public static final ErrorDialogType TWO_BUTTONS = new ErrorDialogType(9);
    public static final ErrorDialogType SINGLE_BUTTON = new ErrorDialogType(10);
    public static final ErrorDialogType GENERAL_ERROR = new ErrorDialogType(11);
    public static final ErrorDialogType SAVE_ERROR = new ErrorDialogType(12);
    public static final ErrorDialogType DISMISS = new ErrorDialogType(13);
    public static final ErrorDialogType DEFAULT_ACTION = new ErrorDialogType(14);
    public static final ErrorDialogType DISMISS_ERROR = new ErrorDialogType(15);
    public static final ErrorDialogType DISMISS_CONFIRM = new ErrorDialogType(16);
    public static final ErrorDialogType EMAIL_VERIFICATION_ERROR_DISMISS = new ErrorDialogType(17);
    public static final ErrorDialogType DISMISS_3 = new ErrorDialogType(18);
    public static final ErrorDialogType DISMISS_4 = new ErrorDialogType(19);
    public static final ErrorDialogType DISMISS_10 = new ErrorDialogType(20);
    public static final ErrorDialogType DISMISS_11 = new ErrorDialogType(21);
    public static final ErrorDialogType DISMISS_12 = new ErrorDialogType(22);
    public static final ErrorDialogType DISMISS_13 = new ErrorDialogType(23);
    public static final ErrorDialogType DISMISS_14 = new ErrorDialogType(24);
    public static final ErrorDialogType DISMISS_16 = new ErrorDialogType(25);
    public static final ErrorDialogType DISMISS_17 = new ErrorDialogType(26);
    public static final ErrorDialogType DISMISS_18 = new ErrorDialogType(27);
    public static final ErrorDialogType DISMISS_19 = new ErrorDialogType(28);
    public static final ErrorDialogType DISMISS_20 = new ErrorDialogType(29);
    public static final ErrorDialogType DISMISS_23 = new ErrorDialogType(30);
    public static final ErrorDialogType DISMISS_24 = new ErrorDialogType(31);
    // The file-download handlers FileSyncTask calls: progress (Integer percent), error
    // (Exception) and complete (file content); they report the step, and the master course
    // file's error and complete let the waiting splash load its courses.
    public static final ErrorDialogType masterCourseFileResultHandler = new ErrorDialogType(32);
    public static final ErrorDialogType masterCourseFileErrorHandler = new ErrorDialogType(33);
    public static final ErrorDialogType masterCourseFileCompleteHandler = new ErrorDialogType(34);
    public static final ErrorDialogType trackManFileResultHandler = new ErrorDialogType(35);
    public static final ErrorDialogType trackManFileCompleteHandler = new ErrorDialogType(36);
    public static final ErrorDialogType trackManFileErrorHandler = new ErrorDialogType(37);

    /**
     * Selects the behaviour in invoke. Ids at or above 32 index FILE_STEPS as id - 32, so only 32
     * to 37 fall inside that array.
     */
    public final int id;

    /**
     * The labels follow the order of ids 32 to 37; for example id 35 reads FILE_STEPS[3], the
     * TrackMan progress label.
     */
    private static final String[] FILE_STEPS = {"masterCourseFile progress", "masterCourseFile error",
            "masterCourseFile complete", "trackManFile progress", "trackManFile complete", "trackManFile error"};

    public ErrorDialogType(int id) {
        // Arity 1 for the Kotlin Lambda base, matching the single-argument invoke.
        super(1);
        this.id = id;
    }

    @Override
    public Object invoke(Object dialog) {
        if (this.id >= 32) {
            // The argument is only concatenated, so a percent, an exception or the file content
            // all log through toString, and a null argument logs as the word null.
            app.golf.overlay.FirebaseLocationLogger.writeToDb(FILE_STEPS[this.id - 32] + " " + dialog);
            // Only error (33) and complete (34) end the master download; progress (32) just logs
            // and returns, so the splash keeps waiting.
            if (this.id == 33 || this.id == 34) {
                app.startup.AppContextHolder.onMasterCourseFileDownloadEnded();
            }
            // The same holds for TrackMan, where complete is 36 and error is 37, the reverse of
            // the master pair's order.
            if (this.id == 36 || this.id == 37) {
                app.startup.AppContextHolder.onTrackManFileDownloadEnded();
            }
        } else if (dialog instanceof DialogInterface) {
            ((DialogInterface) dialog).dismiss();
        }
        // Returned in both roles; below 32, an argument that is not a dialog is ignored.
        return Unit.INSTANCE;
    }
}
