/*
 * Inflates the review feedback layout and keeps its root and five child views as one binding. The
 * inflate method finds each required child in a fixed order and builds the binding only when every
 * one is found; otherwise it throws, naming the first child that is missing. The constructor takes
 * the concrete view types, but the fields store them as plain Object.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.selrenix.precisionpro.R;

import app.ui.binding.HeaderBinding;

/**
 * The app's view binding of the review feedback screen (activity_review_feedback; the class only
 * sits in this package): header, subtitle, feedback input, its empty-input warning and the submit
 * button.
 */
public final class ActivityReviewFeedbackBinding {
    public final View root;
    public final Object header;
    public final Object subtitleText;
    public final Object feedbackInput;
    public final Object emptyInputText;
    public final Object submitButton;

    public ActivityReviewFeedbackBinding(View root, HeaderBinding header, AppCompatTextView subtitleText,
                                         AppCompatEditText feedbackInput, AppCompatTextView emptyInputText,
                                         AppCompatButton submitButton) {
        this.root = root;
        this.header = header;
        this.subtitleText = subtitleText;
        this.feedbackInput = feedbackInput;
        this.emptyInputText = emptyInputText;
        this.submitButton = submitButton;
    }

    public static ActivityReviewFeedbackBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must put the
        // returned root on screen.
        View view = inflater.inflate(R.layout.activity_review_feedback, null, false);
        // The do/while(false) block only provides a scope that break can leave. id is set before
        // each lookup, so after a break it still names the view that was not found.
        int id = R.id.header;
        do {
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) break;
            // The header is an included layout, so it is wrapped in its own HeaderBinding rather
            // than stored as a bare view.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.tvSubtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(view, id);
            if (subtitle == null) break;
            id = R.id.etFeedback;
            AppCompatEditText input = ViewBindings.findChildViewById(view, id);
            if (input == null) break;
            id = R.id.tvEmptyInput;
            AppCompatTextView empty = ViewBindings.findChildViewById(view, id);
            if (empty == null) break;
            id = R.id.btnSubmit;
            AppCompatButton submit = ViewBindings.findChildViewById(view, id);
            if (submit == null) break;
            return new ActivityReviewFeedbackBinding(view, header, subtitle, input, empty, submit);
        } while (false);
        // Reached only through a break. For example, a missing tvEmptyInput gives "Missing
        // required view with ID: " followed by that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
