package toolbar;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;

/**
 * Binding of the screen toolbar include: a back icon and a title.
 */
public final class ToolbarBinding {
    public final RelativeLayout root;
    public final AppCompatImageView backIcon;
    public final AppCompatTextView titleText;

    public ToolbarBinding(RelativeLayout root, AppCompatImageView backIcon, AppCompatTextView titleText) {
        this.root = root;
        this.backIcon = backIcon;
        this.titleText = titleText;
    }

    /**
     * Looks up the back icon, then the title; the exception names the first view that is missing.
     */
    public static ToolbarBinding bind(View view) {
        int id = R.id.ivBack;
        AppCompatImageView backIcon = view.findViewById(id);
        if (backIcon != null) {
            id = R.id.tvHeaderTitle;
            AppCompatTextView titleText = view.findViewById(id);
            if (titleText != null) {
                return new ToolbarBinding((RelativeLayout) view, backIcon, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
