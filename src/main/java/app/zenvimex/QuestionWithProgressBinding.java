package app.zenvimex;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;

/**
 * Binding of the question header the personal-info steps share (back, close, progress bar and the
 * question title), as included in the review and rounds-per-month layouts.
 */
public final class QuestionWithProgressBinding {
    public final RelativeLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivClose;
    public final ProgressBar progressBar;
    public final AppCompatTextView tvTitle;

    public QuestionWithProgressBinding(RelativeLayout root, AppCompatImageView ivBack, AppCompatImageView ivClose, ProgressBar progressBar, AppCompatTextView tvTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
    }

    /** The question title (the view accessors call it tvQuestion). */
    public AppCompatTextView getTvQuestion() {
        return tvTitle;
    }

    public static QuestionWithProgressBinding bind(View view) {
        AppCompatImageView ivBack = view.findViewById(R.id.ivBack);
        AppCompatImageView ivClose = view.findViewById(R.id.ivClose);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        AppCompatTextView tvTitle = view.findViewById(R.id.tvQuestion);
        if (ivBack == null || ivClose == null || progressBar == null || tvTitle == null) {
            throw new NullPointerException("Missing required view in question header");
        }
        return new QuestionWithProgressBinding((RelativeLayout) view, ivBack, ivClose, progressBar, tvTitle);
    }
}
