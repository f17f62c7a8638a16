/*
 * Holds an action row's button and its title and value labels in final fields, so callers read
 * them directly instead of looking them up by id. The constructor is where they are set, and
 * nothing in this class inflates or finds views.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionRowBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView valueLabel;

  // The root view and the int argument are accepted but not stored.
  public ActionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView titleLabel,
      @NonNull AppCompatTextView valueLabel, int dummy) {
    this.actionButton = actionButton;
    this.titleLabel = titleLabel;
    this.valueLabel = valueLabel;
  }
}
