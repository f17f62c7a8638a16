/*
 * Inflates the rounds-per-month question and binds its views in one step. The layout is created,
 * optionally attached to the parent, searched for eight views, checked for nulls together, and its
 * header is wrapped in a QuestionWithProgressBinding. There is no separate bind method, so only a
 * freshly inflated layout can be bound.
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
import com.selrenix.precisionpro.views.SimpleSeekBar;

/**
 * View binding of fragment_question_rounds_per_month: the seek bar with its -/+ steps and value
 * label, the golfer and bucket images, the continue button and the question header (content).
 */
public final class FragmentQuestionRoundsPerMonthBinding {
    public final ConstraintLayout root;
    public final SimpleSeekBar seekBar;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView leftIcon;
    public final AppCompatButton button;
    /**
     * Nested binding of the included header, created only after the null check has passed.
     */
    public final QuestionWithProgressBinding content;
    public final AppCompatTextView tvIncrement;
    public final AppCompatTextView tvDecrement;
    /**
     * Holds the view found under the id tvProgress.
     */
    public final AppCompatTextView unitLabel;

    public FragmentQuestionRoundsPerMonthBinding(ConstraintLayout root, SimpleSeekBar seekBar, AppCompatImageView rightIcon, AppCompatImageView leftIcon, AppCompatButton button, QuestionWithProgressBinding content, AppCompatTextView tvIncrement, AppCompatTextView tvDecrement, AppCompatTextView unitLabel) {
        this.root = root;
        this.seekBar = seekBar;
        this.rightIcon = rightIcon;
        this.leftIcon = leftIcon;
        this.button = button;
        this.content = content;
        this.tvIncrement = tvIncrement;
        this.tvDecrement = tvDecrement;
        this.unitLabel = unitLabel;
    }

    /**
     * Attaching happens before the lookups, which search from root, so finding the views does not
     * depend on the parent. With attachToParent true, parent must be non-null.
     */
    public static FragmentQuestionRoundsPerMonthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_question_rounds_per_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        SimpleSeekBar seekBar = root.findViewById(R.id.sbRoundsPerMonth);
        AppCompatImageView golfer = root.findViewById(R.id.ivGolfer);
        AppCompatImageView bucket = root.findViewById(R.id.ivBucket);
        AppCompatButton button = root.findViewById(R.id.btnContinue);
        View header = root.findViewById(R.id.questionWithProgress);
        AppCompatTextView inc = root.findViewById(R.id.tvIncrement);
        AppCompatTextView dec = root.findViewById(R.id.tvDecrement);
        AppCompatTextView progress = root.findViewById(R.id.tvProgress);
        // A single combined test, so the message does not say which of the eight views is absent.
        if (seekBar == null || golfer == null || bucket == null || button == null || header == null
                || inc == null || dec == null || progress == null) {
            throw new NullPointerException("Missing required view in fragment_question_rounds_per_month");
        }
        // The root must be a ConstraintLayout or the cast throws. Arguments map by position:
        // golfer to rightIcon, bucket to leftIcon, inc to tvIncrement, dec to tvDecrement and
        // progress to unitLabel.
        return new FragmentQuestionRoundsPerMonthBinding((ConstraintLayout) root, seekBar, golfer, bucket, button,
                QuestionWithProgressBinding.bind(header), inc, dec, progress);
    }
}
