package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;

/**
 * Binding of an obrarix distance label (layout_label_with_distances_obrarix): the LinearLayout
 * root and its distance text, whose tag holds the extra distance shown with it.
 */
public final class LayoutLabelWithDistancesLayupBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView tvObrarixDistance;

    public LayoutLabelWithDistancesLayupBinding(LinearLayout rootView, AppCompatTextView tvObrarixDistance) {
        this.rootView = rootView;
        this.tvObrarixDistance = tvObrarixDistance;
    }

    public static LayoutLabelWithDistancesLayupBinding bind(View view) {
        AppCompatTextView distance = view.findViewById(R.id.tvDistance);
        if (distance == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvDistance)));
        }
        return new LayoutLabelWithDistancesLayupBinding((LinearLayout) view, distance);
    }
}
