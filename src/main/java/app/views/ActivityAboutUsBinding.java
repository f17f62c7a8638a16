/*
 * Turns the e-mail verification layout into typed views. inflate builds the layout without a
 * parent and hands it to bind. bind fetches the header, description, resend link and button in
 * that order, and either returns a binding holding all four or throws for the first one that is
 * absent.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;

import app.ui.binding.HeaderBinding;

/**
 * View binding of the e-mail verification screen (R.layout.activity_email_verification): header,
 * description, message (the resend link) and the action button.
 */
public final class ActivityAboutUsBinding {
    /**
     * The inflated layout itself, kept as a plain View because bind accepts any view as the root.
     */
    public final View root;
    /**
     * Wraps the included header view; HeaderBinding.bind runs as soon as the header is found,
     * before the later lookups.
     */
    public final HeaderBinding header;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView messageView;
    public final AppCompatButton actionButton;

    public ActivityAboutUsBinding(View root, HeaderBinding header, AppCompatTextView descriptionView, AppCompatTextView messageView, AppCompatButton actionButton) {
        this.root = root;
        this.header = header;
        this.descriptionView = descriptionView;
        this.messageView = messageView;
        this.actionButton = actionButton;
    }

    /**
     * Inflates with a null parent and without attaching, so the returned root stays detached until
     * the caller places it.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_email_verification, null, false));
    }

    /**
     * Looks the views up in order; the exception names the first one that is missing.
     */
    public static ActivityAboutUsBinding bind(View view) {
        // id always holds the lookup being tried, so when a check fails the throw below names that
        // view. For example, if header and tvDescription are found but tvResendEmail is absent, id
        // is R.id.tvResendEmail when control falls through.
        int id = R.id.header;
        View headerView = view.findViewById(id);
        if (headerView != null) {
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.tvDescription;
            AppCompatTextView descriptionView = view.findViewById(id);
            if (descriptionView != null) {
                id = R.id.tvResendEmail;
                AppCompatTextView messageView = view.findViewById(id);
                if (messageView != null) {
                    id = R.id.btnContinue;
                    AppCompatButton actionButton = view.findViewById(id);
                    if (actionButton != null) {
                        return new ActivityAboutUsBinding(view, header, descriptionView, messageView, actionButton);
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the remembered id
        // into its resource name for the message, so the failure shows up at bind time rather than
        // at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
