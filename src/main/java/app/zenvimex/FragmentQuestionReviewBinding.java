/*
 * Binds the review step's layout. inflate creates it and, if asked, attaches it to the parent.
 * bind then fetches the save button, three images, the shared question header and the four answer
 * texts, checks them all at once, and wraps the header in a QuestionWithProgressBinding. The
 * getters at the end only alias the named fields, so either set of names reaches the same views.
 */
package app.zenvimex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;

/**
 * View binding of fragment_question_review (the last personal-info step). The getters with
 * positional names (firstView, firstImage, firstText, layoutQuestion ...) are the same views as
 * ViewAccessorThree indexes them.
 */
public final class FragmentQuestionReviewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnSave;
    public final AppCompatImageView fragmentQuestionReviewGolferImage;
    public final AppCompatImageView fragmentQuestionReviewClubsImage;
    public final AppCompatImageView fragmentQuestionReviewBucketImage;
    /**
     * Nested binding of the included header, through which its back, close, progress and title
     * views are reached.
     */
    public final QuestionWithProgressBinding questionWithProgress;
    public final AppCompatTextView tvGender;
    public final AppCompatTextView tvDOB;
    public final AppCompatTextView tvHandicap;
    public final AppCompatTextView tvRoundsPerMonth;

    /**
     * The image parameters land in the fragmentQuestionReview fields in order: golferImage, then
     * clubsImage, then bucketImage.
     */
    public FragmentQuestionReviewBinding(ConstraintLayout root, AppCompatButton btnSave, AppCompatImageView golferImage, AppCompatImageView clubsImage, AppCompatImageView bucketImage, QuestionWithProgressBinding questionWithProgress, AppCompatTextView tvGender, AppCompatTextView tvDOB, AppCompatTextView tvHandicap, AppCompatTextView tvRoundsPerMonth) {
        this.root = root;
        this.btnSave = btnSave;
        this.fragmentQuestionReviewGolferImage = golferImage;
        this.fragmentQuestionReviewClubsImage = clubsImage;
        this.fragmentQuestionReviewBucketImage = bucketImage;
        this.questionWithProgress = questionWithProgress;
        this.tvGender = tvGender;
        this.tvDOB = tvDOB;
        this.tvHandicap = tvHandicap;
        this.tvRoundsPerMonth = tvRoundsPerMonth;
    }

    /**
     * Each getter returns a field unchanged. firstView is btnSave, and the four text getters
     * follow field order: gender, date of birth, handicap, rounds per month.
     */
    public AppCompatButton getFirstView() { return btnSave; }
    public AppCompatImageView getFirstImage() { return fragmentQuestionReviewGolferImage; }
    public AppCompatImageView getSecondImage() { return fragmentQuestionReviewClubsImage; }
    public AppCompatImageView getThirdImage() { return fragmentQuestionReviewBucketImage; }
    public QuestionWithProgressBinding getLayoutQuestion() { return questionWithProgress; }
    public AppCompatTextView getFirstText() { return tvGender; }
    public AppCompatTextView getSecondText() { return tvDOB; }
    public AppCompatTextView getThirdText() { return tvHandicap; }
    public AppCompatTextView getFourthText() { return tvRoundsPerMonth; }

    /**
     * Inflates with attaching turned off and then calls addView itself when asked, so the view is
     * attached at most once. parent must be non-null when attachToParent is true, because addView
     * is called on it.
     */
    public static FragmentQuestionReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_question_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup runs before any check, so a missing view gives the one generic message below
     * rather than its id.
     */
    public static FragmentQuestionReviewBinding bind(View view) {
        AppCompatButton btnSave = view.findViewById(R.id.btnSave);
        AppCompatImageView golfer = view.findViewById(R.id.fragment_question_review_golfer_image);
        AppCompatImageView clubs = view.findViewById(R.id.fragment_question_review_clubs_image);
        AppCompatImageView bucket = view.findViewById(R.id.fragment_question_review_bucket_image);
        View header = view.findViewById(R.id.questionWithProgress);
        AppCompatTextView tvGender = view.findViewById(R.id.tvGender);
        AppCompatTextView tvDOB = view.findViewById(R.id.tvDOB);
        AppCompatTextView tvHandicap = view.findViewById(R.id.tvHandicap);
        AppCompatTextView tvRoundsPerMonth = view.findViewById(R.id.tvRoundsPerMonth);
        if (btnSave == null || golfer == null || clubs == null || bucket == null || header == null
                || tvGender == null || tvDOB == null || tvHandicap == null || tvRoundsPerMonth == null) {
            throw new NullPointerException("Missing required view in fragment_question_review");
        }
        // The root is cast to ConstraintLayout, so a root of another type throws
        // ClassCastException. The header is bound only after all nine lookups succeed, and
        // QuestionWithProgressBinding.bind can still throw if one of its own four views is
        // missing.
        return new FragmentQuestionReviewBinding((ConstraintLayout) view, btnSave, golfer, clubs, bucket,
                QuestionWithProgressBinding.bind(header), tvGender, tvDOB, tvHandicap, tvRoundsPerMonth);
    }
}
