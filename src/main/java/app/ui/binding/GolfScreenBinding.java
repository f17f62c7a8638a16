/*
 * Gives typed access to the golf course screen's views. inflate creates the activity_golf_course
 * layout and hands its root to bind. bind looks each required view up by id through find and
 * passes them in a fixed order to the constructor. It then fills the alias fields and the Toolbar
 * and HudOverlay groups from those same views. Several ids are looked up more than once, so groups
 * such as multiHolder, compatWidget and toolbar hold the very view objects the single fields hold.
 * A missing id ends binding with a NullPointerException, so bind throws instead of returning a
 * partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.t2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.actionmode.MultiHolder;

import com.selrenix.precisionpro.R;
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

public final class GolfScreenBinding {

  /**
   * The view handed to bind, cast to CoordinatorLayout, so bind throws ClassCastException for any
   * other root type; getRoot returns it.
   */
  public final CoordinatorLayout rootView;

  /**
   * Holds the view with id fl_obrarix.
   */
  public final AddNewLayupsViewOnGolf addNewLayupsView;

  /**
   * Holds addNewLayupsViewOnGolfBottomSheet; bind also points topPanelLayout at it.
   */
  public final ConstraintLayout constraintLayout1;

  public final BatteryLowView batteryLowView;

  /**
   * Holds bsReportBug; bind also points leftPanelLayout at it.
   */
  public final ConstraintLayout constraintLayout2;

  /**
   * Holds bsSlopeAdjustment; bind also points bottomPanelLayout at it.
   */
  public final ConstraintLayout constraintLayout3;

  /**
   * Holds cl_main_layout; bind also points containerLayout at it.
   */
  public final ConstraintLayout constraintLayout4;

  /**
   * Holds btnEndRoundMoreOptions; the same button becomes Toolbar.actionButton.
   */
  public final AppCompatButton actionButton;

  /**
   * Holds clSpeakerRemoteActions; bind also points overlayLayout at it.
   */
  public final ConstraintLayout constraintLayout5;

  /**
   * Holds lowBatteryBottomSheet; bind also points footerLayout at it.
   */
  public final ConstraintLayout constraintLayout6;

  public final ClubSelectionView clubSelectionView;

  /**
   * bind also points distanceGolfScreenView at this view.
   */
  public final DeviceDistanceGolfScreenView deviceDistanceGolfScreenView;

  /**
   * Holds the view with id golfClubShot, not golfClubShotView.
   */
  public final GolfClubShotView golfClubShotView;

  public final GolfCourseSlopeSettingsView golfCourseSlopeSettingsView;

  /**
   * Not found by one id but built in bind from distanceInfoPanel and the front, mid and back
   * distance texts, so its text views are the same objects as textView9, textView15 and textView1.
   */
  public final MultiHolder multiHolder;

  /**
   * imageView1 to imageView10 hold, in order, ivLevelIcon, ivGps, ivEvriTix, ivFlagWithDistance,
   * ivHoleChange, ivFlagRepositionIcon, ivPinIcon, ivRecenter, ivSlopePlus and ivSpeakerActions.
   */
  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView imageView3;

  public final AppCompatImageView imageView4;

  public final AppCompatImageView imageView5;

  public final AppCompatImageView imageView6;

  public final AppCompatImageView imageView7;

  /**
   * Typed as a plain ImageView, unlike the other nine images, so the layout's ivRecenter need not
   * be an AppCompatImageView; iconEight keeps the same type.
   */
  public final ImageView imageView8;

  public final AppCompatImageView imageView9;

  public final AppCompatImageView imageView10;

  /**
   * Built in bind from seven views and the layout id; it shares distanceInfoPanel with multiHolder
   * and rlFlagDistance with relativeLayout2.
   */
  public final t2_2 compatWidget;

  /**
   * linearLayout1 to linearLayout4 hold llMarkHole, llSlopePanel, llSaveAndDiscardView and
   * llDistanceBar.
   */
  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  /**
   * Holds makingTheTurnBottomSheet; bind also points headerLayout at it.
   */
  public final ConstraintLayout constraintLayout7;

  /**
   * Holds windAssistBottomSheet; bind also points rightPanelLayout at it.
   */
  public final ConstraintLayout constraintLayout8;

  public final MakingTurnView makingTurnView;

  /**
   * Holds the view with id mapView.
   */
  public final FragmentContainerView fragmentContainer;

  /**
   * Holds moreOptionsTopSheet; bind also points frameContainer at it.
   */
  public final FrameLayout frameLayout;

  /**
   * Holds upperView, kept as a plain View without a cast, so any widget type binds.
   */
  public final View separatorView;

  public final PopUpMessageView popUpMessageView;

  /**
   * relativeLayout1 to relativeLayout6 hold relativeLayoutTopDrawer, rlFlagDistance, rlBottom,
   * rl_my_slope_plus, rlPopUpMessageView and rl_azimetric.
   */
  public final RelativeLayout relativeLayout1;

  public final RelativeLayout relativeLayout2;

  public final RelativeLayout relativeLayout3;

  public final RelativeLayout relativeLayout4;

  public final RelativeLayout relativeLayout5;

  public final RelativeLayout relativeLayout6;

  /**
   * Holds rvHoleSlider; bind also points bottomBarView at it.
   */
  public final RecyclerView recyclerView;

  public final SpeakerRemoteActionsView speakerRemoteActionsView;

  /**
   * textView1 to textView11 hold, in order, tvBackDistance, tvBackSlopeDistance, tvElevationLabel,
   * tvWindAssist, tvFlagDistance, mainTopTextView, tvFlagSlopeDistance, tvDefaultSlopeValue,
   * tvFrontDistance, tvFrontSlopeDistance and tvSlopeSettingsLabel.
   */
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

  /**
   * textView12 to textView18 hold tvGolfCourseName, tvIn, tvGolfDistanceUnit, tvMidDistance,
   * tvMidSlopeDistance, tvMiddleText and tvSlopeOnOff.
   */
  public final AppCompatTextView textView12;

  public final AppCompatTextView textView13;

  public final AppCompatTextView textView14;

  public final AppCompatTextView textView15;

  public final AppCompatTextView textView16;

  public final AppCompatTextView textView17;

  public final AppCompatTextView textView18;

  /**
   * Holds viewDivider as a plain View, without a cast.
   */
  public final View dividerView;

  /**
   * Holds ll_bs_round; unlike the other constraint layouts it has no alias field.
   */
  public final ConstraintLayout constraintLayout9;

  public final WindAssistView windAssistView;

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
    // Each argument goes unchanged and unchecked into the field of the same name. bind passes them
    // in exactly this parameter order, so adding or moving a view means changing the parameter
    // list, these assignments and the argument list in bind together.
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

  /*
   * The names the screen's index lookups (GolfViewSupplier, ActivityViewLookup,
   * GolfCourseViewProvider) read. Each is one of the views above or a group of them; bind() sets
   * them, so a binding built with the constructor alone leaves them null.
   */

  /** The main layout under the sheets (cl_main_layout). */
  public ConstraintLayout containerLayout;

  /** The report-a-bug sheet. */
  public ConstraintLayout leftPanelLayout;

  /** The wind assist sheet. */
  public ConstraintLayout rightPanelLayout;

  /** The slope adjustment sheet. */
  public ConstraintLayout bottomPanelLayout;

  /** The sheet adding a layup on the golf screen. */
  public ConstraintLayout topPanelLayout;

  /** The speaker remote actions sheet. */
  public ConstraintLayout overlayLayout;

  /** The making-the-turn sheet. */
  public ConstraintLayout headerLayout;

  /** The low battery sheet. */
  public ConstraintLayout footerLayout;

  /** The more-options top sheet (TopSheetBehavior). */
  public FrameLayout frameContainer;

  /** The device (range finder, speaker) distance button of the top bar. */
  public DeviceDistanceGolfScreenView distanceGolfScreenView;

  /** The done button of the slope settings sheet. */
  public AppCompatButton confirmButton;

  /** The hole slider. */
  public RecyclerView bottomBarView;

  /** imageView1 to imageView10 under the lookups' names. */
  public AppCompatImageView iconOne;
  public AppCompatImageView iconTwo;
  public AppCompatImageView iconThree;
  public AppCompatImageView iconFour;
  public AppCompatImageView iconFive;
  public AppCompatImageView iconSix;
  public AppCompatImageView iconSeven;
  public ImageView iconEight;
  public AppCompatImageView iconNine;
  public AppCompatImageView iconTen;

  /** linearLayout1 to linearLayout4: mark-hole hint, slope panel, flag save/discard, distance bar. */
  public LinearLayout topLinearLayout;
  public LinearLayout middleLinearLayout;
  public LinearLayout bottomLinearLayout;
  public LinearLayout sideLinearLayout;

  /** relativeLayout1 to relativeLayout6, relativeLayoutN being relativeLayout3 (the bottom bar). */
  public RelativeLayout relativeLayoutL;
  public RelativeLayout relativeLayoutM;
  public RelativeLayout relativeLayoutN;
  public RelativeLayout relativeLayoutO;
  public RelativeLayout relativeLayoutP;
  public RelativeLayout relativeLayoutQ;

  /** textView1 to textView11 under the lookups' names. */
  public AppCompatTextView textT;
  public AppCompatTextView textU;
  public AppCompatTextView textV;
  public AppCompatTextView textW;
  public AppCompatTextView textX;
  public AppCompatTextView textY;
  public AppCompatTextView textZ;
  public AppCompatTextView textA0;
  public AppCompatTextView textB0;
  public AppCompatTextView textC0;
  public AppCompatTextView textD0;

  /** The more-options sheet: its devices, its end-round button and the three green distances. */
  public Toolbar toolbar;

  /** The slope-adjusted distances' corner: the low battery button and the unit label. */
  public HudOverlay hudOverlay;

  /** The views of the more-options sheet and the distance bar that are read as one group. */
  public static final class Toolbar {
    /**
     * In bind this is the end-round button, the same object as actionButton.
     */
    public final AppCompatButton actionButton;
    /**
     * The nested binding for the llDeviceContainer view.
     */
    public final DeviceStatusBinding statusBinding;
    /**
     * In bind startText, middleText and endText are the front, mid and back distance texts:
     * textView9, textView15 and textView1.
     */
    public final AppCompatTextView startText;
    public final AppCompatTextView middleText;
    public final AppCompatTextView endText;

    /**
     * Stores the five views as given; bind is the shown caller.
     */
    public Toolbar(AppCompatButton actionButton, DeviceStatusBinding statusBinding,
        AppCompatTextView startText, AppCompatTextView middleText, AppCompatTextView endText) {
      this.actionButton = actionButton;
      this.statusBinding = statusBinding;
      this.startText = startText;
      this.middleText = middleText;
      this.endText = endText;
    }
  }

  /** The low battery image button and the unit label of the slope-adjusted distances. */
  public static final class HudOverlay {
    /**
     * In bind, clButtonLowBattery cast to AppCompatImageButton.
     */
    public final AppCompatImageButton imageButton;
    public final AppCompatTextView hudText;
    public final AppCompatTextView label;

    /**
     * Takes two views but fills three fields.
     */
    public HudOverlay(AppCompatImageButton imageButton, AppCompatTextView hudText) {
      this.imageButton = imageButton;
      this.hudText = hudText;
      // label is set to the same object as hudText, so both read the unit label that bind found at
      // tvDistanceUnit.
      this.label = hudText;
    }
  }

  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received as its root.
    return rootView;
  }

  /** Inflates activity_golf_course (with the activity's inflater, so the map fragment is made). */
  public static GolfScreenBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static GolfScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; attaching is
    // done by hand below so that the returned root is always the layout's own root view.
    View root = inflater.inflate(R.layout.activity_golf_course, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Binds the golf screen's root view. A missing view throws NullPointerException naming its id,
   * as generated view bindings do.
   */
  public static GolfScreenBinding bind(View view) {
    View root = view;
    // Java evaluates the arguments left to right, so when several views are missing the exception
    // names the first in this order; for example, with both fl_obrarix and batteryLowView absent
    // it reports fl_obrarix. Ids found more than once, such as tvBackDistance or rlFlagDistance,
    // return the same view each time, which is why the groups share objects with the single
    // fields.
    GolfScreenBinding b = new GolfScreenBinding(
        (CoordinatorLayout) root,
        (AddNewLayupsViewOnGolf) find(root, R.id.fl_obrarix),
        (ConstraintLayout) find(root, R.id.addNewLayupsViewOnGolfBottomSheet),
        (BatteryLowView) find(root, R.id.batteryLowView),
        (ConstraintLayout) find(root, R.id.bsReportBug),
        (ConstraintLayout) find(root, R.id.bsSlopeAdjustment),
        (ConstraintLayout) find(root, R.id.cl_main_layout),
        (AppCompatButton) find(root, R.id.btnEndRoundMoreOptions),
        (ConstraintLayout) find(root, R.id.clSpeakerRemoteActions),
        (ConstraintLayout) find(root, R.id.lowBatteryBottomSheet),
        (ClubSelectionView) find(root, R.id.clubSelectionView),
        (DeviceDistanceGolfScreenView) find(root, R.id.deviceDistanceGolfScreenView),
        (GolfClubShotView) find(root, R.id.golfClubShot),
        (GolfCourseSlopeSettingsView) find(root, R.id.golfCourseSlopeSettingsView),
        new MultiHolder(find(root, R.id.distanceInfoPanel), find(root, R.id.tvFrontDistance),
            find(root, R.id.tvMidDistance), find(root, R.id.tvBackDistance), 23, 0),
        (AppCompatImageView) find(root, R.id.ivLevelIcon),
        (AppCompatImageView) find(root, R.id.ivGps),
        (AppCompatImageView) find(root, R.id.ivEvriTix),
        (AppCompatImageView) find(root, R.id.ivFlagWithDistance),
        (AppCompatImageView) find(root, R.id.ivHoleChange),
        (AppCompatImageView) find(root, R.id.ivFlagRepositionIcon),
        (AppCompatImageView) find(root, R.id.ivPinIcon),
        (ImageView) find(root, R.id.ivRecenter),
        (AppCompatImageView) find(root, R.id.ivSlopePlus),
        (AppCompatImageView) find(root, R.id.ivSpeakerActions),
        // The slope-adjusted distances' corner as one group: root, unit label, image button.
        new t2_2(find(root, R.id.distanceInfoPanel), find(root, R.id.tvDistanceUnit),
            find(root, R.id.clButtonLowBattery), find(root, R.id.tvFrontSlopeDistance),
            find(root, R.id.tvMidSlopeDistance), find(root, R.id.tvBackSlopeDistance),
            find(root, R.id.rlFlagDistance), R.layout.activity_golf_course),
        (LinearLayout) find(root, R.id.llMarkHole),
        (LinearLayout) find(root, R.id.llSlopePanel),
        (LinearLayout) find(root, R.id.llSaveAndDiscardView),
        (LinearLayout) find(root, R.id.llDistanceBar),
        (ConstraintLayout) find(root, R.id.makingTheTurnBottomSheet),
        (ConstraintLayout) find(root, R.id.windAssistBottomSheet),
        (MakingTurnView) find(root, R.id.makingTurnView),
        (FragmentContainerView) find(root, R.id.mapView),
        (FrameLayout) find(root, R.id.moreOptionsTopSheet),
        find(root, R.id.upperView),
        (PopUpMessageView) find(root, R.id.popUpMessageView),
        (RelativeLayout) find(root, R.id.relativeLayoutTopDrawer),
        (RelativeLayout) find(root, R.id.rlFlagDistance),
        (RelativeLayout) find(root, R.id.rlBottom),
        (RelativeLayout) find(root, R.id.rl_my_slope_plus),
        (RelativeLayout) find(root, R.id.rlPopUpMessageView),
        (RelativeLayout) find(root, R.id.rl_azimetric),
        (RecyclerView) find(root, R.id.rvHoleSlider),
        (SpeakerRemoteActionsView) find(root, R.id.speakerRemoteActions),
        // textView1 to textView11: the lookups' texts (see textT to textD0 below).
        (AppCompatTextView) find(root, R.id.tvBackDistance),
        (AppCompatTextView) find(root, R.id.tvBackSlopeDistance),
        (AppCompatTextView) find(root, R.id.tvElevationLabel),
        (AppCompatTextView) find(root, R.id.tvWindAssist),
        (AppCompatTextView) find(root, R.id.tvFlagDistance),
        (AppCompatTextView) find(root, R.id.mainTopTextView),
        (AppCompatTextView) find(root, R.id.tvFlagSlopeDistance),
        (AppCompatTextView) find(root, R.id.tvDefaultSlopeValue),
        (AppCompatTextView) find(root, R.id.tvFrontDistance),
        (AppCompatTextView) find(root, R.id.tvFrontSlopeDistance),
        (AppCompatTextView) find(root, R.id.tvSlopeSettingsLabel),
        // textView12 to textView18: the top bar's and the distance bar's other texts.
        (AppCompatTextView) find(root, R.id.tvGolfCourseName),
        (AppCompatTextView) find(root, R.id.tvIn),
        (AppCompatTextView) find(root, R.id.tvGolfDistanceUnit),
        (AppCompatTextView) find(root, R.id.tvMidDistance),
        (AppCompatTextView) find(root, R.id.tvMidSlopeDistance),
        (AppCompatTextView) find(root, R.id.tvMiddleText),
        (AppCompatTextView) find(root, R.id.tvSlopeOnOff),
        find(root, R.id.viewDivider),
        (ConstraintLayout) find(root, R.id.ll_bs_round),
        (WindAssistView) find(root, R.id.windAssistView));

    // The alias fields copy constructor fields, so they must be set after it. They follow the
    // sheets rather than the numbering: leftPanelLayout is constraintLayout2 (bsReportBug) and
    // rightPanelLayout is constraintLayout8 (windAssistBottomSheet).
    b.containerLayout = b.constraintLayout4;
    b.leftPanelLayout = b.constraintLayout2;
    b.rightPanelLayout = b.constraintLayout8;
    b.bottomPanelLayout = b.constraintLayout3;
    b.topPanelLayout = b.constraintLayout1;
    b.overlayLayout = b.constraintLayout5;
    b.headerLayout = b.constraintLayout7;
    b.footerLayout = b.constraintLayout6;
    b.frameContainer = b.frameLayout;
    b.distanceGolfScreenView = b.deviceDistanceGolfScreenView;
    // Unlike its neighbours this alias is looked up by id, so a missing btnSlopeElevationDone
    // throws here, after every constructor view was found.
    b.confirmButton = (AppCompatButton) find(root, R.id.btnSlopeElevationDone);
    b.bottomBarView = b.recyclerView;

    // iconOne to iconTen copy imageView1 to imageView10 in the same order.
    b.iconOne = b.imageView1;
    b.iconTwo = b.imageView2;
    b.iconThree = b.imageView3;
    b.iconFour = b.imageView4;
    b.iconFive = b.imageView5;
    b.iconSix = b.imageView6;
    b.iconSeven = b.imageView7;
    b.iconEight = b.imageView8;
    b.iconNine = b.imageView9;
    b.iconTen = b.imageView10;

    // Same order as the fields: top is llMarkHole and side is llDistanceBar.
    b.topLinearLayout = b.linearLayout1;
    b.middleLinearLayout = b.linearLayout2;
    b.bottomLinearLayout = b.linearLayout3;
    b.sideLinearLayout = b.linearLayout4;

    // L to Q copy relativeLayout1 to relativeLayout6 in order.
    b.relativeLayoutL = b.relativeLayout1;
    b.relativeLayoutM = b.relativeLayout2;
    b.relativeLayoutN = b.relativeLayout3;
    b.relativeLayoutO = b.relativeLayout4;
    b.relativeLayoutP = b.relativeLayout5;
    b.relativeLayoutQ = b.relativeLayout6;

    // T back, U back slope-adjusted, B0 front, C0 front slope-adjusted: the green distances the
    // activity reads as getDistanceLabelText, getDistanceUnitText, getWindValueText and
    // getElevationValueText.
    b.textT = b.textView1;
    b.textU = b.textView2;
    b.textV = b.textView3;
    b.textW = b.textView4;
    b.textX = b.textView5;
    b.textY = b.textView6;
    b.textZ = b.textView7;
    b.textA0 = b.textView8;
    b.textB0 = b.textView9;
    b.textC0 = b.textView10;
    b.textD0 = b.textView11;

    // The start, middle and end texts are front, mid and back: textView9 is tvFrontDistance,
    // textView15 tvMidDistance and textView1 tvBackDistance. llDeviceContainer is handed whole to
    // DeviceStatusBinding.bind.
    b.toolbar = new Toolbar(b.actionButton,
        DeviceStatusBinding.bind(find(root, R.id.llDeviceContainer)),
        b.textView9, b.textView15, b.textView1);
    // clButtonLowBattery reaches compatWidget without a cast but is cast here, so a layout whose
    // view is not an AppCompatImageButton fails with ClassCastException at this point.
    b.hudOverlay = new HudOverlay((AppCompatImageButton) find(root, R.id.clButtonLowBattery),
        (AppCompatTextView) find(root, R.id.tvDistanceUnit));
    return b;
  }

  /**
   * Wraps findViewById, which searches root and its descendants.
   */
  private static View find(View root, int id) {
    View view = root.findViewById(id);
    // Turns a null result into an exception instead of handing null on to a cast or a field.
    if (view == null) {
      // getResourceName gives the id in package:type/entry form, so the message names the layout
      // id rather than its number.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }
}
