/*
 * Binds the first sign-up step's form from an already inflated view. bind walks eight ids in a
 * fixed order and stops at the first one it cannot find. Only when all eight resolve does it build
 * the binding, whose constructor just stores the root and each view.
 */
package layouts;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.PasswordEditText;

/**
 * Binding of the sign-up step-one form: name, e-mail and confirmation, password, the
 * "how did you find us" spinner, two captions and the create-account button.
 */
public final class SignUpStepOneLayoutBinding {
    /**
     * root is the view passed to bind itself, not a parent or child found from it.
     */
    public final View root;
    public final AppCompatEditText nameField;
    public final AppCompatEditText emailField;
    public final AppCompatEditText confirmEmailField;
    public final PasswordEditText passwordField;
    public final AppCompatSpinner spinner;
    /**
     * captionView holds tvConfirmEmailLabel and secondaryCaptionView holds tvPasswordHint; these
     * field names do not follow the ids.
     */
    public final AppCompatTextView captionView;
    public final AppCompatTextView secondaryCaptionView;
    public final AppCompatButton createAccountButton;

    public SignUpStepOneLayoutBinding(View root, AppCompatEditText nameField, AppCompatEditText emailField, AppCompatEditText confirmEmailField, PasswordEditText passwordField, AppCompatSpinner spinner, AppCompatTextView captionView, AppCompatTextView secondaryCaptionView, AppCompatButton createAccountButton) {
        this.root = root;
        this.nameField = nameField;
        this.emailField = emailField;
        this.confirmEmailField = confirmEmailField;
        this.passwordField = passwordField;
        this.spinner = spinner;
        this.captionView = captionView;
        this.secondaryCaptionView = secondaryCaptionView;
        this.createAccountButton = createAccountButton;
    }

    /**
     * Looks the views up in order; the exception names the first one that is missing.
     */
    public static SignUpStepOneLayoutBinding bind(View view) {
        // findViewById searches the view and its descendants and returns null when no view has the
        // id. Its generic result is cast to the declared type, so a view of another class throws
        // ClassCastException here rather than the exception at the end.
        int id = R.id.etFullName;
        AppCompatEditText nameField = view.findViewById(id);
        if (nameField != null) {
            // Each step sets id before the lookup. That order is what lets the final throw name
            // the view that was missing.
            id = R.id.etEmail;
            AppCompatEditText emailField = view.findViewById(id);
            if (emailField != null) {
                id = R.id.etConfirmEmail;
                AppCompatEditText confirmEmailField = view.findViewById(id);
                if (confirmEmailField != null) {
                    id = R.id.passwordEditText;
                    PasswordEditText passwordField = view.findViewById(id);
                    if (passwordField != null) {
                        id = R.id.spDiscoveredUsBy;
                        AppCompatSpinner spinner = view.findViewById(id);
                        if (spinner != null) {
                            id = R.id.tvConfirmEmailLabel;
                            AppCompatTextView captionView = view.findViewById(id);
                            if (captionView != null) {
                                id = R.id.tvPasswordHint;
                                AppCompatTextView secondaryCaptionView = view.findViewById(id);
                                if (secondaryCaptionView != null) {
                                    id = R.id.btnCreateAccount;
                                    AppCompatButton createAccountButton = view.findViewById(id);
                                    if (createAccountButton != null) {
                                        // The constructor arguments follow the same order as the
                                        // lookups.
                                        return new SignUpStepOneLayoutBinding(view, nameField, emailField, confirmEmailField, passwordField, spinner, captionView, secondaryCaptionView, createAccountButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if etFullName and etEmail are found but etConfirmEmail is not, the nesting
        // falls through with id still set to R.id.etConfirmEmail. The message therefore ends in
        // that resource's name, in the package:id/etConfirmEmail form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
