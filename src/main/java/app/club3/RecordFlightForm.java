/*
 * Binds one card of the record-flight screen. The simple entry has club distance and slope
 * buttons, the detailed entry has ball speed, launch angle and spin rate, and a computed distance
 * title sits above both. Views are resolved lazily through kotlin.Lazy fields. The static apply
 * methods copy edited text into the flight records, flag values outside their ranges on indicator
 * views, then recompute whether the confirm button is enabled. saveFlight writes the detailed
 * inputs and timestamps the record. When host is set, it then hands both records to the view
 * model's FirebaseRepository with SaveFlightCallback and ErrorHandler callbacks. units and host
 * are set by the caller; while host is null every effect stays local.
 */
package app.club3;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.actionmode.MiscUtils;
import app.callbacks2.FirebaseRepository;
import app.clubs.LazyUtils;
import kotlin.Lazy;
import app.golf.course.Level2;
import app.obrarix.Direction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.binding.ScoreTableBinding;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import com.selrenix.precisionpro.helpers.script.ScriptHelper;
import com.selrenix.precisionpro.presentation.slope.recordFlightData.RecordFlightDataActivity;

public final class RecordFlightForm {
    /**
     * Not set by any constructor. While null, setConfirmEnabled leaves the pager alone and
     * saveFlight stops after updating the records locally.
     */
    public FlightDataSaver host;
    /**
     * The current slope button and image. Both are null until selectSlope first matches a level,
     * and every selectSlope call unselects them first.
     */
    public AppCompatButton selectedButton;
    public AppCompatImageView selectedImage;
    /**
     * Compared with "Meters". Any other value, null included, makes distances read and shown in
     * yards.
     */
    public String units;
    /**
     * The ScoreTableBinding this form was built from.
     */
    public final ScoreTableBinding viewModel;
    /**
     * Each kotlin.Lazy below holds a view of the card; the integer passed to
     * MiscUtils.createSourceObservable tells the slots apart. Lazy returns the value computed on
     * the first getValue from then on. Getters cast that value to the view class they expect, so a
     * slot producing another type throws ClassCastException.
     */
    public final Lazy viewSlot6;
    public final Lazy highButton;
    public final Lazy lowButton;
    public final Lazy mediumButton;
    private final Lazy confirmButton;
    public final Lazy viewSlot4;
    public final Lazy viewSlot5;
    private final Lazy ballSpeedInput;
    private final Lazy clubDistanceInput;
    private final Lazy launchAngleInput;
    private final Lazy spinRateInput;
    public final Lazy viewSlot11;
    public final Lazy viewSlot12;
    public final Lazy viewSlot13;
    public final Lazy viewSlot14;
    public final Lazy highImage;
    public final Lazy lowImage;
    public final Lazy mediumImage;
    public final Lazy ballSpeedIndicator;
    public final Lazy viewSlot19;
    public final Lazy clubDistanceIndicator;
    public final Lazy viewSlot21;
    public final Lazy launchAngleIndicator;
    public final Lazy spinRateIndicator;
    public final Lazy viewSlot24;
    public final Lazy buttonContainer;
    public final Lazy launchAngleLabel;
    public final Lazy ballSpeedLabel;
    public final Lazy distanceText;
    public final Lazy clubDistanceLabel;
    public final Lazy previewSlot;
    private final Lazy ballSpeedTitle;
    public final Lazy hiddenSlot;
    private final Lazy clubDistanceTitle;
    public final Lazy spinRateTitle;
    /** The card's binding; LayoutViewAccessor and ClubViewLookup read the views through it. */
    public RowRecordFlightDataBinding binding;
    // ClubDistancePagerAdapter's names for the same lazy views (ids of the card)
    public Lazy tvClubName;
    public Lazy mainLayout;
    public Lazy event;
    public Lazy btnLow;
    public Lazy btnMedium;
    public Lazy btnHigh;
    public Lazy ivEditClubDistance;
    public Lazy ivEditBallSpeed;
    public Lazy ivEditSpinRate;
    public Lazy ivEditLaunchAngle;
    public Lazy tvReset;
    public Lazy simpleMeasuredData;

    /** Form of a card page bound by ClubDistancePagerAdapter. */
    public RecordFlightForm(RowRecordFlightDataBinding bindings) {
        // Takes the binding's scoreTable, so both stored bindings describe the same card.
        this(bindings.scoreTable, bindings);
    }

    public RecordFlightForm(ScoreTableBinding score) {
        // Derives the row binding from the score table with RowRecordFlightDataBinding.of.
        this(score, RowRecordFlightDataBinding.of(score));
    }

    private RecordFlightForm(ScoreTableBinding score, RowRecordFlightDataBinding bindings) {
        super();
        this.viewModel = score;
        this.viewSlot6 = MiscUtils.createSourceObservable(this, 6);
        this.highButton = MiscUtils.createSourceObservable(this, 0);
        this.lowButton = MiscUtils.createSourceObservable(this, 1);
        this.mediumButton = MiscUtils.createSourceObservable(this, 2);
        this.confirmButton = MiscUtils.createSourceObservable(this, 3);
        this.viewSlot4 = MiscUtils.createSourceObservable(this, 4);
        this.viewSlot5 = MiscUtils.createSourceObservable(this, 5);
        this.ballSpeedInput = MiscUtils.createSourceObservable(this, 7);
        this.clubDistanceInput = MiscUtils.createSourceObservable(this, 8);
        this.launchAngleInput = MiscUtils.createSourceObservable(this, 9);
        this.spinRateInput = MiscUtils.createSourceObservable(this, 10);
        this.viewSlot11 = MiscUtils.createSourceObservable(this, 11);
        this.viewSlot12 = MiscUtils.createSourceObservable(this, 12);
        this.viewSlot13 = MiscUtils.createSourceObservable(this, 13);
        this.viewSlot14 = MiscUtils.createSourceObservable(this, 14);
        this.highImage = MiscUtils.createSourceObservable(this, 15);
        this.lowImage = MiscUtils.createSourceObservable(this, 16);
        this.mediumImage = MiscUtils.createSourceObservable(this, 17);
        this.ballSpeedIndicator = MiscUtils.createSourceObservable(this, 18);
        this.viewSlot19 = MiscUtils.createSourceObservable(this, 19);
        this.clubDistanceIndicator = MiscUtils.createSourceObservable(this, 20);
        this.viewSlot21 = MiscUtils.createSourceObservable(this, 21);
        this.launchAngleIndicator = MiscUtils.createSourceObservable(this, 22);
        this.spinRateIndicator = MiscUtils.createSourceObservable(this, 23);
        this.viewSlot24 = MiscUtils.createSourceObservable(this, 24);
        this.buttonContainer = MiscUtils.createSourceObservable(this, 25);
        this.launchAngleLabel = MiscUtils.createSourceObservable(this, 26);
        this.ballSpeedLabel = MiscUtils.createSourceObservable(this, 27);
        this.distanceText = MiscUtils.createSourceObservable(this, 28);
        this.clubDistanceLabel = MiscUtils.createSourceObservable(this, 29);
        this.previewSlot = LazyUtils.lazy(new FormViewLookup(this, 0));
        this.ballSpeedTitle = LazyUtils.lazy(new FormViewLookup(this, 1));
        this.hiddenSlot = LazyUtils.lazy(new FormViewLookup(this, 2));
        this.clubDistanceTitle = LazyUtils.lazy(new FormViewLookup(this, 3));
        this.spinRateTitle = LazyUtils.lazy(new FormViewLookup(this, 4));
        this.binding = bindings;
        // These aliases share the Lazy instances assigned above, so a view read under either name
        // is resolved only once. mainLayout and event both point at viewSlot24.
        this.tvClubName = this.previewSlot;
        this.mainLayout = this.viewSlot24;
        this.event = this.viewSlot24;
        this.btnLow = this.lowButton;
        this.btnMedium = this.mediumButton;
        this.btnHigh = this.highButton;
        this.ivEditClubDistance = this.viewSlot12;
        this.ivEditBallSpeed = this.viewSlot11;
        this.ivEditSpinRate = this.viewSlot14;
        this.ivEditLaunchAngle = this.viewSlot13;
        this.tvReset = this.hiddenSlot;
        // llGeneralDetailed, the simple / detailed switch
        this.simpleMeasuredData = this.viewSlot21;
    }

    /**
     * For the adapter, the simple tab is clubDistanceTitle and the detailed tab is ballSpeedTitle.
     * The apply methods check the same two views to decide whether they act.
     */
    public final AppCompatTextView getTvSimple() {
        return getClubDistanceTitle();
    }

    public final AppCompatTextView getTvDetailed() {
        return getBallSpeedTitle();
    }

    /**
     * This and the following get* aliases return the same views as the input getters below.
     */
    public final AppCompatButton getBtnSaveAndContinue() {
        return getConfirmButton();
    }

    public final AppCompatEditText getEtBallSpeed() {
        return getBallSpeedInput();
    }

    public final AppCompatEditText getEtLaunchAngle() {
        return getLaunchAngleInput();
    }

    public final AppCompatEditText getEtSpinRate() {
        return getSpinRateInput();
    }

    public final AppCompatEditText getEtClubDistance() {
        return getClubDistanceInput();
    }

    public final AppCompatButton getConfirmButton() {
        return (AppCompatButton) this.confirmButton.getValue();
    }

    public final AppCompatEditText getBallSpeedInput() {
        return (AppCompatEditText) this.ballSpeedInput.getValue();
    }

    public final AppCompatEditText getClubDistanceInput() {
        return (AppCompatEditText) this.clubDistanceInput.getValue();
    }

    public final AppCompatEditText getLaunchAngleInput() {
        return (AppCompatEditText) this.launchAngleInput.getValue();
    }

    public final AppCompatEditText getSpinRateInput() {
        return (AppCompatEditText) this.spinRateInput.getValue();
    }

    public final AppCompatTextView getBallSpeedTitle() {
        return (AppCompatTextView) this.ballSpeedTitle.getValue();
    }

    public final AppCompatTextView getClubDistanceTitle() {
        return (AppCompatTextView) this.clubDistanceTitle.getValue();
    }

    /**
     * Acts only while the simple tab is selected. Blank text after trimming flags the indicator
     * and clears the label. Otherwise the number is stored in yards, converted from meters by
     * 1.09361, and the indicator is flagged when the entered number is above 450 or negative.
     * Confirm is then enabled only for non-empty text with an unflagged indicator.
     */
    public static final void applyClubDistance(final RecordFlightForm scoreRow, final SimpleFlightData d) {
        if (scoreRow.getClubDistanceTitle().isSelected()) {
            final boolean s = (StringsKt.trim(String.valueOf((Object) scoreRow.getClubDistanceInput().getText())).toString().length() > 0);
            if (s != false) {
                final double double1 = Double.parseDouble(String.valueOf((Object) scoreRow.getClubDistanceInput().getText()));
                String units;
                // Example: 100 entered with units "Meters" stores 109.361. The range check below
                // still tests the entered 100, not the converted value.
                if (Intrinsics.areEqual(scoreRow.units, "Meters")) {
                    units = String.valueOf(1.09361 * double1);
                } else {
                    units = String.valueOf(double1);
                }
                d.setClubDistance(Double.parseDouble(units));
                ((AppCompatTextView) scoreRow.clubDistanceLabel.getValue()).setSelected(true);
                ((RelativeLayout) scoreRow.clubDistanceIndicator.getValue()).setSelected((double1 > 450.0 || double1 < 0.0));
            }
            else {
                ((RelativeLayout) scoreRow.clubDistanceIndicator.getValue()).setSelected(true);
                ((AppCompatTextView) scoreRow.clubDistanceLabel.getValue()).setSelected(false);
            }
            final int n;
            // This length test uses the untrimmed text, so whitespace-only input takes this
            // branch. Its indicator was already flagged above, so confirm stays off.
            if (String.valueOf((Object) scoreRow.getClubDistanceInput().getText()).length() > 0) {
                n = 1;
            }
            else {
                n = 0;
            }
            if (n != 0) {
                final boolean b;
                if (!((RelativeLayout) scoreRow.clubDistanceIndicator.getValue()).isSelected()) {
                    b = true;
                }
                else {
                    b = false;
                }
                scoreRow.setConfirmEnabled(b);
            }
            else {
                scoreRow.setConfirmEnabled(false);
            }
        }
    }

    /**
     * Acts only while the detailed tab is selected. A parsable entry is stored, and its indicator
     * is flagged when the value is outside 25 to 225. Text that Double.parseDouble rejects leaves
     * the record and both views as they were. Blank text unflags the indicator and label, unlike
     * club distance, so confirm then fails only on the empty-field test in updateConfirmState.
     */
    public static final void applyBallSpeed(final RecordFlightForm scoreRow, final DetailedFlightData d) {
        if (scoreRow.getBallSpeedTitle().isSelected()) {
            final boolean s = (StringsKt.trim(String.valueOf((Object) scoreRow.getBallSpeedInput().getText())).toString().length() > 0);
            if (s != false) {
                try {
                    // Example: 230 is stored, then the indicator is flagged because 230 exceeds
                    // 225, and updateConfirmState disables confirm.
                    d.setBallSpeed(Double.parseDouble(String.valueOf((Object) scoreRow.getBallSpeedInput().getText())));
                    ((AppCompatTextView) scoreRow.ballSpeedLabel.getValue()).setSelected(true);
                    ((RelativeLayout) scoreRow.ballSpeedIndicator.getValue()).setSelected((Double.parseDouble(String.valueOf((Object) scoreRow.getBallSpeedInput().getText())) > 225.0 || Double.parseDouble(String.valueOf((Object) scoreRow.getBallSpeedInput().getText())) < 25.0));
                }
                catch (NumberFormatException ex) {}
            }
            else {
                ((AppCompatTextView) scoreRow.ballSpeedLabel.getValue()).setSelected(false);
                ((RelativeLayout) scoreRow.ballSpeedIndicator.getValue()).setSelected(false);
            }
            // Recomputes confirm from all three detailed fields, not only this one.
            scoreRow.updateConfirmState();
        }
    }

    /**
     * Same flow as applyBallSpeed, with a valid launch angle from 5 to 70. It is also gated on the
     * detailed tab through ballSpeedTitle.
     */
    public static final void applyLaunchAngle(final RecordFlightForm scoreRow, final DetailedFlightData d) {
        if (scoreRow.getBallSpeedTitle().isSelected()) {
            final boolean s = (StringsKt.trim(String.valueOf((Object) scoreRow.getLaunchAngleInput().getText())).toString().length() > 0);
            if (s != false) {
                try {
                    d.setLaunchAngle(Double.parseDouble(String.valueOf((Object) scoreRow.getLaunchAngleInput().getText())));
                    ((AppCompatTextView) scoreRow.launchAngleLabel.getValue()).setSelected(true);
                    ((RelativeLayout) scoreRow.launchAngleIndicator.getValue()).setSelected((Double.parseDouble(String.valueOf((Object) scoreRow.getLaunchAngleInput().getText())) > 70.0 || Double.parseDouble(String.valueOf((Object) scoreRow.getLaunchAngleInput().getText())) < 5.0));
                }
                catch (NumberFormatException ex) {}
            }
            else {
                ((AppCompatTextView) scoreRow.launchAngleLabel.getValue()).setSelected(false);
                ((RelativeLayout) scoreRow.launchAngleIndicator.getValue()).setSelected(false);
            }
            scoreRow.updateConfirmState();
        }
    }

    /**
     * Same flow for spin rate, valid from 1500 to 99000; spinRateTitle takes the place of a
     * separate label view.
     */
    public static final void applySpinRate(final RecordFlightForm scoreRow, final DetailedFlightData d) {
        if (scoreRow.getBallSpeedTitle().isSelected()) {
            final boolean s = (StringsKt.trim(String.valueOf((Object) scoreRow.getSpinRateInput().getText())).toString().length() > 0);
            if (s != false) {
                try {
                    d.setSpinRate(Double.parseDouble(String.valueOf((Object) scoreRow.getSpinRateInput().getText())));
                    ((AppCompatTextView) scoreRow.spinRateTitle.getValue()).setSelected(true);
                    ((RelativeLayout) scoreRow.spinRateIndicator.getValue()).setSelected((Double.parseDouble(String.valueOf((Object) scoreRow.getSpinRateInput().getText())) > 99000.0 || Double.parseDouble(String.valueOf((Object) scoreRow.getSpinRateInput().getText())) < 1500.0));
                }
                catch (NumberFormatException ex) {}
            }
            else {
                ((AppCompatTextView) scoreRow.spinRateTitle.getValue()).setSelected(false);
                ((RelativeLayout) scoreRow.spinRateIndicator.getValue()).setSelected(false);
            }
            scoreRow.updateConfirmState();
        }
    }

    /**
     * Commits the detailed inputs and sends both records upstream. The flag b resets the simple
     * entry, and it is also passed to the callbacks and to saveClubDetailedFlight.
     */
    public static final void saveFlight(final RecordFlightForm scoreRow, final SimpleFlightData simpleFlightData, final DetailedFlightData detailedFlightData, final boolean b) {
        // The three parses run in order, and the first unparsable field aborts the rest. Example:
        // with ball speed "150" and launch angle "abc", the record gets ball speed 150 but keeps
        // its old launch angle and spin rate.
        try {
            detailedFlightData.setBallSpeed(Double.parseDouble(String.valueOf((Object) scoreRow.getBallSpeedInput().getText())));
            detailedFlightData.setLaunchAngle(Double.parseDouble(String.valueOf((Object) scoreRow.getLaunchAngleInput().getText())));
            detailedFlightData.setSpinRate(Double.parseDouble(String.valueOf((Object) scoreRow.getSpinRateInput().getText())));
        }
        catch (NumberFormatException ex) {}
        detailedFlightData.setDataFilled(true);
        // Zero marks a record that was never saved, so created_at is written only once. Both
        // stamps are Unix seconds.
        if (detailedFlightData.getCreated_at() == 0L) {
            detailedFlightData.setCreated_at(System.currentTimeMillis() / 1000);
        }
        detailedFlightData.setUpdated_at(System.currentTimeMillis() / 1000);
        // Refreshes the distance title only after the record's fields are updated, so it reflects
        // the new inputs.
        scoreRow.updateDistanceTitle(detailedFlightData);
        if (b) {
            // Runs before the upload, so when b is true the simple record sent below already has
            // distance 0 and the Medium slope.
            scoreRow.resetFlight(simpleFlightData);
        }
        final FlightDataSaver host = scoreRow.host;
        if (host != null) {
            String clubAbbr;
            // A missing abbreviation is logged as an empty string.
            if ((clubAbbr = simpleFlightData.getClubAbbr()) == null) {
                clubAbbr = "";
            }
            final RecordFlightDataActivity activity = host.activity;
            RecordFlightDataActivity.logSlopeSaved(activity, "DetailedFlightData", clubAbbr);
            // When neither record has been uploaded, the pair is added as a new club flight with
            // callback kind 1 and error kind 1. Otherwise the detailed save is used, with callback
            // kind 2 and error kind 3. A null clubId skips the remote call in both branches.
            if (!simpleFlightData.getHasUploadedOnServer() && !detailedFlightData.getHasUploadedOnServer()) {
                final FlightDataViewModel viewModel = activity.getViewModel();
                final String clubId = detailedFlightData.getClubId();
                if (clubId != null) {
                    final SaveFlightCallback o = new SaveFlightCallback(viewModel, b, simpleFlightData, detailedFlightData, 1);
                    final ErrorHandler o2 = new ErrorHandler(viewModel, 1);
                    final FirebaseRepository remoteRepo = (FirebaseRepository) viewModel.remoteRepo;
                    remoteRepo.addClubFlight(clubId, simpleFlightData, detailedFlightData, o, o2);
                }
            }
            else {
                final FlightDataViewModel viewModel2 = activity.getViewModel();
                final String clubId2 = detailedFlightData.getClubId();
                if (clubId2 != null) {
                    final SaveFlightCallback o3 = new SaveFlightCallback(viewModel2, b, simpleFlightData, detailedFlightData, 2);
                    final ErrorHandler o4 = new ErrorHandler(viewModel2, 3);
                    final FirebaseRepository remoteRepo2 = (FirebaseRepository) viewModel2.remoteRepo;
                    remoteRepo2.saveClubDetailedFlight(clubId2, simpleFlightData, detailedFlightData, b, o3, o4);
                }
            }
        }
    }

    /**
     * Fills the detailed inputs from a stored record and refreshes the title; whole numbers are
     * shown without a fraction.
     */
    public final void bindFlightData(final DetailedFlightData detailedFlightData) {
        if (StringsKt.trim(String.valueOf(detailedFlightData.getBallSpeed())).toString().length() > 0) {
            final TextView ballSpeedInput = this.getBallSpeedInput();
            final double ballSpeed = detailedFlightData.getBallSpeed();
            final int n = (int)ballSpeed;
            Number value;
            // Example: 150.0 casts to 150 and equals it, so "150" is shown. 12.5 casts to 12,
            // which differs, so "12.5" is shown.
            if (n == ballSpeed) {
                value = n;
            }
            else {
                value = ballSpeed;
            }
            ballSpeedInput.setText((CharSequence)value.toString());
        }
        if (StringsKt.trim(String.valueOf(detailedFlightData.getSpinRate())).toString().length() > 0) {
            final TextView spinRateInput = this.getSpinRateInput();
            final double spinRate = detailedFlightData.getSpinRate();
            final int n2 = (int)spinRate;
            Number value2;
            if (n2 == spinRate) {
                value2 = n2;
            }
            else {
                value2 = spinRate;
            }
            spinRateInput.setText((CharSequence)value2.toString());
        }
        if (StringsKt.trim(String.valueOf(detailedFlightData.getLaunchAngle())).toString().length() > 0) {
            final TextView launchAngleInput = this.getLaunchAngleInput();
            final double launchAngle = detailedFlightData.getLaunchAngle();
            final int n3 = (int)launchAngle;
            Number value3;
            if (n3 == launchAngle) {
                value3 = n3;
            }
            else {
                value3 = launchAngle;
            }
            launchAngleInput.setText((CharSequence)value3.toString());
        }
        // All three indicators are cleared whatever the loaded values are, so an out-of-range
        // stored value stays unflagged until an apply method runs on it. updateConfirmState then
        // sees no flags.
        this.updateDistanceTitle(detailedFlightData);
        ((RelativeLayout) this.ballSpeedIndicator.getValue()).setSelected(false);
        ((RelativeLayout) this.spinRateIndicator.getValue()).setSelected(false);
        ((RelativeLayout) this.launchAngleIndicator.getValue()).setSelected(false);
        this.updateConfirmState();
    }

    /**
     * Returns the simple entry to its defaults: not filled, distance 0, Medium slope, an empty
     * distance field and a fresh updated_at in seconds.
     */
    public final void resetFlight(final SimpleFlightData simpleFlightData) {
        simpleFlightData.setDataFilled(false);
        simpleFlightData.setClubDistance(0.0);
        simpleFlightData.setUpdated_at(System.currentTimeMillis() / 1000);
        simpleFlightData.setBallFlightSlope(Level2.Medium.getValue());
        this.getClubDistanceInput().setText((CharSequence)"");
        // Also moves the slope highlight to Medium; selectSlope sets the slope on the record
        // again.
        this.selectSlope(simpleFlightData, Level2.Medium.getValue());
    }

    /**
     * Moves the highlight to the button and image for level i and stores i on the record. The
     * previous pair is unselected first. If i matches no Level2 value, the previous pair stays
     * recorded and is selected again, so the record and the highlight can differ. The selected
     * image is finally brought to the front of buttonContainer.
     */
    public final void selectSlope(final SimpleFlightData simpleFlightData, final int i) {
        final AppCompatButton selectedButton = this.selectedButton;
        if (selectedButton != null) {
            selectedButton.setSelected(false);
        }
        final AppCompatImageView selectedImage = this.selectedImage;
        if (selectedImage != null) {
            selectedImage.setSelected(false);
        }
        simpleFlightData.setBallFlightSlope(i);
        if (i == Level2.Low.getValue()) {
            // Elevations are passed for low, high and medium, in that order. Choosing Low or High
            // keeps those two at 0 and drops medium to -5. Choosing Medium raises medium to 0 and
            // drops the other two to -5.
            this.setSelectedSlope((AppCompatButton) this.lowButton.getValue(), (AppCompatImageView) this.lowImage.getValue(), 0.0f, 0.0f, -5.0f);
        }
        else if (i == Level2.Medium.getValue()) {
            this.setSelectedSlope((AppCompatButton) this.mediumButton.getValue(), (AppCompatImageView) this.mediumImage.getValue(), -5.0f, -5.0f, 0.0f);
        }
        else if (i == Level2.High.getValue()) {
            this.setSelectedSlope((AppCompatButton) this.highButton.getValue(), (AppCompatImageView) this.highImage.getValue(), 0.0f, 0.0f, -5.0f);
        }
        final AppCompatImageView selectedImage2 = this.selectedImage;
        if (selectedImage2 != null) {
            selectedImage2.setSelected(true);
        }
        final AppCompatButton selectedButton2 = this.selectedButton;
        if (selectedButton2 != null) {
            selectedButton2.setSelected(true);
        }
        ((RelativeLayout) this.buttonContainer.getValue()).bringChildToFront((View)this.selectedImage);
    }

    /**
     * Mirrors b on the confirm button's selected and enabled states. With a host, the activity's
     * pager is first set to Direction.ALL in both branches, so swiping stays open whether or not
     * confirm is enabled.
     */
    public final void setConfirmEnabled(final boolean b) {
        final FlightDataSaver host = this.host;
        if (host != null) {
            final boolean areEqual = Intrinsics.areEqual(b, true);
            final Direction none = Direction.ALL;
            final RecordFlightDataActivity activity = host.activity;
            if (areEqual) {
                final int default_INDEX = RecordFlightDataActivity.DEFAULT_INDEX;
                activity.getViewPager().setAllowedSwipeDirection(none);
            }
            else {
                final int default_INDEX2 = RecordFlightDataActivity.DEFAULT_INDEX;
                activity.getViewPager().setAllowedSwipeDirection(none);
            }
        }
        this.getConfirmButton().setSelected(b);
        this.getConfirmButton().setEnabled(b);
    }

    /**
     * Records the new selection without changing any selected flags; selectSlope sets those after
     * this returns.
     */
    public final void setSelectedSlope(final AppCompatButton selectedButton, final AppCompatImageView selectedImage, final float elevation, final float elevation2, final float elevation3) {
        this.selectedButton = selectedButton;
        this.selectedImage = selectedImage;
        ((AppCompatButton) this.lowButton.getValue()).setElevation(elevation);
        ((AppCompatButton) this.highButton.getValue()).setElevation(elevation2);
        ((AppCompatButton) this.mediumButton.getValue()).setElevation(elevation3);
    }

    /**
     * Enables confirm only when launch angle, spin rate and ball speed all hold text and none of
     * their indicators is flagged. The emptiness test uses untrimmed text, so a field holding only
     * spaces counts as filled here.
     */
    public final void updateConfirmState() {
        final boolean n = (String.valueOf((Object) this.getLaunchAngleInput().getText()).length() > 0);
        if (n && String.valueOf((Object) this.getSpinRateInput().getText()).length() > 0 && String.valueOf((Object) this.getBallSpeedInput().getText()).length() > 0) {
            final boolean confirmEnabled;
            if (!((RelativeLayout) this.ballSpeedIndicator.getValue()).isSelected() && !((RelativeLayout) this.launchAngleIndicator.getValue()).isSelected() && !((RelativeLayout) this.spinRateIndicator.getValue()).isSelected()) {
                confirmEnabled = true;
            }
            else {
                confirmEnabled = false;
            }
            this.setConfirmEnabled(confirmEnabled);
        }
        else {
            this.setConfirmEnabled(false);
        }
    }

    public final void updateDistanceTitle(final DetailedFlightData detailedFlightData) {
        // The int cast truncates the computed distance toward zero before any unit conversion:
        // 182.9 becomes 182.
        final int n = (int)ScriptHelper.Companion.getClubDistance(detailedFlightData.getBallSpeed(), detailedFlightData.getLaunchAngle(), detailedFlightData.getSpinRate());
        final String units = this.units;
        String s = "Y";
        String str = MiscUtils.concatIntAndString(n, "Y");
        // In meters, the yard figure is multiplied by 0.9144 and passed to
        // LazyUtils.roundDistance; 200 yards gives 182.88 before that call.
        if (Intrinsics.areEqual(units, "Meters")) {
            final int roundToInt = LazyUtils.roundDistance(n * 0.9144);
            s = "M";
            str = MiscUtils.concatIntAndString(roundToInt, "M");
        }
        // Finds the first occurrence of the suffix letter, and the half-size span covers just that
        // letter. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. If the suffix is not found, idx is
        // -1 and setSpan throws; the catch swallows that and the text is shown unstyled.
        final int idx = StringsKt.indexOf(str, s, 0, false);
        final int endIdx = s.length() + idx;
        final SpannableString spannableString = new SpannableString(str);
        try {
            final float textSize = 0.5f;
            spannableString.setSpan(new RelativeSizeSpan(textSize), idx, endIdx, 33);
        }
        catch (Exception ex) {}
        ((AppCompatTextView) this.distanceText.getValue()).setText((CharSequence)spannableString);
    }
}
