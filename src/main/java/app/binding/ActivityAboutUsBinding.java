package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;

/**
 * Binding of the question header shared by the personal-info questions (layoutQuestion): back and
 * close icons, the step progress bar and the question text.
 */
public final class ActivityAboutUsBinding {
    public final RelativeLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivClose;
    public final ProgressBar progressBar;
    public final AppCompatTextView tvQuestion;

    public ActivityAboutUsBinding(RelativeLayout root, AppCompatImageView ivBack, AppCompatImageView ivClose, ProgressBar progressBar, AppCompatTextView tvQuestion) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.tvQuestion = tvQuestion;
    }

    /**
     * Looks the views up in order; the exception names the first one that is missing.
     */
    public static ActivityAboutUsBinding bind(View view) {
        int id = R.id.ivBack;
        AppCompatImageView ivBack = view.findViewById(id);
        if (ivBack != null) {
            id = R.id.ivClose;
            AppCompatImageView ivClose = view.findViewById(id);
            if (ivClose != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = view.findViewById(id);
                if (progressBar != null) {
                    id = R.id.tvQuestion;
                    AppCompatTextView tvQuestion = view.findViewById(id);
                    if (tvQuestion != null) {
                        return new ActivityAboutUsBinding((RelativeLayout) view, ivBack, ivClose, progressBar, tvQuestion);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
