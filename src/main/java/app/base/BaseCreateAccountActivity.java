package app.base;

import androidx.fragment.app.FragmentManager;

import app.bottomsheet.CreateAccountHost;
import app.bottomsheet.CreateAccountListener;
import app.bottomsheet.CreateAccountSheet;
import app.bottomsheet.SheetOverlayHost;

/**
 * Activity base that can show the create-account sheet. It keeps the listener and the sheet
 * instance for the host callbacks.
 */
public abstract class BaseCreateAccountActivity extends BottomSheetBase implements CreateAccountHost, SheetOverlayHost {
    public final String fragmentTag = "BaseActivityWithCreateAccount";

    public CreateAccountSheet createAccountDialog;
    public CreateAccountListener createAccountListener;

    /**
     * Each call replaces the stored listener and builds a new sheet. An earlier sheet still
     * showing is not removed here.
     */
    public final void showCreateAccount(CreateAccountListener createAccountListener) {
        this.createAccountListener = createAccountListener;
        CreateAccountSheet createAccountSheet = new CreateAccountSheet();
        this.createAccountDialog = createAccountSheet;
        FragmentManager manager = getSupportFragmentManager();
        // Marks the sheet as shown and adds it to the fragment manager under the tag
        createAccountSheet.show(manager, fragmentTag);
    }

    /**
     * The settings screen's name for showCreateAccount: a logged-out tap asks for an account
     * first and replays the tap through the listener once it exists.
     */
    public final void promptSignUp(CreateAccountListener createAccountListener) {
        showCreateAccount(createAccountListener);
    }

    /**
     * The step-one fragment's listener is its host: "Create account" goes on to the listener
     * given to showCreateAccount.
     */
    @Override
    public void onAction() {
        if (this.createAccountListener != null) {
            this.createAccountListener.onAction();
        }
    }
}
