/*
 * Gives typed access to the views of the home tutorial dialog's layout. inflate builds the view
 * tree and passes it to bind, which finds each view by id under the root in a fixed order and
 * stops at the first one missing. The constructor only stores the views bind found. All five tab
 * markers are required, even though the dialog shows one of them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.selrenix.precisionpro.R;

/**
 * Binding of the home tutorial dialog (sign_up_step_one_layout): title, description, tutorial
 * image, the got-it button, and the five tab markers (stats, clubs, golf, score, device) of which
 * the dialog shows one.
 */
public final class SignUpStepOneLayoutBinding {
    /**
     * The top view of the layout, the same view that was passed to bind; getRoot returns it
     * unchanged.
     */
    public final View root;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvDescription;
    public final AppCompatImageView ivTutorial;
    public final AppCompatTextView tvGotIt;
    public final AppCompatImageView ivStats;
    public final AppCompatImageView ivClubs;
    public final AppCompatImageView ivGolf;
    public final AppCompatImageView ivScore;
    public final AppCompatImageView ivDevice;

    /**
     * Stores each argument as passed, with no checks; only bind guarantees that none of them is
     * null.
     */
    public SignUpStepOneLayoutBinding(View root, AppCompatTextView tvTitle, AppCompatTextView tvDescription, AppCompatImageView ivTutorial, AppCompatTextView tvGotIt, AppCompatImageView ivStats, AppCompatImageView ivClubs, AppCompatImageView ivGolf, AppCompatImageView ivScore, AppCompatImageView ivDevice) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.ivTutorial = ivTutorial;
        this.tvGotIt = tvGotIt;
        this.ivStats = ivStats;
        this.ivClubs = ivClubs;
        this.ivGolf = ivGolf;
        this.ivScore = ivScore;
        this.ivDevice = ivDevice;
    }

    public View getRoot() {
        return root;
    }

    public static SignUpStepOneLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SignUpStepOneLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false, so view is the layout's root; if attaching is
        // asked for, the next line adds it to the parent, which must then not be null.
        View view = inflater.inflate(R.layout.sign_up_step_one_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every required view under rootView; the first one missing is named in the
     * NullPointerException.
     */
    public static SignUpStepOneLayoutBinding bind(View rootView) {
        // The order of the lookups decides which id the exception names: with both tvTitle and
        // ivDevice absent, only tvTitle is reported.
        AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            throw missing(rootView, R.id.tvTitle);
        }
        AppCompatTextView tvDescription = rootView.findViewById(R.id.tvDescription);
        if (tvDescription == null) {
            throw missing(rootView, R.id.tvDescription);
        }
        AppCompatImageView ivTutorial = rootView.findViewById(R.id.ivTutorial);
        if (ivTutorial == null) {
            throw missing(rootView, R.id.ivTutorial);
        }
        AppCompatTextView tvGotIt = rootView.findViewById(R.id.tvGotIt);
        if (tvGotIt == null) {
            throw missing(rootView, R.id.tvGotIt);
        }
        // The marker lookups follow the stats, clubs, golf, score and device order of the fields,
        // and each one is required.
        AppCompatImageView ivStats = rootView.findViewById(R.id.ivStats);
        if (ivStats == null) {
            throw missing(rootView, R.id.ivStats);
        }
        AppCompatImageView ivClubs = rootView.findViewById(R.id.ivClubs);
        if (ivClubs == null) {
            throw missing(rootView, R.id.ivClubs);
        }
        AppCompatImageView ivGolf = rootView.findViewById(R.id.ivGolf);
        if (ivGolf == null) {
            throw missing(rootView, R.id.ivGolf);
        }
        AppCompatImageView ivScore = rootView.findViewById(R.id.ivScore);
        if (ivScore == null) {
            throw missing(rootView, R.id.ivScore);
        }
        AppCompatImageView ivDevice = rootView.findViewById(R.id.ivDevice);
        if (ivDevice == null) {
            throw missing(rootView, R.id.ivDevice);
        }
        return new SignUpStepOneLayoutBinding((View) rootView, tvTitle, tvDescription, ivTutorial, tvGotIt, ivStats, ivClubs, ivGolf, ivScore, ivDevice);
    }

    /**
     * Only builds the exception, which the caller throws; the message ends with the id's full
     * resource name, in the form package:type/entry.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
