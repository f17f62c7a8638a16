package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.t2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.actionmode.MultiHolder;

import com.selrenix.precisionpro.views.AddNewLayupsViewOnGolf;
import com.selrenix.precisionpro.views.BatteryLowView;
import com.selrenix.precisionpro.views.ClubSelectionView;
import com.selrenix.precisionpro.views.DeviceDistanceGolfScreenView;
import com.selrenix.precisionpro.views.GolfClubShotView;
import com.selrenix.precisionpro.views.GolfCourseSlopeSettingsView;
import com.selrenix.precisionpro.views.MakingTurnView;
import com.selrenix.precisionpro.views.PopUpMessageView;
import com.selrenix.precisionpro.views.SpeakerRemoteActionsView;
import com.selrenix.precisionpro.views.WindAssistView;

/**
 * Holds the views of the golf screen. There is no lookup here; the caller passes every view.
 * Numbered names such as textView1 to textView18 carry no role, so the argument position is the
 * only link between a field and its view.
 */
public final class GolfScreenBinding {

  public final CoordinatorLayout rootView;

  public final AddNewLayupsViewOnGolf addNewLayupsView;

  public final ConstraintLayout constraintLayout1;

  public final BatteryLowView batteryLowView;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout3;

  public final ConstraintLayout constraintLayout4;

  public final AppCompatButton actionButton;

  public final ConstraintLayout constraintLayout5;

  public final ConstraintLayout constraintLayout6;

  public final ClubSelectionView clubSelectionView;

  public final DeviceDistanceGolfScreenView deviceDistanceGolfScreenView;

  public final GolfClubShotView golfClubShotView;

  public final GolfCourseSlopeSettingsView golfCourseSlopeSettingsView;

  public final MultiHolder multiHolder;

  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView imageView3;

  public final AppCompatImageView imageView4;

  public final AppCompatImageView imageView5;

  public final AppCompatImageView imageView6;

  public final AppCompatImageView imageView7;

  /**
   * Plain ImageView, unlike the AppCompatImageView around it. Code that casts the numbered image
   * views alike must treat this one separately.
   */
  public final ImageView imageView8;

  public final AppCompatImageView imageView9;

  public final AppCompatImageView imageView10;

  public final t2_2 compatWidget;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final ConstraintLayout constraintLayout7;

  public final ConstraintLayout constraintLayout8;

  public final MakingTurnView makingTurnView;

  public final FragmentContainerView fragmentContainer;

  public final FrameLayout frameLayout;

  /**
   * Typed as plain View, so any view type can be passed here and for dividerView.
   */
  public final View separatorView;

  public final PopUpMessageView popUpMessageView;

  public final RelativeLayout relativeLayout1;

  public final RelativeLayout relativeLayout2;

  public final RelativeLayout relativeLayout3;

  public final RelativeLayout relativeLayout4;

  public final RelativeLayout relativeLayout5;

  public final RelativeLayout relativeLayout6;

  public final RecyclerView recyclerView;

  public final SpeakerRemoteActionsView speakerRemoteActionsView;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  public final AppCompatTextView textView6;

  public final AppCompatTextView textView7;

  public final AppCompatTextView textView8;

  public final AppCompatTextView textView9;

  public final AppCompatTextView textView10;

  public final AppCompatTextView textView11;

  public final AppCompatTextView textView12;

  public final AppCompatTextView textView13;

  public final AppCompatTextView textView14;

  public final AppCompatTextView textView15;

  public final AppCompatTextView textView16;

  public final AppCompatTextView textView17;

  public final AppCompatTextView textView18;

  public final View dividerView;

  public final ConstraintLayout constraintLayout9;

  public final WindAssistView windAssistView;

  /**
   * Takes 65 positional arguments in field declaration order. Runs of the same type (nine
   * ConstraintLayouts, eighteen AppCompatTextViews) let a misplaced argument compile and bind the
   * wrong view without any error.
   */
  public GolfScreenBinding(
      CoordinatorLayout rootView,
      AddNewLayupsViewOnGolf addNewLayupsView,
      ConstraintLayout constraintLayout1,
      BatteryLowView batteryLowView,
      ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4,
      AppCompatButton actionButton,
      ConstraintLayout constraintLayout5,
      ConstraintLayout constraintLayout6,
      ClubSelectionView clubSelectionView,
      DeviceDistanceGolfScreenView deviceDistanceGolfScreenView,
      GolfClubShotView golfClubShotView,
      GolfCourseSlopeSettingsView golfCourseSlopeSettingsView,
      MultiHolder multiHolder,
      AppCompatImageView imageView1,
      AppCompatImageView imageView2,
      AppCompatImageView imageView3,
      AppCompatImageView imageView4,
      AppCompatImageView imageView5,
      AppCompatImageView imageView6,
      AppCompatImageView imageView7,
      ImageView imageView8,
      AppCompatImageView imageView9,
      AppCompatImageView imageView10,
      t2_2 compatWidget,
      LinearLayout linearLayout1,
      LinearLayout linearLayout2,
      LinearLayout linearLayout3,
      LinearLayout linearLayout4,
      ConstraintLayout constraintLayout7,
      ConstraintLayout constraintLayout8,
      MakingTurnView makingTurnView,
      FragmentContainerView fragmentContainer,
      FrameLayout frameLayout,
      View separatorView,
      PopUpMessageView popUpMessageView,
      RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4,
      RelativeLayout relativeLayout5,
      RelativeLayout relativeLayout6,
      RecyclerView recyclerView,
      SpeakerRemoteActionsView speakerRemoteActionsView,
      AppCompatTextView textView1,
      AppCompatTextView textView2,
      AppCompatTextView textView3,
      AppCompatTextView textView4,
      AppCompatTextView textView5,
      AppCompatTextView textView6,
      AppCompatTextView textView7,
      AppCompatTextView textView8,
      AppCompatTextView textView9,
      AppCompatTextView textView10,
      AppCompatTextView textView11,
      AppCompatTextView textView12,
      AppCompatTextView textView13,
      AppCompatTextView textView14,
      AppCompatTextView textView15,
      AppCompatTextView textView16,
      AppCompatTextView textView17,
      AppCompatTextView textView18,
      View dividerView,
      ConstraintLayout constraintLayout9,
      WindAssistView windAssistView) {
    // Assignments follow declaration order one to one. Adding a field means adding a parameter and
    // an assignment at the same position.
    this.rootView = rootView;
    this.addNewLayupsView = addNewLayupsView;
    this.constraintLayout1 = constraintLayout1;
    this.batteryLowView = batteryLowView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.actionButton = actionButton;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.clubSelectionView = clubSelectionView;
    this.deviceDistanceGolfScreenView = deviceDistanceGolfScreenView;
    this.golfClubShotView = golfClubShotView;
    this.golfCourseSlopeSettingsView = golfCourseSlopeSettingsView;
    this.multiHolder = multiHolder;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.compatWidget = compatWidget;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.makingTurnView = makingTurnView;
    this.fragmentContainer = fragmentContainer;
    this.frameLayout = frameLayout;
    this.separatorView = separatorView;
    this.popUpMessageView = popUpMessageView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.recyclerView = recyclerView;
    this.speakerRemoteActionsView = speakerRemoteActionsView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.dividerView = dividerView;
    this.constraintLayout9 = constraintLayout9;
    this.windAssistView = windAssistView;
  }
}
