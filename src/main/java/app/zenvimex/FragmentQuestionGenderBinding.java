/*
 * Holds the gender question's views in fields with positional names. It has no inflate or bind, so
 * the caller looks the views up and passes them to the constructor in order.
 */
package app.zenvimex;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityAboutUsBinding;

/**
 * View binding of fragment_question_gender, built by GenderFragment.onCreateView: continue, female
 * and male buttons, the two golfer images and the question header, named as ViewAccessorTwo
 * indexes them.
 */
public final class FragmentQuestionGenderBinding {
    public final ConstraintLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final ActivityAboutUsBinding layoutQuestion;

    /**
     * Parameters map by position: btnContinue to firstButton, btnFemale to secondButton, btnMale
     * to thirdButton, ivFemale to firstImage and ivGender to secondImage. No argument is checked
     * for null.
     */
    public FragmentQuestionGenderBinding(ConstraintLayout root, AppCompatButton btnContinue, AppCompatButton btnFemale, AppCompatButton btnMale, AppCompatImageView ivFemale, AppCompatImageView ivGender, ActivityAboutUsBinding layoutQuestion) {
        this.root = root;
        this.firstButton = btnContinue;
        this.secondButton = btnFemale;
        this.thirdButton = btnMale;
        this.firstImage = ivFemale;
        this.secondImage = ivGender;
        this.layoutQuestion = layoutQuestion;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
