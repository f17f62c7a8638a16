package app.club;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.TextPairBinding;

import com.selrenix.precisionpro.data.models.EvriTixInfoData;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import java.util.ArrayList;

/**
 * Posted once an obrarix flag icon and its distance label have been added to the map overlay.
 * The icon is recorded in the current hole's list of obrarix image views (shown again when the
 * hole is redrawn), then the label is positioned, recorded and made tappable as ObrarixRunnable
 * does for a label.
 */
public final class ObrarixMarkerRunnable implements Runnable {
    public final EvriTixInfoData obrarixInfo;
    public final GolfCourseActivity activity;
    public final AppCompatImageView flagIcon;
    public final TextPairBinding labelBinding;
    public final LinearLayout labelView;

    public ObrarixMarkerRunnable(EvriTixInfoData obrarixInfo, GolfCourseActivity activity, AppCompatImageView flagIcon,
            TextPairBinding labelBinding, LinearLayout labelView) {
        this.obrarixInfo = obrarixInfo;
        this.activity = activity;
        this.flagIcon = flagIcon;
        this.labelBinding = labelBinding;
        this.labelView = labelView;
    }

    @Override
    public final void run() {
        GolfRoundViewModel viewModel = this.activity.getRoundViewModel();
        // One list of icons per hole number, created on first use.
        ArrayList icons = (ArrayList) viewModel.holeImageViews.get(viewModel.currentHoleNumber);
        if (icons == null) {
            icons = new ArrayList();
            viewModel.holeImageViews.put(viewModel.currentHoleNumber, icons);
        }
        icons.add(this.flagIcon);
        new ObrarixRunnable(this.obrarixInfo, this.activity, this.labelView, this.labelBinding).run();
    }
}
