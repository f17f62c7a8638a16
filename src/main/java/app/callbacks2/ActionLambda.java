package app.callbacks2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.club.GolfCourseCallbacks;
import app.club.flight.ClubDetailsViewModel;
import app.club.flight.DeleteShotAction;
import app.clubs.LazyUtils;
import app.golf.course.ClubWithShots;
import app.golf.course.Shot;
import app.obrarix.EvriTixDialogView;
import app.obrarix.ObrarixClickHandler;
import app.recordround.HoleSelectionListener;
import app.recordround.PostScoreCoroutine;
import app.recordround.RecordRoundViewModel;

import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.data.models.Round;
import com.selrenix.precisionpro.presentation.club.clubDetails.ClubDetailsActivity;
import com.selrenix.precisionpro.views.GolfClubShotView;
import com.selrenix.precisionpro.views.GolfCourseSlopeSettingsView;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-value click and result actions, told apart by kind. Each is called with one argument: the
 * dialog (kind 5), the save result (kind 12) or the tapped view (every other kind).
 * 4: tap on the create-account sheet's background (sheet, container): hides the keyboard.
 * 5: confirm of the delete-shot dialog (shot, ClubDetailsActivity): closes the dialog and saves the
 *    club's shots without that one.
 * 10: the home tutorial's "got it" (activity, dialog): closes the tutorial.
 * 12: saveRound succeeded (RecordRoundViewModel, Round): the round screen goes on as after a
 *     posted score.
 * 13: tap on a hole's score (HoleSelectionListener, hole): reports that hole.
 * 15: tap on the club icon (GolfClubShotView, listener): a tracked shot ends, else the club sheet opens.
 * 16: "start round" of the slope settings (listener, GolfCourseSlopeSettingsView): applies the
 *     switch's slope choice on the course screen, which also closes the sheet.
 * 17: tap on a layup type option (EvriTixDialogView, option view): shows it as the chosen type
 *     and folds the list.
 */
public final class ActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 4:
                hideSheetKeyboard((View) second);
                break;
            case 5:
                if (arg instanceof DialogInterface) {
                    ((DialogInterface) arg).dismiss();
                }
                deleteShot((Shot) first, (ClubDetailsActivity) second);
                break;
            case 10:
                {
                    DialogInterface dialog = (DialogInterface) second;
                    dialog.dismiss();
                    break;
                }
            case 12:
                {
                    RecordRoundViewModel viewModel = (RecordRoundViewModel) first;
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostScoreCoroutine(viewModel, (Round) second, null));
                    break;
                }
            case 13:
                ((HoleSelectionListener) first).onHoleSelected((Hole) second);
                break;
            case 15:
                {
                    GolfClubShotView shotView = (GolfClubShotView) first;
                    // The tracking text shows only while tracking is on.
                    boolean isTracking = GolfClubShotView.tvShotTrackingOf(shotView).getVisibility() == View.VISIBLE;
                    if (isTracking) {
                        shotView.hideTracking();
                    }
                    ((obrarix.AuthController) second).onClubShotClicked(isTracking);
                    break;
                }
            case 16:
                {
                    boolean slopeOn = GolfCourseSlopeSettingsView.switchSlopeOf((GolfCourseSlopeSettingsView) second).isChecked();
                    if (first instanceof GolfCourseCallbacks) {
                        ((GolfCourseCallbacks) first).activity.onSlopeSettingChanged(slopeOn);
                    }
                    break;
                }
            case 17:
                chooseOption((EvriTixDialogView) first, (TextView) second);
                break;
            default:
                throw new IllegalStateException("ActionLambda: no action of kind " + kind);
        }
        return Unit.INSTANCE;
    }

    /** Kind 4: the keyboard opened for the sheet's fields goes away on a tap beside them. */
    private void hideSheetKeyboard(View container) {
        Context context = container.getContext();
        View focused = container.findFocus();
        LazyUtils.hideKeyboard(context, focused != null ? focused : container);
        if (focused != null) {
            focused.clearFocus();
        }
    }

    /**
     * Kind 5: the club's shots, less this one, go to DeleteShotAction, which stores them, works out
     * the club's distances again and saves them. The screen's rows are clones of the club's shots,
     * so the stored shot is the one with the row's time and distance.
     */
    private void deleteShot(Shot shot, ClubDetailsActivity activity) {
        ClubDetailsViewModel viewModel = activity.getViewModel();
        ArrayList clubs = (ArrayList) viewModel.flightDataList.getValue();
        if (clubs == null) {
            return;
        }
        for (Object item : clubs) {
            ClubWithShots club = (ClubWithShots) item;
            List<Shot> shots = club.getShots();
            if (shots == null) {
                continue;
            }
            for (Shot stored : shots) {
                if (stored.getTime() == shot.getTime() && stored.getDistance() == shot.getDistance()) {
                    ArrayList<Shot> remaining = new ArrayList<>(shots);
                    remaining.remove(stored);
                    Ref.ObjectRef shotHolder = new Ref.ObjectRef();
                    shotHolder.element = remaining;
                    new DeleteShotAction(viewModel, shotHolder, club.getClubId()).invoke();
                    return;
                }
            }
        }
        // No club shown holds this shot: nothing to delete.
    }

    /** Kind 17: the option's text becomes the label (the screen watches it), then the list folds. */
    private void chooseOption(EvriTixDialogView dialogView, TextView option) {
        if (dialogView.selectedOptionView != null) {
            dialogView.selectedOptionView.setSelected(false);
        }
        option.setSelected(true);
        if (option instanceof androidx.appcompat.widget.AppCompatTextView) {
            dialogView.selectedOptionView = (androidx.appcompat.widget.AppCompatTextView) option;
        }
        dialogView.getTvLabel().setText(option.getText());
        // Handler kind 1 folds the list while it is open.
        if (dialogView.getOptionsView().getVisibility() == View.VISIBLE) {
            new ObrarixClickHandler(dialogView, 1).handleOptionClick(option);
        }
    }
}
