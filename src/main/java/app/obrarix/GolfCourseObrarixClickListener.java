package app.obrarix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity;

import java.util.ArrayList;

import app.club.ActivityPair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Buttons of the add-new-layups sheet on the course screen; the listener must be the screen's
 * ActivityPair. Index 0 (add new layups) opens the personal layups screen for the current course
 * with the layups saved so far, under request code 214, whose result reloads them. Index 1
 * (return to golf) closes the sheet.
 */
public final class GolfCourseObrarixClickListener extends Lambda implements Function1 {
    public final AddNewLayupsViewListener listener;

    public final int index;

    public GolfCourseObrarixClickListener(AddNewLayupsViewListener listener, int i) {
        super(1);
        this.listener = listener;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p) {
        View it = (View) p;
        Intrinsics.checkNotNullParameter(it, "it");
        GolfCourseActivity activity = ((ActivityPair) this.listener).first;
        if (index == 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("selCourse", activity.getRoundViewModel().courseData);
            bundle.putParcelableArrayList("personal_obrarix_list", new ArrayList(activity.getRoundViewModel().personalLayups));
            Intent intent = new Intent(activity, GolfCourseEvriTixActivity.class);
            intent.putExtra("EXTRA_VALUE_BUNDLE", bundle);
            activity.startActivityForResult(intent, 214);
        } else {
            activity.collapseBottomSheet(activity.findViewById(R.id.addNewLayupsViewOnGolfBottomSheet));
        }
        return Unit.INSTANCE;
    }
}
