/*
 * Holds the views of the date-of-birth question as final fields, filled once by the constructor;
 * nothing here looks views up, so the caller must find each view and pass it in.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityAboutUsBinding;

/**
 * Binding of the date-of-birth question (R.layout.fragment_question_age): continue and date
 * buttons, the golfer image and the question header.
 */
public final class FragmentQuestionAgeBinding {
    public final ConstraintLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatImageView imageView;
    public final ActivityAboutUsBinding layoutQuestion;

    public FragmentQuestionAgeBinding(ConstraintLayout root, AppCompatButton btnContinue, AppCompatButton btnDOB, AppCompatImageView ivGender, ActivityAboutUsBinding layoutQuestion) {
        this.root = root;
        // firstButton holds the continue button and secondButton the date-of-birth button,
        // following the constructor's parameter order.
        this.firstButton = btnContinue;
        this.secondButton = btnDOB;
        this.imageView = ivGender;
        this.layoutQuestion = layoutQuestion;
    }
}
