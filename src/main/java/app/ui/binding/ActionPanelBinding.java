/*
 * Holds fixed references to one panel's views: the root layout, three buttons, two image icons and
 * a footer typed only as Object. All are set once through the constructor and read directly by
 * callers.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionPanelBinding {
    public final Object footer;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton tertiaryButton;
    public final ConstraintLayout root;

    /**
     * The parameter order differs from the field order, with the buttons before the icons, so
     * callers must follow this list: root first, footer last.
     */
    public ActionPanelBinding(ConstraintLayout root, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatButton tertiaryButton, AppCompatImageView leftIcon, AppCompatImageView rightIcon, Object footer) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footer = footer;
    }
}
