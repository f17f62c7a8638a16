/*
 * Collects the edit-profile screen's views into one object of final fields. inflate builds the
 * layout with no parent and passes its root to bind; bind checks each id in turn, binds the header
 * through ToolbarBinding, and builds the object only after every lookup succeeds. Any missing view
 * stops bind at once with a NullPointerException from missing that names the id's resource.
 * firstBar and secondBar are not looked up separately but alias the two seek bars handed to the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.CustomSeekBar;
import com.selrenix.precisionpro.views.SimpleSeekBar;

import toolbar.ToolbarBinding;

/**
 * View binding of the edit-user-info screen (R.layout.activity_edit_profile). The buttons are
 * save, date of birth, male and female; the numbered text views are the handicap and rounds
 * steppers (-/+ each) and the name and e-mail errors. firstBar and secondBar are the handicap and
 * rounds seek bars.
 */
public final class ProfileBinding {
    public final View root;
    /**
     * Sub-binding of the included header, made by ToolbarBinding.bind in bind.
     */
    public final ToolbarBinding toolbar;
    public final AppCompatEditText etFullName;
    public final AppCompatEditText etEmail;
    /**
     * In bind, firstButton through fourthButton come from btnSaveChanges, btnDOB, btnMale and
     * btnFemale in that order.
     */
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatButton fourthButton;
    /**
     * The three images are found under ids with the activity_edit_profile_ prefix, not under names
     * matching these fields.
     */
    public final AppCompatImageView ivBucket;
    public final AppCompatImageView ivClubs;
    public final AppCompatImageView ivGolfer;
    public final CustomSeekBar sbHandicap;
    public final SimpleSeekBar sbRoundsPerMonth;
    /**
     * The stepper text views map as follows: first is tvDecrementHandicap, second
     * tvIncrementHandicap, third tvDecrementRoundPerMonth, fourth tvIncrementRoundPerMonth.
     */
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;
    /**
     * tvHandicap fills the fifth text view slot in the constructor, between fourthTextView and
     * sixthTextView, so positional arguments must keep that order.
     */
    public final AppCompatTextView tvHandicap;
    /**
     * sixthTextView is tvFullNameError and seventhTextView is tvEmailError.
     */
    public final AppCompatTextView sixthTextView;
    public final AppCompatTextView seventhTextView;
    public final AppCompatTextView tvRoundsPerMonth;
    public final CustomSeekBar firstBar;
    public final SimpleSeekBar secondBar;

    /**
     * The constructor has no parameters for firstBar and secondBar; it fills them from sbHandicap
     * and sbRoundsPerMonth, so both names always point at the same seek bars.
     */
    public ProfileBinding(View root, ToolbarBinding toolbar, AppCompatEditText etFullName, AppCompatEditText etEmail, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatButton fourthButton, AppCompatImageView ivBucket, AppCompatImageView ivClubs, AppCompatImageView ivGolfer, CustomSeekBar sbHandicap, SimpleSeekBar sbRoundsPerMonth, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatTextView tvHandicap, AppCompatTextView sixthTextView, AppCompatTextView seventhTextView, AppCompatTextView tvRoundsPerMonth) {
        this.root = root;
        this.toolbar = toolbar;
        this.etFullName = etFullName;
        this.etEmail = etEmail;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.ivBucket = ivBucket;
        this.ivClubs = ivClubs;
        this.ivGolfer = ivGolfer;
        this.sbHandicap = sbHandicap;
        this.sbRoundsPerMonth = sbRoundsPerMonth;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.tvHandicap = tvHandicap;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.tvRoundsPerMonth = tvRoundsPerMonth;
        this.firstBar = sbHandicap;
        this.secondBar = sbRoundsPerMonth;
    }

    /**
     * Passing a null parent with attachToRoot false gives back a detached root whose own layout_
     * attributes are not turned into layout parameters; the caller must attach it.
     */
    public static ProfileBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_edit_profile, null, false));
    }

    /**
     * Looks the views up in order; the exception names the first one that is missing.
     */
    public static ProfileBinding bind(View view) {
        // Lookups run in the order below, so when several views are absent the message names the
        // header first, then etFullName, and so on.
        View toolbarView = view.findViewById(R.id.header);
        if (toolbarView == null) {
            throw missing(view, R.id.header);
        }
        // ToolbarBinding.bind works on the header view alone; if it throws, that exception leaves
        // bind before etFullName is checked.
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
        AppCompatEditText etFullName = view.findViewById(R.id.etFullName);
        if (etFullName == null) {
            throw missing(view, R.id.etFullName);
        }
        AppCompatEditText etEmail = view.findViewById(R.id.etEmail);
        if (etEmail == null) {
            throw missing(view, R.id.etEmail);
        }
        AppCompatButton firstButton = view.findViewById(R.id.btnSaveChanges);
        if (firstButton == null) {
            throw missing(view, R.id.btnSaveChanges);
        }
        AppCompatButton secondButton = view.findViewById(R.id.btnDOB);
        if (secondButton == null) {
            throw missing(view, R.id.btnDOB);
        }
        AppCompatButton thirdButton = view.findViewById(R.id.btnMale);
        if (thirdButton == null) {
            throw missing(view, R.id.btnMale);
        }
        AppCompatButton fourthButton = view.findViewById(R.id.btnFemale);
        if (fourthButton == null) {
            throw missing(view, R.id.btnFemale);
        }
        AppCompatImageView ivBucket = view.findViewById(R.id.activity_edit_profile_bucket_image);
        if (ivBucket == null) {
            throw missing(view, R.id.activity_edit_profile_bucket_image);
        }
        AppCompatImageView ivClubs = view.findViewById(R.id.activity_edit_profile_clubs_image);
        if (ivClubs == null) {
            throw missing(view, R.id.activity_edit_profile_clubs_image);
        }
        AppCompatImageView ivGolfer = view.findViewById(R.id.activity_edit_profile_golfer_image);
        if (ivGolfer == null) {
            throw missing(view, R.id.activity_edit_profile_golfer_image);
        }
        // sbHandicap and sbRoundsPerMonth are different seek bar classes, CustomSeekBar and
        // SimpleSeekBar; a layout tag of the wrong class would fail this assignment with
        // ClassCastException, not the missing-view message.
        CustomSeekBar sbHandicap = view.findViewById(R.id.sbHandicap);
        if (sbHandicap == null) {
            throw missing(view, R.id.sbHandicap);
        }
        SimpleSeekBar sbRoundsPerMonth = view.findViewById(R.id.sbRoundsPerMonth);
        if (sbRoundsPerMonth == null) {
            throw missing(view, R.id.sbRoundsPerMonth);
        }
        AppCompatTextView firstTextView = view.findViewById(R.id.tvDecrementHandicap);
        if (firstTextView == null) {
            throw missing(view, R.id.tvDecrementHandicap);
        }
        AppCompatTextView secondTextView = view.findViewById(R.id.tvIncrementHandicap);
        if (secondTextView == null) {
            throw missing(view, R.id.tvIncrementHandicap);
        }
        AppCompatTextView thirdTextView = view.findViewById(R.id.tvDecrementRoundPerMonth);
        if (thirdTextView == null) {
            throw missing(view, R.id.tvDecrementRoundPerMonth);
        }
        AppCompatTextView fourthTextView = view.findViewById(R.id.tvIncrementRoundPerMonth);
        if (fourthTextView == null) {
            throw missing(view, R.id.tvIncrementRoundPerMonth);
        }
        AppCompatTextView tvHandicap = view.findViewById(R.id.tvHandicap);
        if (tvHandicap == null) {
            throw missing(view, R.id.tvHandicap);
        }
        AppCompatTextView sixthTextView = view.findViewById(R.id.tvFullNameError);
        if (sixthTextView == null) {
            throw missing(view, R.id.tvFullNameError);
        }
        AppCompatTextView seventhTextView = view.findViewById(R.id.tvEmailError);
        if (seventhTextView == null) {
            throw missing(view, R.id.tvEmailError);
        }
        AppCompatTextView tvRoundsPerMonth = view.findViewById(R.id.tvRoundsPerMonth);
        if (tvRoundsPerMonth == null) {
            throw missing(view, R.id.tvRoundsPerMonth);
        }
        // Reached only after all twenty lookups succeed; view is passed as root without a cast, so
        // any view type works as the top of this layout.
        return new ProfileBinding(view, toolbar, etFullName, etEmail, firstButton, secondButton, thirdButton, fourthButton, ivBucket, ivClubs, ivGolfer, sbHandicap, sbRoundsPerMonth, firstTextView, secondTextView, thirdTextView, fourthTextView, tvHandicap, sixthTextView, seventhTextView, tvRoundsPerMonth);
    }

    /**
     * Builds the exception rather than throwing it, so callers write throw missing(...) and the
     * compiler sees each branch end; getResourceName turns the int id into its package:type/name
     * form for the message.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
