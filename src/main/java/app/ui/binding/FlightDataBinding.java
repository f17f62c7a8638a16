/*
 * Inflates row_club_flight_data and turns its views, including two nested tab bindings, into final
 * fields. bind searches the card in a fixed order. Each tab container it finds goes to
 * SimpleLayout.bind or DetailedLayout.bind, which repeat the same search inside that container.
 * The first missing id anywhere stops the whole bind with a NullPointerException naming that id.
 * The card root must be a CardView and each tab container a ConstraintLayout, because bind casts
 * them. All fields are set once and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.selrenix.precisionpro.R;

/**
 * Views of one club's flight data card on the club details pager: club, average and longest shot, the edit button, and in edit mode the simple/detailed tabs with their inputs, reset and save.
 */
public final class FlightDataBinding {
    /**
     * Typed CardView because bind casts the layout root to it. A root of any other class throws
     * ClassCastException in bind, and only after all the look-ups have succeeded.
     */
    public final CardView root;
    public final AppCompatTextView tvClubAbbr;
    public final AppCompatTextView tvTitle;
    /**
     * nonEditView and editView are typed only as View. They are the containers for view mode and
     * edit mode; the binding holds both, and callers decide which one is shown.
     */
    public final View nonEditView;
    public final AppCompatTextView tvAverage;
    public final AppCompatTextView tvLongest;
    public final AppCompatButton btnEditBallFlightData;
    public final View editView;
    public final AppCompatTextView tvSimple;
    public final AppCompatTextView tvDetailed;
    public final AppCompatTextView tvReset;
    /**
     * clSimpleLayout and clDetailedLayout are nested bindings, not views; the container views
     * themselves are their root fields.
     */
    public final SimpleLayout clSimpleLayout;
    public final DetailedLayout clDetailedLayout;
    public final AppCompatButton btnSaveChanges;

    /**
     * Stores the references in the order given; it performs no checks of its own.
     */
    public FlightDataBinding(CardView root, AppCompatTextView tvClubAbbr, AppCompatTextView tvTitle, View nonEditView, AppCompatTextView tvAverage, AppCompatTextView tvLongest, AppCompatButton btnEditBallFlightData, View editView, AppCompatTextView tvSimple, AppCompatTextView tvDetailed, AppCompatTextView tvReset, SimpleLayout clSimpleLayout, DetailedLayout clDetailedLayout, AppCompatButton btnSaveChanges) {
        this.root = root;
        this.tvClubAbbr = tvClubAbbr;
        this.tvTitle = tvTitle;
        this.nonEditView = nonEditView;
        this.tvAverage = tvAverage;
        this.tvLongest = tvLongest;
        this.btnEditBallFlightData = btnEditBallFlightData;
        this.editView = editView;
        this.tvSimple = tvSimple;
        this.tvDetailed = tvDetailed;
        this.tvReset = tvReset;
        this.clSimpleLayout = clSimpleLayout;
        this.clDetailedLayout = clDetailedLayout;
        this.btnSaveChanges = btnSaveChanges;
    }

    public static FlightDataBinding inflate(LayoutInflater inflater) {
        // The parentless overload delegates with null and false, so the attach branch is skipped;
        // that branch would otherwise call addView on a null parent.
        return inflate(inflater, null, false);
    }

    public static FlightDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so the returned view is the row root itself. When
        // attaching is requested, it happens afterwards through addView.
        View view = inflater.inflate(R.layout.row_club_flight_data, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws a NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds each child by id; the first one missing is named in the exception. */
    public static FlightDataBinding bind(View view) {
        // Holds the last id tried; the throw after the loop reads it.
        int id = 0;
        do {
            id = R.id.tvClubAbbr;
            AppCompatTextView tvClubAbbr = ViewBindings.findChildViewById(view, id);
            if (tvClubAbbr == null) break;
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) break;
            // Typed only as View, so the view under this id may be any view class.
            id = R.id.nonEditView;
            View nonEditView = ViewBindings.findChildViewById(view, id);
            if (nonEditView == null) break;
            id = R.id.tvAverage;
            AppCompatTextView tvAverage = ViewBindings.findChildViewById(view, id);
            if (tvAverage == null) break;
            id = R.id.tvLongest;
            AppCompatTextView tvLongest = ViewBindings.findChildViewById(view, id);
            if (tvLongest == null) break;
            id = R.id.btnEditBallFlightData;
            AppCompatButton btnEditBallFlightData = ViewBindings.findChildViewById(view, id);
            if (btnEditBallFlightData == null) break;
            id = R.id.editView;
            View editView = ViewBindings.findChildViewById(view, id);
            if (editView == null) break;
            id = R.id.tvSimple;
            AppCompatTextView tvSimple = ViewBindings.findChildViewById(view, id);
            if (tvSimple == null) break;
            id = R.id.tvDetailed;
            AppCompatTextView tvDetailed = ViewBindings.findChildViewById(view, id);
            if (tvDetailed == null) break;
            id = R.id.tvReset;
            AppCompatTextView tvReset = ViewBindings.findChildViewById(view, id);
            if (tvReset == null) break;
            id = R.id.clSimpleLayout;
            // The container is fetched as a plain View and handed to SimpleLayout.bind, which
            // casts it to ConstraintLayout and searches only beneath it.
            View clSimpleLayoutView = ViewBindings.findChildViewById(view, id);
            if (clSimpleLayoutView == null) break;
            // Any missing id inside the simple tab throws from SimpleLayout.bind with that tab's
            // own id in the message. This happens before clDetailedLayout and btnSaveChanges are
            // checked here.
            SimpleLayout clSimpleLayout = SimpleLayout.bind(clSimpleLayoutView);
            id = R.id.clDetailedLayout;
            View clDetailedLayoutView = ViewBindings.findChildViewById(view, id);
            if (clDetailedLayoutView == null) break;
            // Same pattern as the simple tab: DetailedLayout.bind casts the container and searches
            // only beneath it.
            DetailedLayout clDetailedLayout = DetailedLayout.bind(clDetailedLayoutView);
            id = R.id.btnSaveChanges;
            AppCompatButton btnSaveChanges = ViewBindings.findChildViewById(view, id);
            if (btnSaveChanges == null) break;
            // The cast of view to CardView runs only after all thirteen look-ups succeeded.
            return new FlightDataBinding((CardView) view, tvClubAbbr, tvTitle, nonEditView, tvAverage, tvLongest, btnEditBallFlightData, editView, tvSimple, tvDetailed, tvReset, clSimpleLayout, clDetailedLayout, btnSaveChanges);
        } while (false);
        // For example, a missing tvReset leaves id at R.id.tvReset, and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** The simple tab (clSimpleLayout): ball flight slope buttons and icons, and the club distance. */
    public static final class SimpleLayout {
        /**
         * The tab container given to bind, cast to ConstraintLayout.
         */
        public final ConstraintLayout root;
        public final RelativeLayout slopeImagesLayout;
        public final AppCompatImageView slopeLowIcon;
        public final AppCompatImageView slopeMediumIcon;
        public final AppCompatImageView slopeHighIcon;
        public final AppCompatButton btnLow;
        public final AppCompatButton btnMedium;
        public final AppCompatButton btnHigh;
        /**
         * Declared as RelativeLayout, so the view under llClubDistance must be one, or the
         * assignment in bind throws ClassCastException.
         */
        public final RelativeLayout clubDistanceLayout;
        public final AppCompatEditText etClubDistance;
        public final AppCompatTextView clubDistanceUnitText;

        /**
         * Only stores the references.
         */
        public SimpleLayout(ConstraintLayout root, RelativeLayout slopeImagesLayout, AppCompatImageView slopeLowIcon, AppCompatImageView slopeMediumIcon, AppCompatImageView slopeHighIcon, AppCompatButton btnLow, AppCompatButton btnMedium, AppCompatButton btnHigh, RelativeLayout clubDistanceLayout, AppCompatEditText etClubDistance, AppCompatTextView clubDistanceUnitText) {
            this.root = root;
            this.slopeImagesLayout = slopeImagesLayout;
            this.slopeLowIcon = slopeLowIcon;
            this.slopeMediumIcon = slopeMediumIcon;
            this.slopeHighIcon = slopeHighIcon;
            this.btnLow = btnLow;
            this.btnMedium = btnMedium;
            this.btnHigh = btnHigh;
            this.clubDistanceLayout = clubDistanceLayout;
            this.etClubDistance = etClubDistance;
            this.clubDistanceUnitText = clubDistanceUnitText;
        }

        /** Finds each child by id; the first one missing is named in the exception. */
        public static SimpleLayout bind(View view) {
            // Holds the last id tried for the message.
            int id = 0;
            do {
                // These ids are searched only under the tab container, so a view with the same id
                // elsewhere in the card does not satisfy them.
                id = R.id.rlSlopImages;
                RelativeLayout slopeImagesLayout = ViewBindings.findChildViewById(view, id);
                if (slopeImagesLayout == null) break;
                id = R.id.ivSlopeLow;
                AppCompatImageView slopeLowIcon = ViewBindings.findChildViewById(view, id);
                if (slopeLowIcon == null) break;
                id = R.id.ivSlopeMedium;
                AppCompatImageView slopeMediumIcon = ViewBindings.findChildViewById(view, id);
                if (slopeMediumIcon == null) break;
                id = R.id.ivSlopeHigh;
                AppCompatImageView slopeHighIcon = ViewBindings.findChildViewById(view, id);
                if (slopeHighIcon == null) break;
                id = R.id.btnLow;
                AppCompatButton btnLow = ViewBindings.findChildViewById(view, id);
                if (btnLow == null) break;
                id = R.id.btnMedium;
                AppCompatButton btnMedium = ViewBindings.findChildViewById(view, id);
                if (btnMedium == null) break;
                id = R.id.btnHigh;
                AppCompatButton btnHigh = ViewBindings.findChildViewById(view, id);
                if (btnHigh == null) break;
                id = R.id.llClubDistance;
                RelativeLayout clubDistanceLayout = ViewBindings.findChildViewById(view, id);
                if (clubDistanceLayout == null) break;
                id = R.id.etClubDistance;
                AppCompatEditText etClubDistance = ViewBindings.findChildViewById(view, id);
                if (etClubDistance == null) break;
                id = R.id.tvClubDistanceUnit;
                AppCompatTextView clubDistanceUnitText = ViewBindings.findChildViewById(view, id);
                if (clubDistanceUnitText == null) break;
                // The container is cast only after all ten look-ups have succeeded.
                return new SimpleLayout((ConstraintLayout) view, slopeImagesLayout, slopeLowIcon, slopeMediumIcon, slopeHighIcon, btnLow, btnMedium, btnHigh, clubDistanceLayout, etClubDistance, clubDistanceUnitText);
            } while (false);
            // For example, a missing etClubDistance leaves id at R.id.etClubDistance, and the
            // message names it.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    /** The detailed tab (clDetailedLayout): ball speed, launch angle and spin rate inputs. */
    public static final class DetailedLayout {
        /**
         * The tab container given to bind, cast to ConstraintLayout.
         */
        public final ConstraintLayout root;
        /**
         * Each of the three inputs comes as four views: its container, edit text, unit text and
         * edit icon. The fields follow that order for ball speed, then launch angle, then spin
         * rate.
         */
        public final RelativeLayout ballSpeedLayout;
        public final AppCompatEditText etBallSpeed;
        public final AppCompatTextView ballSpeedUnitText;
        public final AppCompatImageView ivEditBallSpeed;
        public final RelativeLayout launchAngleLayout;
        public final AppCompatEditText etLaunchAngle;
        public final AppCompatTextView angleUnitText;
        public final AppCompatImageView ivEditLaunchAngle;
        public final RelativeLayout spinRateLayout;
        public final AppCompatEditText etSpinRate;
        public final AppCompatTextView spinRateUnitText;
        public final AppCompatImageView ivEditSpinRate;

        /**
         * Only stores the references.
         */
        public DetailedLayout(ConstraintLayout root, RelativeLayout ballSpeedLayout, AppCompatEditText etBallSpeed, AppCompatTextView ballSpeedUnitText, AppCompatImageView ivEditBallSpeed, RelativeLayout launchAngleLayout, AppCompatEditText etLaunchAngle, AppCompatTextView angleUnitText, AppCompatImageView ivEditLaunchAngle, RelativeLayout spinRateLayout, AppCompatEditText etSpinRate, AppCompatTextView spinRateUnitText, AppCompatImageView ivEditSpinRate) {
            this.root = root;
            this.ballSpeedLayout = ballSpeedLayout;
            this.etBallSpeed = etBallSpeed;
            this.ballSpeedUnitText = ballSpeedUnitText;
            this.ivEditBallSpeed = ivEditBallSpeed;
            this.launchAngleLayout = launchAngleLayout;
            this.etLaunchAngle = etLaunchAngle;
            this.angleUnitText = angleUnitText;
            this.ivEditLaunchAngle = ivEditLaunchAngle;
            this.spinRateLayout = spinRateLayout;
            this.etSpinRate = etSpinRate;
            this.spinRateUnitText = spinRateUnitText;
            this.ivEditSpinRate = ivEditSpinRate;
        }

        /** Finds each child by id; the first one missing is named in the exception. */
        public static DetailedLayout bind(View view) {
            // Holds the last id tried for the message.
            int id = 0;
            do {
                // The lookup order is ball speed, then launch angle, then spin rate, so the first
                // missing id among the twelve is the one reported.
                id = R.id.llBallSpeed;
                RelativeLayout ballSpeedLayout = ViewBindings.findChildViewById(view, id);
                if (ballSpeedLayout == null) break;
                id = R.id.etBallSpeed;
                AppCompatEditText etBallSpeed = ViewBindings.findChildViewById(view, id);
                if (etBallSpeed == null) break;
                id = R.id.tvBallSpeedUnit;
                AppCompatTextView ballSpeedUnitText = ViewBindings.findChildViewById(view, id);
                if (ballSpeedUnitText == null) break;
                id = R.id.ivEditBallSpeed;
                AppCompatImageView ivEditBallSpeed = ViewBindings.findChildViewById(view, id);
                if (ivEditBallSpeed == null) break;
                id = R.id.llLaunchAngle;
                RelativeLayout launchAngleLayout = ViewBindings.findChildViewById(view, id);
                if (launchAngleLayout == null) break;
                id = R.id.etLaunchAngle;
                AppCompatEditText etLaunchAngle = ViewBindings.findChildViewById(view, id);
                if (etLaunchAngle == null) break;
                id = R.id.tvAngleUnit;
                AppCompatTextView angleUnitText = ViewBindings.findChildViewById(view, id);
                if (angleUnitText == null) break;
                id = R.id.ivEditLaunchAngle;
                AppCompatImageView ivEditLaunchAngle = ViewBindings.findChildViewById(view, id);
                if (ivEditLaunchAngle == null) break;
                id = R.id.llSpinRate;
                RelativeLayout spinRateLayout = ViewBindings.findChildViewById(view, id);
                if (spinRateLayout == null) break;
                id = R.id.etSpinRate;
                AppCompatEditText etSpinRate = ViewBindings.findChildViewById(view, id);
                if (etSpinRate == null) break;
                id = R.id.tvSpinRateUnit;
                AppCompatTextView spinRateUnitText = ViewBindings.findChildViewById(view, id);
                if (spinRateUnitText == null) break;
                id = R.id.ivEditSpinRate;
                AppCompatImageView ivEditSpinRate = ViewBindings.findChildViewById(view, id);
                if (ivEditSpinRate == null) break;
                // The container is cast only after all twelve look-ups have succeeded.
                return new DetailedLayout((ConstraintLayout) view, ballSpeedLayout, etBallSpeed, ballSpeedUnitText, ivEditBallSpeed, launchAngleLayout, etLaunchAngle, angleUnitText, ivEditLaunchAngle, spinRateLayout, etSpinRate, spinRateUnitText, ivEditSpinRate);
            } while (false);
            // For example, a missing etSpinRate leaves id at R.id.etSpinRate, which the message
            // names.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    /**
     * Returns the CardView root widened to View, the root type the other bindings here also
     * return.
     */
    public View getRoot() {
        return root;
    }

}
