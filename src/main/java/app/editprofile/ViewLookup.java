/*
 * Returns one view from the activity's ProfileBinding, or the activity's view-model factory, as
 * picked by an id fixed at construction. invoke sends ids 0-2 and 9 to imageView, 3-6 to button,
 * 7-8 to editText and 12-19 to textView, and returns the two bars for 10 and 11 itself. Any other
 * id, negative ones included, returns the factory. Every path reads the activity's binding field
 * when called, so binding must be set before the first lookup; a null binding makes Intrinsics
 * throw UninitializedPropertyAccessException naming "binding". Each helper's default branch
 * answers the last id of its range, so a helper called directly with an id outside that range
 * returns its last view.
 */
package app.editprofile;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.ViewModelFactory;
import app.ui.binding.ProfileBinding;

import com.selrenix.precisionpro.presentation.editProfile.EditProfileActivity;

// Lazy delegate body; id selects which binding view (or the view model factory) is returned.
public final class ViewLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed per instance, so repeated calls always resolve the same view.
     */
    public final int id;
    /**
     * Source of the binding and factory fields; they are read on each call, not when the instance
     * is built.
     */
    public final EditProfileActivity activity;

    /**
     * super(0) declares a no-argument function, matching invoke().
     */
    public ViewLookup(EditProfileActivity editProfileActivity, int id) {
        super(0);
        this.id = id;
        this.activity = editProfileActivity;
    }

    /**
     * Serves ids 3-6; id 6, and any other id when called directly, takes the default and returns
     * the fourth button.
     */
    public final AppCompatButton button() {
        int id = this.id;
        EditProfileActivity editProfileActivity = this.activity;
        switch (id) {
            case 3:
                ProfileBinding profileBinding = editProfileActivity.binding;
                if (profileBinding != null) {
                    return profileBinding.firstButton;
                }
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it never runs and only ends the branch for the compiler.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                ProfileBinding profileBinding2 = editProfileActivity.binding;
                if (profileBinding2 != null) {
                    return profileBinding2.secondButton;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                ProfileBinding profileBinding3 = editProfileActivity.binding;
                if (profileBinding3 != null) {
                    return profileBinding3.thirdButton;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ProfileBinding profileBinding4 = editProfileActivity.binding;
                if (profileBinding4 != null) {
                    return profileBinding4.fourthButton;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Serves ids 7 and 8; id 8, like any id other than 7, returns the full-name field.
     */
    public final AppCompatEditText editText() {
        int id = this.id;
        EditProfileActivity editProfileActivity = this.activity;
        switch (id) {
            case 7:
                ProfileBinding profileBinding = editProfileActivity.binding;
                if (profileBinding != null) {
                    return profileBinding.etEmail;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ProfileBinding profileBinding2 = editProfileActivity.binding;
                if (profileBinding2 != null) {
                    return profileBinding2.etFullName;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Serves ids 0, 1, 2 and 9; id 9, like any id outside 0-2, returns the toolbar's back icon.
     */
    public final AppCompatImageView imageView() {
        int id = this.id;
        EditProfileActivity editProfileActivity = this.activity;
        switch (id) {
            case 0:
                ProfileBinding profileBinding = editProfileActivity.binding;
                if (profileBinding != null) {
                    // Id 0 gives the bucket image, which the rounds-per-month step and progress
                    // code also update.
                    return profileBinding.ivBucket;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ProfileBinding profileBinding2 = editProfileActivity.binding;
                if (profileBinding2 != null) {
                    // Id 1 gives the clubs image, which the handicap step and progress code also
                    // update.
                    return profileBinding2.ivClubs;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ProfileBinding profileBinding3 = editProfileActivity.binding;
                if (profileBinding3 != null) {
                    return profileBinding3.ivGolfer;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ProfileBinding profileBinding4 = editProfileActivity.binding;
                if (profileBinding4 != null) {
                    // Reached through the nested toolbar binding, not a direct binding field.
                    return profileBinding4.toolbar.backIcon;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Serves ids 12-19; id 19, like any id outside 12-18, returns the rounds-per-month label.
     */
    public final AppCompatTextView textView() {
        int id = this.id;
        EditProfileActivity editProfileActivity = this.activity;
        switch (id) {
            case 12:
                ProfileBinding profileBinding = editProfileActivity.binding;
                if (profileBinding != null) {
                    return profileBinding.firstTextView;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 13:
                ProfileBinding profileBinding2 = editProfileActivity.binding;
                if (profileBinding2 != null) {
                    return profileBinding2.secondTextView;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 14:
                ProfileBinding profileBinding3 = editProfileActivity.binding;
                if (profileBinding3 != null) {
                    return profileBinding3.thirdTextView;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 15:
                ProfileBinding profileBinding4 = editProfileActivity.binding;
                if (profileBinding4 != null) {
                    return profileBinding4.fourthTextView;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 16:
                ProfileBinding profileBinding5 = editProfileActivity.binding;
                if (profileBinding5 != null) {
                    // Id 16 gives the handicap label.
                    return profileBinding5.tvHandicap;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 17:
                ProfileBinding profileBinding6 = editProfileActivity.binding;
                if (profileBinding6 != null) {
                    return profileBinding6.sixthTextView;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 18:
                ProfileBinding profileBinding7 = editProfileActivity.binding;
                if (profileBinding7 != null) {
                    return profileBinding7.seventhTextView;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ProfileBinding profileBinding8 = editProfileActivity.binding;
                if (profileBinding8 != null) {
                    return profileBinding8.tvRoundsPerMonth;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * The id is read again here; ids outside 0-19 fall through to the factory branch.
     */
    @Override
    public final Object invoke() {
        int id = this.id;
        EditProfileActivity editProfileActivity = this.activity;
        switch (id) {
            case 0:
                return imageView();
            case 1:
                return imageView();
            case 2:
                return imageView();
            case 3:
                return button();
            case 4:
                return button();
            case 5:
                return button();
            case 6:
                return button();
            case 7:
                return editText();
            case 8:
                return editText();
            case 9:
                return imageView();
            case 10:
                // Ids 10 and 11 return the two bars straight from the binding, without a typed
                // helper.
                ProfileBinding profileBinding = editProfileActivity.binding;
                if (profileBinding != null) {
                    return profileBinding.firstBar;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 11:
                ProfileBinding profileBinding2 = editProfileActivity.binding;
                if (profileBinding2 != null) {
                    return profileBinding2.secondBar;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 12:
                return textView();
            case 13:
                return textView();
            case 14:
                return textView();
            case 15:
                return textView();
            case 16:
                return textView();
            case 17:
                return textView();
            case 18:
                return textView();
            case 19:
                return textView();
            default:
                // The factory is kept in the activity's repository field; if that field is null
                // the exception names editProfileVMFactory instead.
                ViewModelFactory viewModelFactory = editProfileActivity.repository;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editProfileVMFactory");
                throw null;
        }
    }
}
