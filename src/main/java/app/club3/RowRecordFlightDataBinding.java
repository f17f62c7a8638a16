package app.club3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;

import app.ui.ViewFinder;
import app.ui.binding.CardDetailBinding;
import app.ui.binding.CardSectionBinding;
import app.ui.binding.ScoreTableBinding;

/**
 * The one binding of the record-flight card (row_record_general_detailed_flight_data), one page of
 * ClubDistancePagerAdapter. Its callers name the same views three ways, so each view has a field
 * under every name a caller reads (several fields, one view):
 * <ul>
 * <li>the layout's ids (ClubDistancePagerAdapter): rootView, btnSaveAndContinue, clDetailedLayout,
 * clSimpleLayout, llCarryDistance, llGeneralDetailed, mainLayout, tvCarryDistance, tvClubName,
 * tvDetailed, tvReset, tvSimple;</li>
 * <li>LayoutViewAccessor's names: vsBinding (the detailed part, which it calls ClubDistanceBinding),
 * settingsBinding (the simple part, which it calls SpinSettingsBinding), rootLayout, actionButton,
 * titleText, distanceCardView, ssDistanceLayout, ivLyt;</li>
 * <li>ClubViewLookup's names (those of ScoreTableBinding's card variant, the same layout):
 * backLineScore, front9Label, backLine9Divider, frontLine9Divider, frontBackLabels.</li>
 * </ul>
 * RecordFlightForm's lazy slots follow the ids in alphabetical order (0 btnHigh ... 29
 * tvClubDistanceUnit); LayoutViewAccessor resolves slot n through these fields.
 */
public final class RowRecordFlightDataBinding {
    // ids of the layout
    public final CardView rootView;
    public final AppCompatButton btnSaveAndContinue;
    public final app.ui.binding.SpinSettingsBinding clDetailedLayout;
    public final SimpleFlightLayoutBinding clSimpleLayout;
    public final RelativeLayout llCarryDistance;
    public final LinearLayout llGeneralDetailed;
    public final CardView mainLayout;
    public final AppCompatTextView tvCarryDistance;
    public final AppCompatTextView tvClubName;
    public final AppCompatTextView tvDetailed;
    public final AppCompatTextView tvReset;
    public final AppCompatTextView tvSimple;

    // LayoutViewAccessor's names
    public final Object vsBinding;
    public final Object settingsBinding;
    public final Object rootLayout;
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;
    public final Object distanceCardView;
    public final Object ssDistanceLayout;
    public final Object ivLyt;

    // ClubViewLookup's names
    public final AppCompatTextView backLineScore;
    public final AppCompatTextView front9Label;
    public final View backLine9Divider;
    public final View frontLine9Divider;
    public final Object frontBackLabels;

    /** ScoreTableBinding's card variant over the same views (RecordFlightForm.viewModel). */
    public final ScoreTableBinding scoreTable;

    /** Argument order as ClubDistancePagerAdapter gives it; the card is both root and mainLayout. */
    public RowRecordFlightDataBinding(CardView rootView, AppCompatButton btnSaveAndContinue,
            app.ui.binding.SpinSettingsBinding clDetailedLayout, SimpleFlightLayoutBinding clSimpleLayout,
            RelativeLayout llCarryDistance, LinearLayout llGeneralDetailed, CardView mainLayout,
            AppCompatTextView tvCarryDistance, AppCompatTextView tvClubName, AppCompatTextView tvDetailed,
            AppCompatTextView tvReset, AppCompatTextView tvSimple) {
        this.rootView = rootView;
        this.btnSaveAndContinue = btnSaveAndContinue;
        this.clDetailedLayout = clDetailedLayout;
        this.clSimpleLayout = clSimpleLayout;
        this.llCarryDistance = llCarryDistance;
        this.llGeneralDetailed = llGeneralDetailed;
        this.mainLayout = mainLayout;
        this.tvCarryDistance = tvCarryDistance;
        this.tvClubName = tvClubName;
        this.tvDetailed = tvDetailed;
        this.tvReset = tvReset;
        this.tvSimple = tvSimple;

        this.vsBinding = new ClubDistanceBinding(clDetailedLayout);
        this.settingsBinding = new SpinSettingsBinding(clSimpleLayout);
        this.rootLayout = llCarryDistance;
        this.actionButton = btnSaveAndContinue;
        this.titleText = tvCarryDistance;
        this.distanceCardView = rootView;
        this.ssDistanceLayout = mainLayout;
        this.ivLyt = llGeneralDetailed;

        this.backLineScore = tvClubName;
        this.front9Label = tvDetailed;
        this.backLine9Divider = tvReset;
        this.frontLine9Divider = tvSimple;
        this.frontBackLabels = clDetailedLayout;

        this.scoreTable = new ScoreTableBinding(rootView, btnSaveAndContinue,
                new CardSectionBinding(clDetailedLayout.rootView), new CardDetailBinding(clSimpleLayout.rootView),
                llCarryDistance, llGeneralDetailed, mainLayout, tvCarryDistance, tvClubName, tvDetailed,
                tvReset, tvSimple);
    }

    public CardView getRoot() {
        return rootView;
    }

    /** Binds an inflated card; throws NullPointerException naming the first missing view. */
    public static RowRecordFlightDataBinding bind(View view) {
        int id = R.id.btnSaveAndContinue;
        missing: {
            AppCompatButton btnSaveAndContinue = (AppCompatButton) ViewFinder.findChildViewById(view, id);
            if (btnSaveAndContinue == null) break missing;
            id = R.id.clDetailedLayout;
            View detailed = ViewFinder.findChildViewById(view, id);
            if (detailed == null) break missing;
            id = R.id.clSimpleLayout;
            View simple = ViewFinder.findChildViewById(view, id);
            if (simple == null) break missing;
            id = R.id.llCarryDistance;
            RelativeLayout llCarryDistance = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (llCarryDistance == null) break missing;
            id = R.id.llGeneralDetailed;
            LinearLayout llGeneralDetailed = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llGeneralDetailed == null) break missing;
            id = R.id.tvCarryDistance;
            AppCompatTextView tvCarryDistance = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
            if (tvCarryDistance == null) break missing;
            id = R.id.tvClubName;
            AppCompatTextView tvClubName = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
            if (tvClubName == null) break missing;
            id = R.id.tvDetailed;
            AppCompatTextView tvDetailed = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
            if (tvDetailed == null) break missing;
            id = R.id.tvReset;
            AppCompatTextView tvReset = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
            if (tvReset == null) break missing;
            id = R.id.tvSimple;
            AppCompatTextView tvSimple = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
            if (tvSimple == null) break missing;
            CardView root = (CardView) view;
            return new RowRecordFlightDataBinding(root, btnSaveAndContinue,
                    app.ui.binding.SpinSettingsBinding.bind(detailed), SimpleFlightLayoutBinding.bind(simple),
                    llCarryDistance, llGeneralDetailed, root, tvCarryDistance, tvClubName, tvDetailed, tvReset,
                    tvSimple);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** The card binding of a ScoreTableBinding built with the card variant (or bound to a card). */
    public static RowRecordFlightDataBinding of(ScoreTableBinding score) {
        return bind(score.rootView);
    }

    /**
     * The detailed part (clDetailedLayout: ball speed, launch angle, spin rate) under the names
     * LayoutViewAccessor reads; it calls this part ClubDistanceBinding. Slot: distanceInput 7
     * etBallSpeed, slopeInput 9 etLaunchAngle, clubInput 10 etSpinRate, distanceIcon 11
     * ivEditBallSpeed, slopeIcon 13 ivEditLaunchAngle, clubIcon 14 ivEditSpinRate, distanceRow 18
     * llBallSpeed, slopeRow 22 llLaunchAngle, clubRow 23 llSpinRate, distanceText 26 tvAngleUnit,
     * slopeText 27 tvBallSpeedUnit.
     */
    public static final class ClubDistanceBinding {
        public final app.ui.binding.SpinSettingsBinding parts;
        public final ConstraintLayout root;
        public final ConstraintLayout rootView;
        public final AppCompatEditText distanceInput;
        public final AppCompatEditText slopeInput;
        public final AppCompatEditText clubInput;
        public final AppCompatImageView distanceIcon;
        public final AppCompatImageView slopeIcon;
        public final AppCompatImageView clubIcon;
        public final RelativeLayout distanceRow;
        public final RelativeLayout slopeRow;
        public final RelativeLayout clubRow;
        public final AppCompatTextView distanceText;
        public final AppCompatTextView slopeText;
        public final AppCompatTextView spinRateUnitText;

        public ClubDistanceBinding(app.ui.binding.SpinSettingsBinding parts) {
            this.parts = parts;
            this.root = parts.rootView;
            this.rootView = parts.rootView;
            this.distanceInput = parts.etBallSpeed;
            this.slopeInput = parts.etLaunchAngle;
            this.clubInput = parts.etSpinRate;
            this.distanceIcon = parts.ivEditBallSpeed;
            this.slopeIcon = parts.ivEditLaunchAngle;
            this.clubIcon = parts.ivEditSpinRate;
            this.distanceRow = parts.llBallSpeed;
            this.slopeRow = parts.llLaunchAngle;
            this.clubRow = parts.llSpinRate;
            this.distanceText = parts.tvAngleUnit;
            this.slopeText = parts.tvBallSpeedUnit;
            this.spinRateUnitText = parts.tvSpinRateUnit;
        }

        public ConstraintLayout getRoot() {
            return root;
        }
    }

    /**
     * The simple part (clSimpleLayout: slope buttons and club distance) under the names
     * LayoutViewAccessor reads; it calls this part SpinSettingsBinding. Slot: ballSpeedButton 0
     * btnHigh, spinRateButton 1 btnLow, launchAngleButton 2 btnMedium, valueInput 8 etClubDistance,
     * ballSpeedIcon 12 ivEditClubDistance, spinRateIcon 15 ivSlopeHigh, launchAngleIcon 16 ivSlopeLow,
     * closeIcon 17 ivSlopeMedium, headerRow 20 llClubDistance, valueRow 25 rlSlopImages, valueText 29
     * tvClubDistanceUnit.
     */
    public static final class SpinSettingsBinding {
        public final SimpleFlightLayoutBinding parts;
        public final ConstraintLayout root;
        public final ConstraintLayout rootView;
        public final AppCompatButton ballSpeedButton;
        public final AppCompatButton spinRateButton;
        public final AppCompatButton launchAngleButton;
        public final AppCompatEditText valueInput;
        public final AppCompatImageView ballSpeedIcon;
        public final AppCompatImageView spinRateIcon;
        public final AppCompatImageView launchAngleIcon;
        public final AppCompatImageView closeIcon;
        public final RelativeLayout headerRow;
        public final RelativeLayout valueRow;
        public final AppCompatTextView valueText;

        public SpinSettingsBinding(SimpleFlightLayoutBinding parts) {
            this.parts = parts;
            this.root = parts.rootView;
            this.rootView = parts.rootView;
            this.ballSpeedButton = parts.btnHigh;
            this.spinRateButton = parts.btnLow;
            this.launchAngleButton = parts.btnMedium;
            this.valueInput = parts.etClubDistance;
            this.ballSpeedIcon = parts.ivEditClubDistance;
            this.spinRateIcon = parts.ivSlopeHigh;
            this.launchAngleIcon = parts.ivSlopeLow;
            this.closeIcon = parts.ivSlopeMedium;
            this.headerRow = parts.llClubDistance;
            this.valueRow = parts.rlSlopImages;
            this.valueText = parts.tvClubDistanceUnit;
        }

        public ConstraintLayout getRoot() {
            return root;
        }
    }
}
