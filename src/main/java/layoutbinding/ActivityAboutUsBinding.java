/*
 * Builds the find-your-course screen's binding from a fresh inflation. The header and both buttons
 * must all be present; otherwise inflate throws instead of returning a partial binding.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.selrenix.precisionpro.R;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.HeaderBinding;

/**
 * Binding of the find-your-course screen: the header, the primary button (search a course) and
 * the secondary button (continue with the nearest course).
 */
public final class ActivityAboutUsBinding {
    public final View root;
    public final HeaderBinding headerBinding;
    public final AppCompatButton btnPrimary;
    public final AppCompatButton btnSecondary;

    public ActivityAboutUsBinding(View root, HeaderBinding headerBinding, AppCompatButton btnPrimary, AppCompatButton btnSecondary) {
        this.root = root;
        this.headerBinding = headerBinding;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
    }

    /** Inflates R.layout.activity_find_your_course; a missing view throws naming its id. */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller has to place root itself, for
        // example as the content view. With a null parent, the layout params declared on the root
        // are not applied.
        View root = inflater.inflate(R.layout.activity_find_your_course, null, false);
        // id always holds the id currently being looked up (header, then btnPrimary, then
        // btnSecondary), so after any null the throw below reports that one.
        int id = R.id.header;
        View header = ViewBindings.findChildViewById(root, R.id.header);
        if (header != null) {
            HeaderBinding headerBinding = HeaderBinding.bind(header);
            id = R.id.btnPrimary;
            AppCompatButton btnPrimary = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btnPrimary);
            if (btnPrimary != null) {
                id = R.id.btnSecondary;
                AppCompatButton btnSecondary = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btnSecondary);
                if (btnSecondary != null) {
                    return new ActivityAboutUsBinding(root, headerBinding, btnPrimary, btnSecondary);
                }
            }
        }
        // Reached on the first lookup that returns null. getResourceName gives the package:id/name
        // form, so a missing btnSecondary is reported under that name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
