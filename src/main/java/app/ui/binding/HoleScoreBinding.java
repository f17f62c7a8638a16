/*
 * Holds a hole score row: a button, three images, four text labels and a nested
 * ActivityAboutUsBinding, all set once by the constructor in final fields. Nothing here inflates
 * or looks up views; a caller that already found the views passes them in.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.layouts.ActivityAboutUsBinding;

public final class HoleScoreBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView centerIcon;

  /**
   * A nested binding object, not a view, so its own views are reached through its fields.
   */
  @NonNull
  public final ActivityAboutUsBinding content;

  @NonNull
  public final AppCompatTextView footerLabel;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView valueLabel;

  /**
   * An image view, unlike the vRect of the round score card and summary layouts, which are plain
   * Views.
   */
  @NonNull
  public final AppCompatImageView vRect;

  /**
   * The parameter order differs from the field order, so callers must pass vRect fourth and
   * content sixth.
   */
  public HoleScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatImageView centerIcon,
      @NonNull AppCompatImageView vRect, @NonNull AppCompatImageView rightIcon,
      @NonNull ActivityAboutUsBinding content, @NonNull AppCompatTextView titleLabel,
      @NonNull AppCompatTextView subtitleLabel, @NonNull AppCompatTextView valueLabel,
      @NonNull AppCompatTextView footerLabel) {
    this.rootView = rootView;
    this.button = button;
    this.centerIcon = centerIcon;
    this.vRect = vRect;
    this.rightIcon = rightIcon;
    this.content = content;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.valueLabel = valueLabel;
    this.footerLabel = footerLabel;
  }
}
