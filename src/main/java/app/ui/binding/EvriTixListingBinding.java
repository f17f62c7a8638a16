package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.selrenix.precisionpro.R;

/**
 * Views of the personal layups listing (activity_evri_tix_listing): the header (back arrow,
 * title, delete-mode icon), the placeholder shown with no layups, the list of courses and the
 * bottom button (create a layup, or delete the selected courses' layups).
 */
public final class EvriTixListingBinding {
    public final View root;
    public final HeaderBinding header;
    public final LinearLayout llPlaceholder;
    public final RecyclerView rvPersonalLayups;
    public final AppCompatButton btnBottom;

    public EvriTixListingBinding(View root, HeaderBinding header, LinearLayout llPlaceholder, RecyclerView rvPersonalLayups, AppCompatButton btnBottom) {
        this.root = root;
        this.header = header;
        this.llPlaceholder = llPlaceholder;
        this.rvPersonalLayups = rvPersonalLayups;
        this.btnBottom = btnBottom;
    }

    public View getRoot() {
        return root;
    }

    public static EvriTixListingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_evri_tix_listing, null, false));
    }

    /** Finds each child by id; the first one missing is named in the exception. */
    public static EvriTixListingBinding bind(View view) {
        int id = 0;
        do {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) break;
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.llPlaceholder;
            LinearLayout llPlaceholder = ViewBindings.findChildViewById(view, id);
            if (llPlaceholder == null) break;
            id = R.id.rvPersonalLayups;
            RecyclerView rvPersonalLayups = ViewBindings.findChildViewById(view, id);
            if (rvPersonalLayups == null) break;
            id = R.id.btnPersonalLayups;
            AppCompatButton btnBottom = ViewBindings.findChildViewById(view, id);
            if (btnBottom == null) break;
            return new EvriTixListingBinding(view, header, llPlaceholder, rvPersonalLayups, btnBottom);
        } while (false);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
