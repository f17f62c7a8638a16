package app.evritix;

import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity;

import app.obrarix.EvriTixDialogView;
import app.obrarix.EvriTixDialogViewListener;

/**
 * The listener of one obrarix (layup) dialog on the personal layups map: holds the screen and the
 * dialog it belongs to.
 */
public final class ActivityViewHolder implements EvriTixDialogViewListener {
    public final GolfCourseEvriTixActivity activity;
    public final EvriTixDialogView view;

    public ActivityViewHolder(GolfCourseEvriTixActivity activity, EvriTixDialogView view) {
        this.activity = activity;
        this.view = view;
    }

    /** Deletes the layup this dialog belongs to: the screen drops it and its view. */
    @Override
    public void deleteSelectedObrarix() {
        activity.deleteObrarix(view);
    }
}
