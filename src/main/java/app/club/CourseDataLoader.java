package app.club;

import android.content.Context;
import android.view.View;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import java.util.List;

import app.club3.RecordFlightForm;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Two jobs under one name. As a lambda it resolves one view of a record-flight card (RecordFlightForm
 * slot 0..29, see MiscUtils.createSourceObservable) from the card's root view; slot 6 gives the
 * card's context. Its static load() is CourseLoader's background step: the Wear OS nodes connected
 * to the phone.
 */
public final class CourseDataLoader extends Lambda implements Function0 {

    /** View id per slot; slot 6 is the context. */
    private static final int[] SLOT_IDS = {
            R.id.btnHigh, R.id.btnLow, R.id.btnMedium, R.id.btnSaveAndContinue,
            R.id.clDetailedLayout, R.id.clSimpleLayout, 0, R.id.etBallSpeed,
            R.id.etClubDistance, R.id.etLaunchAngle, R.id.etSpinRate, R.id.ivEditBallSpeed,
            R.id.ivEditClubDistance, R.id.ivEditLaunchAngle, R.id.ivEditSpinRate, R.id.ivSlopeHigh,
            R.id.ivSlopeLow, R.id.ivSlopeMedium, R.id.llBallSpeed, R.id.llCarryDistance,
            R.id.llClubDistance, R.id.tvBallFlight, R.id.llLaunchAngle, R.id.llSpinRate,
            R.id.tvClubName, R.id.rlSlopImages, R.id.tvLaunchAngleText, R.id.tvBallSpeedText,
            R.id.tvCarryDistance, R.id.tvClubDistanceUnit
    };

    public final RecordFlightForm form;
    public final int slot;

    public CourseDataLoader(RecordFlightForm form, int slot) {
        super(0);
        this.form = form;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        View root = this.form.viewModel.rootView;
        if (this.slot == 6) {
            return root.getContext();
        }
        return root.findViewById(SLOT_IDS[this.slot]);
    }

    /** Blocking query of the connected watches; CourseLoader runs it off the main thread. */
    public static List<Node> load(GolfCourseActivity activity, Context context) throws Exception {
        return Tasks.await(Wearable.getNodeClient(context).getConnectedNodes());
    }
}
