/*
 * Gives typed access to the views of the user info screen's layout. inflate builds the view tree
 * and hands it to bind, which looks each view up by id under the root and stops at the first
 * missing one; the constructor only stores what bind found. The header is held as its own
 * HeaderBinding, built from the header's root view, so its child views are reached through that
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.ui.binding.HeaderBinding;
import com.selrenix.precisionpro.R;

/**
 * Binding of activity_user_info: the header (with its back arrow), the golfer, bucket and clubs
 * images, the email-verified mark, the user's details and the edit-profile link.
 */
public final class ActivityUserInfoBinding {
    /**
     * The top view of the layout, the same view that was passed to bind; getRoot returns it
     * unchanged.
     */
    public final View root;
    public final AppCompatImageView activityUserInfoBucketImage;
    public final AppCompatImageView activityUserInfoClubsImage;
    public final AppCompatImageView activityUserInfoGolferImage;
    /**
     * Not a view but a nested binding: bind finds the view with id auth_header_transparent and
     * builds this from it with HeaderBinding.bind.
     */
    public final HeaderBinding authHeaderTransparent;
    public final AppCompatImageView ivEmailVerify;
    public final AppCompatTextView tvDOB;
    public final AppCompatTextView tvEditProfile;
    public final AppCompatTextView tvEmail;
    public final AppCompatTextView tvGender;
    public final AppCompatTextView tvHandicap;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvRoundsPerMonth;

    /**
     * Stores each argument as passed, with no checks; bind only calls it once every view has been
     * found, so direct callers must keep that rule themselves.
     */
    public ActivityUserInfoBinding(View root, AppCompatImageView activityUserInfoBucketImage, AppCompatImageView activityUserInfoClubsImage, AppCompatImageView activityUserInfoGolferImage, HeaderBinding authHeaderTransparent, AppCompatImageView ivEmailVerify, AppCompatTextView tvDOB, AppCompatTextView tvEditProfile, AppCompatTextView tvEmail, AppCompatTextView tvGender, AppCompatTextView tvHandicap, AppCompatTextView tvName, AppCompatTextView tvRoundsPerMonth) {
        this.root = root;
        this.activityUserInfoBucketImage = activityUserInfoBucketImage;
        this.activityUserInfoClubsImage = activityUserInfoClubsImage;
        this.activityUserInfoGolferImage = activityUserInfoGolferImage;
        this.authHeaderTransparent = authHeaderTransparent;
        this.ivEmailVerify = ivEmailVerify;
        this.tvDOB = tvDOB;
        this.tvEditProfile = tvEditProfile;
        this.tvEmail = tvEmail;
        this.tvGender = tvGender;
        this.tvHandicap = tvHandicap;
        this.tvName = tvName;
        this.tvRoundsPerMonth = tvRoundsPerMonth;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and does not attach, so the root gets no layout params from a
     * parent.
     */
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, even when attaching is asked for, so view is the
        // layout's own root and not the parent; the parent, when given, still supplies the layout
        // params.
        View view = inflater.inflate(R.layout.activity_user_info, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every required view under rootView; the first one missing is named in the
     * NullPointerException.
     */
    public static ActivityUserInfoBinding bind(View rootView) {
        // The lookups run in a fixed order, so with both the bucket image and tvName absent, the
        // exception names the bucket image only.
        AppCompatImageView activityUserInfoBucketImage = rootView.findViewById(R.id.activity_user_info_bucket_image);
        if (activityUserInfoBucketImage == null) {
            throw missing(rootView, R.id.activity_user_info_bucket_image);
        }
        AppCompatImageView activityUserInfoClubsImage = rootView.findViewById(R.id.activity_user_info_clubs_image);
        if (activityUserInfoClubsImage == null) {
            throw missing(rootView, R.id.activity_user_info_clubs_image);
        }
        AppCompatImageView activityUserInfoGolferImage = rootView.findViewById(R.id.activity_user_info_golfer_image);
        if (activityUserInfoGolferImage == null) {
            throw missing(rootView, R.id.activity_user_info_golfer_image);
        }
        // Looked up as a plain View because it is the root of the header's own layout; the null
        // check comes first, so HeaderBinding.bind is never given null.
        View authHeaderTransparentView = rootView.findViewById(R.id.auth_header_transparent);
        if (authHeaderTransparentView == null) {
            throw missing(rootView, R.id.auth_header_transparent);
        }
        HeaderBinding authHeaderTransparent = HeaderBinding.bind(authHeaderTransparentView);
        AppCompatImageView ivEmailVerify = rootView.findViewById(R.id.ivEmailVerify);
        if (ivEmailVerify == null) {
            throw missing(rootView, R.id.ivEmailVerify);
        }
        AppCompatTextView tvDOB = rootView.findViewById(R.id.tvDOB);
        if (tvDOB == null) {
            throw missing(rootView, R.id.tvDOB);
        }
        AppCompatTextView tvEditProfile = rootView.findViewById(R.id.tvEditProfile);
        if (tvEditProfile == null) {
            throw missing(rootView, R.id.tvEditProfile);
        }
        AppCompatTextView tvEmail = rootView.findViewById(R.id.tvEmail);
        if (tvEmail == null) {
            throw missing(rootView, R.id.tvEmail);
        }
        AppCompatTextView tvGender = rootView.findViewById(R.id.tvGender);
        if (tvGender == null) {
            throw missing(rootView, R.id.tvGender);
        }
        AppCompatTextView tvHandicap = rootView.findViewById(R.id.tvHandicap);
        if (tvHandicap == null) {
            throw missing(rootView, R.id.tvHandicap);
        }
        AppCompatTextView tvName = rootView.findViewById(R.id.tvName);
        if (tvName == null) {
            throw missing(rootView, R.id.tvName);
        }
        AppCompatTextView tvRoundsPerMonth = rootView.findViewById(R.id.tvRoundsPerMonth);
        if (tvRoundsPerMonth == null) {
            throw missing(rootView, R.id.tvRoundsPerMonth);
        }
        return new ActivityUserInfoBinding((View) rootView, activityUserInfoBucketImage, activityUserInfoClubsImage, activityUserInfoGolferImage, authHeaderTransparent, ivEmailVerify, tvDOB, tvEditProfile, tvEmail, tvGender, tvHandicap, tvName, tvRoundsPerMonth);
    }

    /**
     * Only builds the exception; the callers throw it. getResourceName turns the id into its full
     * resource name, in the form package:type/entry.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
