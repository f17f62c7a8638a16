/*
 * Holds a seek bar panel's views, a button, two icons, a SimpleSeekBar and three labels, together
 * with a nested ActivityAboutUsBinding, in final fields set once by the constructor. Nothing here
 * inflates or finds views; the caller passes them in.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.views.SimpleSeekBar;

import app.layouts.ActivityAboutUsBinding;

public final class SeekBarPanelBinding {
  @NonNull
  public final AppCompatButton button;

  /**
   * A nested binding object rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final ActivityAboutUsBinding content;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final SimpleSeekBar seekBar;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView unitLabel;

  @NonNull
  public final AppCompatTextView valueLabel;

  /**
   * The parameter order differs from the field order: the icons come before content and the seek
   * bar before the three labels.
   */
  public SeekBarPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull ActivityAboutUsBinding content,
      @NonNull SimpleSeekBar seekBar, @NonNull AppCompatTextView titleLabel,
      @NonNull AppCompatTextView unitLabel, @NonNull AppCompatTextView valueLabel) {
    this.rootView = rootView;
    this.button = button;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.content = content;
    this.seekBar = seekBar;
    this.titleLabel = titleLabel;
    this.unitLabel = unitLabel;
    this.valueLabel = valueLabel;
  }
}
