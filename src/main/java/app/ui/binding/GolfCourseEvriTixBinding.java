/*
 * Wraps the thirteen views of the personal layups screen so callers reach them as typed final
 * fields. inflate builds the view tree from the layout and passes it to bind, which looks up each
 * required child by id in a fixed order and either returns a filled binding or throws. The
 * constructor only stores the references and checks nothing, so code that calls it directly takes
 * on the lookups that bind would otherwise do.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.EvriTixDistanceView;
import com.selrenix.precisionpro.views.HolePickerRecyclerView;
import com.selrenix.precisionpro.views.ObrarixSaveProgressView;

/**
 * Views of the personal layups screen (activity_golf_course_evri_tix): the back button and title,
 * the hole picker, the map container with the pin, the tee dot and the two layup distance views,
 * the two layup dialog slots, the create button and the save-progress view.
 */
public final class GolfCourseEvriTixBinding {
    /**
     * The inflated or passed-in view itself; bind does not check its type, so it stays a plain
     * View.
     */
    public final View root;
    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvTitle;
    public final HolePickerRecyclerView rvHorizontalPicker;
    public final FrameLayout mapContainer;
    public final AppCompatImageView ivPinTarget;
    public final AppCompatImageView ivDotTeePoint;
    public final EvriTixDistanceView distanceView1;
    public final EvriTixDistanceView distanceView2;
    public final RelativeLayout rlObrarixOne;
    public final RelativeLayout rlObrarixTwo;
    public final AppCompatButton btnCreateNewObrarix;
    public final ObrarixSaveProgressView obrarixSaveProgress;

    public GolfCourseEvriTixBinding(View root, AppCompatImageView ivBack, AppCompatTextView tvTitle,
            HolePickerRecyclerView rvHorizontalPicker, FrameLayout mapContainer, AppCompatImageView ivPinTarget,
            AppCompatImageView ivDotTeePoint, EvriTixDistanceView distanceView1, EvriTixDistanceView distanceView2,
            RelativeLayout rlObrarixOne, RelativeLayout rlObrarixTwo, AppCompatButton btnCreateNewObrarix,
            ObrarixSaveProgressView obrarixSaveProgress) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rvHorizontalPicker = rvHorizontalPicker;
        this.mapContainer = mapContainer;
        this.ivPinTarget = ivPinTarget;
        this.ivDotTeePoint = ivDotTeePoint;
        this.distanceView1 = distanceView1;
        this.distanceView2 = distanceView2;
        this.rlObrarixOne = rlObrarixOne;
        this.rlObrarixTwo = rlObrarixTwo;
        this.btnCreateNewObrarix = btnCreateNewObrarix;
        this.obrarixSaveProgress = obrarixSaveProgress;
    }

    /**
     * Returns the same view that bind was given, so callers add this top view to the screen rather
     * than any child.
     */
    public View getRoot() {
        return root;
    }

    /**
     * Inflating with a null parent and attachToRoot false returns the root unattached, and the
     * root tag's layout parameters are not applied because there is no parent to build them; the
     * caller has to place it.
     */
    public static GolfCourseEvriTixBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_golf_course_evri_tix, null, false));
    }

    /** Finds each child by id; the first one missing is named in the exception. */
    public static GolfCourseEvriTixBinding bind(View view) {
        // id records the resource id of the lookup in progress, so after a break it still holds
        // the id that failed; the starting 0 is always overwritten before the first lookup.
        int id = 0;
        // The do-while(false) runs once and only lets each failed lookup break out to the single
        // throw below instead of repeating it.
        do {
            id = R.id.ivBack;
            // ViewBindings.findChildViewById searches the children under view, not view itself,
            // and returns null when none has the id.
            AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) break;
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) break;
            id = R.id.rvHorizontalPicker;
            HolePickerRecyclerView picker = ViewBindings.findChildViewById(view, id);
            if (picker == null) break;
            id = R.id.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(view, id);
            if (mapContainer == null) break;
            id = R.id.ivPinTarget;
            AppCompatImageView ivPinTarget = ViewBindings.findChildViewById(view, id);
            if (ivPinTarget == null) break;
            id = R.id.ivDotTeePoint;
            AppCompatImageView ivDotTeePoint = ViewBindings.findChildViewById(view, id);
            if (ivDotTeePoint == null) break;
            id = R.id.distanceView1;
            EvriTixDistanceView distanceView1 = ViewBindings.findChildViewById(view, id);
            if (distanceView1 == null) break;
            id = R.id.distanceView2;
            EvriTixDistanceView distanceView2 = ViewBindings.findChildViewById(view, id);
            if (distanceView2 == null) break;
            id = R.id.rlObrarixOne;
            RelativeLayout rlObrarixOne = ViewBindings.findChildViewById(view, id);
            if (rlObrarixOne == null) break;
            id = R.id.rlObrarixTwo;
            RelativeLayout rlObrarixTwo = ViewBindings.findChildViewById(view, id);
            if (rlObrarixTwo == null) break;
            id = R.id.btnCreateNewObrarix;
            AppCompatButton btnCreateNewObrarix = ViewBindings.findChildViewById(view, id);
            if (btnCreateNewObrarix == null) break;
            id = R.id.obrarixSaveProgress;
            ObrarixSaveProgressView obrarixSaveProgress = ViewBindings.findChildViewById(view, id);
            if (obrarixSaveProgress == null) break;
            // Reached only when all twelve lookups found a view; the arguments follow the
            // constructor's parameter order, which must stay in step with the fields if either
            // changes.
            return new GolfCourseEvriTixBinding(view, ivBack, tvTitle, picker, mapContainer, ivPinTarget,
                    ivDotTeePoint, distanceView1, distanceView2, rlObrarixOne, rlObrarixTwo, btnCreateNewObrarix,
                    obrarixSaveProgress);
        } while (false);
        // Runs after any break. For example, if distanceView2 is absent, id is R.id.distanceView2
        // and the message ends with that id's full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
