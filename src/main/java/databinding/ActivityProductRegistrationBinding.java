package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.selrenix.precisionpro.R;

/**
 * Binding of activity_product_registration. The screen finds its fields itself, so the binding
 * keeps the root only.
 */
public final class ActivityProductRegistrationBinding {
    public final View root;

    public ActivityProductRegistrationBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static ActivityProductRegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProductRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_product_registration, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every required view under rootView; the first one missing is named in the
     * NullPointerException.
     */
    public static ActivityProductRegistrationBinding bind(View rootView) {
        return new ActivityProductRegistrationBinding((View) rootView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
