package app.club3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;

import app.ui.binding.ClubDistanceBinding;

/**
 * Binding of the simple part (clSimpleLayout) of the record-flight card
 * (row_record_general_detailed_flight_data): the three ball-flight slope buttons and images and the
 * club distance input. The views are found by ClubDistanceBinding.bind, which is this part's
 * view binding; tvBallFlight (the part's title) is optional.
 */
public final class SimpleFlightLayoutBinding {
    public final ClubDistanceBinding parts;
    public final ConstraintLayout rootView;
    public final AppCompatButton btnHigh;
    public final AppCompatButton btnLow;
    public final AppCompatButton btnMedium;
    public final AppCompatEditText etClubDistance;
    public final AppCompatImageView ivEditClubDistance;
    public final AppCompatImageView ivSlopeHigh;
    public final AppCompatImageView ivSlopeLow;
    public final AppCompatImageView ivSlopeMedium;
    public final RelativeLayout llClubDistance;
    public final RelativeLayout rlSlopImages;
    public final AppCompatTextView tvClubDistanceUnit;
    public final AppCompatTextView tvBallFlight;

    public SimpleFlightLayoutBinding(ClubDistanceBinding parts, AppCompatTextView tvBallFlight) {
        this.parts = parts;
        this.rootView = parts.rootView;
        this.btnHigh = parts.btnHigh;
        this.btnLow = parts.btnLow;
        this.btnMedium = parts.btnMedium;
        this.etClubDistance = parts.etClubDistance;
        this.ivEditClubDistance = parts.ivEditClubDistance;
        this.ivSlopeHigh = parts.ivSlopeHigh;
        this.ivSlopeLow = parts.ivSlopeLow;
        this.ivSlopeMedium = parts.ivSlopeMedium;
        this.llClubDistance = parts.llClubDistance;
        this.rlSlopImages = parts.rlSlopImages;
        this.tvClubDistanceUnit = parts.tvClubDistanceUnit;
        this.tvBallFlight = tvBallFlight;
    }

    /** Throws NullPointerException naming the first missing view, as the view bindings do. */
    public static SimpleFlightLayoutBinding bind(View view) {
        ClubDistanceBinding parts = ClubDistanceBinding.bind(view);
        return new SimpleFlightLayoutBinding(parts, (AppCompatTextView) view.findViewById(R.id.tvBallFlight));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
