/*
 * Inflates the find-my-device demo layout and turns the header, image and two buttons into final
 * fields. bind looks them up in one pass and breaks to a single throw at the first missing id. The
 * header container is handed to HeaderBinding.bind, and the nested binding that call returns is
 * stored instead of the raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.selrenix.precisionpro.R;

/**
 * Views of the find-my-device demo page (activity_evne_lix_demo): the header, the demo picture,
 * the continue button and the skip button.
 */
public final class EvneLixDemoBinding {
    public final View root;
    /**
     * The nested binding built from the view with id R.id.header, not that view itself.
     */
    public final HeaderBinding header;
    public final AppCompatImageView imageView;
    public final AppCompatButton button;
    public final AppCompatButton secondButton;

    /**
     * Only stores the references.
     */
    public EvneLixDemoBinding(View root, HeaderBinding header, AppCompatImageView imageView, AppCompatButton button, AppCompatButton secondButton) {
        this.root = root;
        this.header = header;
        this.imageView = imageView;
        this.button = button;
        this.secondButton = secondButton;
    }

    public static EvneLixDemoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_evne_lix_demo, null, false));
    }

    /** Finds each child by id; the first one missing is named in the exception. */
    public static EvneLixDemoBinding bind(View view) {
        // Holds the last id tried, so the message can name it.
        int id = 0;
        do {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) break;
            // Runs before the remaining ids are checked, so anything HeaderBinding.bind throws
            // propagates ahead of a missing image or button.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.ivEvneLixDemo;
            AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) break;
            id = R.id.btnContinue;
            AppCompatButton button = ViewBindings.findChildViewById(view, id);
            if (button == null) break;
            id = R.id.btnSkip;
            AppCompatButton secondButton = ViewBindings.findChildViewById(view, id);
            if (secondButton == null) break;
            return new EvneLixDemoBinding(view, header, imageView, button, secondButton);
        } while (false);
        // Reached after a break. For example, a missing btnSkip leaves id at R.id.btnSkip, which
        // the message names.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
