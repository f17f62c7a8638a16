/*
 * One binding type fills its twelve fields from four layouts, one per constructor. Each
 * constructor takes that layout's views and puts them in the fields in its own order, so a field
 * such as roundScoreViewPager holds a CardSliderViewPager, LinearLayout, AppCompatImageView or
 * DeviceStatusBinding depending on which constructor built it. bind is the one shown path from a
 * view tree, and it uses the first constructor with a LinearLayout root. Code reading the loosely
 * typed fields must know which layout it bound and cast to match.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.ViewFinder;

import com.github.islamkhsh.CardSliderViewPager;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.BatteryPercentageView;

/**
 * Binding shared by several layouts: each constructor fills the fields with the views
 * of one layout, so some fields are typed loosely.
 */
public final class ScoreTableBinding {

  /**
   * A LinearLayout, CardView or ConstraintLayout root, depending on the constructor used.
   */
  public final ViewGroup rootView;

  public final AppCompatButton btnSaveChanges;

  /**
   * An AppCompatImageView from the first, third and fourth constructors, but a CardDetailBinding
   * from the second, so casting it to a view fails for that layout.
   */
  public final Object ivBackFromScoreCard;

  /**
   * A LinearLayout, a CardSectionBinding or a ConstraintLayout, so callers must cast to the kind
   * their constructor supplied.
   */
  public final Object llFrontBackLabels;

  /**
   * A LinearLayout from bind, a RelativeLayout from the second constructor and an image view from
   * the last two.
   */
  public final View llSelectedLabelsLines;

  /**
   * A CardSliderViewPager from bind, otherwise a LinearLayout, an image view or a
   * DeviceStatusBinding.
   */
  public final Object roundScoreViewPager;

  public final AppCompatTextView tvBack9Label;

  public final AppCompatTextView tvBackLineScore;

  public final AppCompatTextView tvFront9Label;

  /**
   * An AppCompatTextView from bind; a CardView, an image view or a BatteryPercentageView
   * otherwise.
   */
  public final View tvFrontLineScore;

  /**
   * From bind a plain View; the others give a text view, a FragmentContainerView or a button.
   */
  public final View viewBackLine9;

  /**
   * A plain View from bind, a text view from the second constructor and a Space from the third.
   */
  public final View viewFrontLine9;

  /**
   * The form bind uses: the layout's views go into the fields of the same names.
   */
  public ScoreTableBinding(
      LinearLayout rootView,
      AppCompatButton btnSaveChanges,
      AppCompatImageView ivBackFromScoreCard,
      LinearLayout llFrontBackLabels,
      LinearLayout llSelectedLabelsLines,
      CardSliderViewPager roundScoreViewPager,
      AppCompatTextView tvBack9Label,
      AppCompatTextView tvBackLineScore,
      AppCompatTextView tvFront9Label,
      AppCompatTextView tvFrontLineScore,
      View viewBackLine9,
      View viewFrontLine9) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.ivBackFromScoreCard = ivBackFromScoreCard;
    this.llFrontBackLabels = llFrontBackLabels;
    this.llSelectedLabelsLines = llSelectedLabelsLines;
    this.roundScoreViewPager = roundScoreViewPager;
    this.tvBack9Label = tvBack9Label;
    this.tvBackLineScore = tvBackLineScore;
    this.tvFront9Label = tvFront9Label;
    this.tvFrontLineScore = tvFrontLineScore;
    this.viewBackLine9 = viewBackLine9;
    this.viewFrontLine9 = viewFrontLine9;
  }

  /**
   * The parameter names match field names but not the first constructor's order: llFrontBackLabels
   * comes before ivBackFromScoreCard, and both hold nested bindings rather than views.
   */
  public ScoreTableBinding(
      CardView rootView,
      AppCompatButton btnSaveChanges,
      CardSectionBinding llFrontBackLabels,
      CardDetailBinding ivBackFromScoreCard,
      RelativeLayout llSelectedLabelsLines,
      LinearLayout roundScoreViewPager,
      CardView tvFrontLineScore,
      AppCompatTextView tvBack9Label,
      AppCompatTextView tvBackLineScore,
      AppCompatTextView tvFront9Label,
      AppCompatTextView viewBackLine9,
      AppCompatTextView viewFrontLine9) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.llFrontBackLabels = llFrontBackLabels;
    this.ivBackFromScoreCard = ivBackFromScoreCard;
    this.llSelectedLabelsLines = llSelectedLabelsLines;
    this.roundScoreViewPager = roundScoreViewPager;
    this.tvFrontLineScore = tvFrontLineScore;
    this.tvBack9Label = tvBack9Label;
    this.tvBackLineScore = tvBackLineScore;
    this.tvFront9Label = tvFront9Label;
    this.viewBackLine9 = viewBackLine9;
    this.viewFrontLine9 = viewFrontLine9;
  }

  /**
   * The two image-typed names and the Space and FragmentContainerView go into fields named after
   * other widgets, so the field names do not describe this layout's views.
   */
  public ScoreTableBinding(
      ConstraintLayout rootView,
      AppCompatButton btnSaveChanges,
      ConstraintLayout llFrontBackLabels,
      AppCompatImageView ivBackFromScoreCard,
      AppCompatImageView llSelectedLabelsLines,
      AppCompatImageView roundScoreViewPager,
      AppCompatImageView tvFrontLineScore,
      FragmentContainerView viewBackLine9,
      Space viewFrontLine9,
      AppCompatTextView tvBack9Label,
      AppCompatTextView tvBackLineScore,
      AppCompatTextView tvFront9Label) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.llFrontBackLabels = llFrontBackLabels;
    this.ivBackFromScoreCard = ivBackFromScoreCard;
    this.llSelectedLabelsLines = llSelectedLabelsLines;
    this.roundScoreViewPager = roundScoreViewPager;
    this.tvFrontLineScore = tvFrontLineScore;
    this.viewBackLine9 = viewBackLine9;
    this.viewFrontLine9 = viewFrontLine9;
    this.tvBack9Label = tvBack9Label;
    this.tvBackLineScore = tvBackLineScore;
    this.tvFront9Label = tvFront9Label;
  }

  /**
   * Starts with a LinearLayout like the first constructor, but its second parameter is a
   * DeviceStatusBinding rather than a button, so overload resolution picks this one. The root is
   * the sixth argument here.
   */
  public ScoreTableBinding(
      LinearLayout llFrontBackLabels,
      DeviceStatusBinding roundScoreViewPager,
      BatteryPercentageView tvFrontLineScore,
      AppCompatButton btnSaveChanges,
      AppCompatButton viewBackLine9,
      ConstraintLayout rootView,
      AppCompatImageView ivBackFromScoreCard,
      AppCompatImageView llSelectedLabelsLines,
      AppCompatTextView tvBack9Label,
      AppCompatTextView tvBackLineScore,
      AppCompatTextView tvFront9Label,
      View viewFrontLine9) {
    // The assignments follow this constructor's parameter order; every field is still set exactly
    // once.
    this.llFrontBackLabels = llFrontBackLabels;
    this.roundScoreViewPager = roundScoreViewPager;
    this.tvFrontLineScore = tvFrontLineScore;
    this.btnSaveChanges = btnSaveChanges;
    this.viewBackLine9 = viewBackLine9;
    this.rootView = rootView;
    this.ivBackFromScoreCard = ivBackFromScoreCard;
    this.llSelectedLabelsLines = llSelectedLabelsLines;
    this.tvBack9Label = tvBack9Label;
    this.tvBackLineScore = tvBackLineScore;
    this.tvFront9Label = tvFront9Label;
    this.viewFrontLine9 = viewFrontLine9;
  }

  public static ScoreTableBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break reports the id that failed; the first missing view in this
    // order is the one named.
    int id;
    missingId: {
      id = R.id.btnSaveChanges;
      AppCompatButton btnSaveChanges = (AppCompatButton) ViewFinder.findChildViewById(rootView, R.id.btnSaveChanges);
      if (btnSaveChanges == null) {break missingId;}

      id = R.id.ivBackFromScoreCard;
      AppCompatImageView ivBackFromScoreCard = (AppCompatImageView) ViewFinder.findChildViewById(rootView, R.id.ivBackFromScoreCard);
      if (ivBackFromScoreCard == null) {break missingId;}

      id = R.id.ll_front_back_labels;
      LinearLayout llFrontBackLabels = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.ll_front_back_labels);
      if (llFrontBackLabels == null) {break missingId;}

      id = R.id.ll_selected_labels_lines;
      LinearLayout llSelectedLabelsLines = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.ll_selected_labels_lines);
      if (llSelectedLabelsLines == null) {break missingId;}

      id = R.id.roundScoreViewPager;
      CardSliderViewPager roundScoreViewPager = (CardSliderViewPager) ViewFinder.findChildViewById(rootView, R.id.roundScoreViewPager);
      if (roundScoreViewPager == null) {break missingId;}

      id = R.id.tvBack9Label;
      AppCompatTextView tvBack9Label = (AppCompatTextView) ViewFinder.findChildViewById(rootView, R.id.tvBack9Label);
      if (tvBack9Label == null) {break missingId;}

      id = R.id.tvBackLineScore;
      AppCompatTextView tvBackLineScore = (AppCompatTextView) ViewFinder.findChildViewById(rootView, R.id.tvBackLineScore);
      if (tvBackLineScore == null) {break missingId;}

      id = R.id.tvFront9Label;
      AppCompatTextView tvFront9Label = (AppCompatTextView) ViewFinder.findChildViewById(rootView, R.id.tvFront9Label);
      if (tvFront9Label == null) {break missingId;}

      id = R.id.tvFrontLineScore;
      AppCompatTextView tvFrontLineScore = (AppCompatTextView) ViewFinder.findChildViewById(rootView, R.id.tvFrontLineScore);
      if (tvFrontLineScore == null) {break missingId;}

      id = R.id.viewBackLine9;
      View viewBackLine9 = ViewFinder.findChildViewById(rootView, R.id.viewBackLine9);
      if (viewBackLine9 == null) {break missingId;}

      id = R.id.viewFrontLine9;
      View viewFrontLine9 = ViewFinder.findChildViewById(rootView, R.id.viewFrontLine9);
      if (viewFrontLine9 == null) {break missingId;}

      // The root is cast to LinearLayout only after every child was found, so a root of another
      // type throws ClassCastException instead of a missing-view error.
      return new ScoreTableBinding(
          (LinearLayout) rootView,
          btnSaveChanges,
          ivBackFromScoreCard,
          llFrontBackLabels,
          llSelectedLabelsLines,
          roundScoreViewPager,
          tvBack9Label,
          tvBackLineScore,
          tvFront9Label,
          tvFrontLineScore,
          viewBackLine9,
          viewFrontLine9);
    }
    // Reached only by a break, never after a successful return.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
