/*
 * Maps the reset-password layout to typed views. inflate builds the layout detached and passes it
 * to bind, which walks a fixed chain of lookups, toolbar first and success image last, and binds
 * the toolbar as a nested ToolbarBinding. A binding comes back only when all nine views are found;
 * otherwise a NullPointerException names the first missing one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.PasswordEditText;

import toolbar.ToolbarBinding;

/**
 * View binding of the reset-password screen (R.layout.activity_reset_pass): toolbar, the two
 * password boxes with their labels, the submit button and the success image and text.
 */
public final class ActivityResetPassBinding {
    public final ConstraintLayout root;
    /**
     * Nested binding built from the included toolbar view by ToolbarBinding.bind.
     */
    public final ToolbarBinding toolbar;
    public final AppCompatTextView headerText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView confirmLabelText;
    public final AppCompatTextView successText;
    public final PasswordEditText passwordInput;
    public final PasswordEditText confirmPasswordInput;
    public final AppCompatButton submitButton;
    public final ImageView successImage;

    /**
     * Stores each argument unchanged. The parameter order differs from the lookup order in bind,
     * so callers building a binding directly must follow this signature.
     */
    public ActivityResetPassBinding(ConstraintLayout root, ToolbarBinding toolbar, AppCompatTextView headerText, AppCompatTextView descriptionText, AppCompatTextView confirmLabelText, AppCompatTextView successText, PasswordEditText passwordInput, PasswordEditText confirmPasswordInput, AppCompatButton submitButton, ImageView successImage) {
        this.root = root;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.descriptionText = descriptionText;
        this.confirmLabelText = confirmLabelText;
        this.successText = successText;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.submitButton = submitButton;
        this.successImage = successImage;
    }

    /**
     * Inflated with a null parent and without attaching, so placing the returned root is up to the
     * caller.
     */
    public static ActivityResetPassBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_reset_pass, null, false));
    }

    /**
     * Looks the views up in order; the exception names the first one that is missing.
     */
    public static ActivityResetPassBinding bind(View view) {
        // id is overwritten before each lookup, so after any failed check it still names the view
        // that was missing. For example, if toolbar through tvSuccessMsg are found but
        // passwordInput is not, id is R.id.passwordInput at the throw.
        int id = R.id.toolbar;
        View toolbarView = view.findViewById(id);
        if (toolbarView != null) {
            // The toolbar is bound as soon as it is found. If ToolbarBinding.bind throws, that
            // exception leaves bind before the remaining views are looked up.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.tvHeader;
            AppCompatTextView headerText = view.findViewById(id);
            if (headerText != null) {
                id = R.id.tvDescription;
                AppCompatTextView descriptionText = view.findViewById(id);
                if (descriptionText != null) {
                    id = R.id.tvConfirmPasswordLabel;
                    AppCompatTextView confirmLabelText = view.findViewById(id);
                    if (confirmLabelText != null) {
                        id = R.id.tvSuccessMsg;
                        AppCompatTextView successText = view.findViewById(id);
                        if (successText != null) {
                            id = R.id.passwordInput;
                            PasswordEditText passwordInput = view.findViewById(id);
                            if (passwordInput != null) {
                                id = R.id.confirmPasswordInput;
                                PasswordEditText confirmPasswordInput = view.findViewById(id);
                                if (confirmPasswordInput != null) {
                                    id = R.id.btnSubmit;
                                    AppCompatButton submitButton = view.findViewById(id);
                                    if (submitButton != null) {
                                        id = R.id.ivSuccess;
                                        ImageView successImage = view.findViewById(id);
                                        if (successImage != null) {
                                            // Reached only when all nine lookups succeed. The root
                                            // is cast to ConstraintLayout, so a root of another
                                            // type throws ClassCastException here.
                                            return new ActivityResetPassBinding((ConstraintLayout) view, toolbar, headerText, descriptionText, confirmLabelText, successText, passwordInput, confirmPasswordInput, submitButton, successImage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through to here. getResourceName resolves the remembered id, so
        // the message names the missing view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
