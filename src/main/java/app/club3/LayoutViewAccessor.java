/*
 * Looks up views for RecordFlightForm on demand: each instance holds an index and, when invoked,
 * returns one view, binding or context from the form's binding. invoke sorts indexes into ranges:
 * 0–3 buttons, 4 and 5 the two nested bindings, 6 a context, 7–10 edit texts, 11–17 image views,
 * 18–20, 22, 23 and 25 layouts, 21 and 24 two containers, and anything else text views. Most
 * ranges are passed to a typed getter that picks the view. Each getter ends in a default branch,
 * so the highest index of its range resolves to that default view.
 */
package app.club3;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.club3.RowRecordFlightDataBinding.ClubDistanceBinding;
import app.club3.RowRecordFlightDataBinding.SpinSettingsBinding;

public final class LayoutViewAccessor extends Lambda
  implements Function0
{
  public final int index;
  public final RecordFlightForm this$0;
  
  public LayoutViewAccessor(RecordFlightForm paramRecordFlightForm, int paramInt)
  {
    super(0);
    index = paramInt;
    this$0 = paramRecordFlightForm;
  }
  
  /**
   * Reached for 18, 19, 20, 22, 23 and 25; of these, only 25 falls through to valueRow.
   */
  public final RelativeLayout getLayout()
  {
    int i = index;
    RecordFlightForm form = this$0;
    switch (i)
    {
    case 18: 
      return ((ClubDistanceBinding)form.binding.vsBinding).distanceRow;
    case 19: 
      return (RelativeLayout)form.binding.rootLayout;
    case 20: 
      return ((SpinSettingsBinding)form.binding.settingsBinding).headerRow;
    case 22: 
      return ((ClubDistanceBinding)form.binding.vsBinding).slopeRow;
    case 23: 
      return ((ClubDistanceBinding)form.binding.vsBinding).clubRow;
    default: 
      return ((SpinSettingsBinding)form.binding.settingsBinding).valueRow;
    }
  }
  
  /**
   * Indexes 0–2 pick the three settings buttons; 3, or any other index, gets the form's action
   * button.
   */
  public final AppCompatButton getButton()
  {
    int i = index;
    RecordFlightForm form = this$0;
    switch (i)
    {
    case 0: 
      return ((SpinSettingsBinding)form.binding.settingsBinding).ballSpeedButton;
    case 1: 
      return ((SpinSettingsBinding)form.binding.settingsBinding).spinRateButton;
    case 2: 
      return ((SpinSettingsBinding)form.binding.settingsBinding).launchAngleButton;
    default: 
      return form.binding.actionButton;
    }
  }
  
  /**
   * Reached for 7–10; 10 gets clubInput through the default branch.
   */
  public final AppCompatEditText getEditText()
  {
    int i = index;
    RecordFlightForm form = this$0;
    switch (i)
    {
    case 7: 
      return ((ClubDistanceBinding)form.binding.vsBinding).distanceInput;
    case 8: 
      return ((SpinSettingsBinding)form.binding.settingsBinding).valueInput;
    case 9: 
      return ((ClubDistanceBinding)form.binding.vsBinding).slopeInput;
    default: 
      return ((ClubDistanceBinding)form.binding.vsBinding).clubInput;
    }
  }
  
  /**
   * Reached for 11–17; 17 falls through to closeIcon.
   */
  public final AppCompatImageView getImageView()
  {
    int i = index;
    RecordFlightForm form = this$0;
    switch (i)
    {
    case 11: 
      return ((ClubDistanceBinding)form.binding.vsBinding).distanceIcon;
    case 12: 
      return ((SpinSettingsBinding)form.binding.settingsBinding).ballSpeedIcon;
    case 13: 
      return ((ClubDistanceBinding)form.binding.vsBinding).slopeIcon;
    case 14: 
      return ((ClubDistanceBinding)form.binding.vsBinding).clubIcon;
    case 15: 
      return ((SpinSettingsBinding)form.binding.settingsBinding).spinRateIcon;
    case 16: 
      return ((SpinSettingsBinding)form.binding.settingsBinding).launchAngleIcon;
    default: 
      return ((SpinSettingsBinding)form.binding.settingsBinding).closeIcon;
    }
  }
  
  /**
   * Reached for 26 and above and for negative indexes; every index other than 26–28 returns
   * valueText.
   */
  public final AppCompatTextView getTextView()
  {
    int i = index;
    RecordFlightForm form = this$0;
    switch (i)
    {
    case 26: 
      return ((ClubDistanceBinding)form.binding.vsBinding).distanceText;
    case 27: 
      return ((ClubDistanceBinding)form.binding.vsBinding).slopeText;
    case 28: 
      return form.binding.titleText;
    default: 
      return ((SpinSettingsBinding)form.binding.settingsBinding).valueText;
    }
  }
  
  /**
   * The result is typed Object, so each caller must cast it to the type that its index yields.
   */
  @Override
  public final Object invoke()
  {
    int i = index;
    RecordFlightForm form = this$0;
    switch (i)
    {
    case 0: 
    case 1: 
    case 2: 
    case 3: 
      return getButton();
    case 4: 
      return (ClubDistanceBinding)form.binding.vsBinding;
    case 5: 
      return (SpinSettingsBinding)form.binding.settingsBinding;
    case 6: 
      // Returns the distance card's Context rather than a view.
      return ((CardView)form.binding.distanceCardView).getContext();
    case 7: 
    case 8: 
    case 9: 
    case 10: 
      return getEditText();
    case 11: 
    case 12: 
    case 13: 
    case 14: 
    case 15: 
    case 16: 
    case 17: 
      return getImageView();
    case 18: 
    case 19: 
    case 20: 
    case 22: 
    case 23: 
    case 25: 
      return getLayout();
    case 24: 
      return (CardView)form.binding.ssDistanceLayout;
    // 21 and 24 are not handled in getLayout, so they are resolved here directly.
    case 21: 
      return (LinearLayout)form.binding.ivLyt;
    default: 
      return getTextView();
    }
  }
}
