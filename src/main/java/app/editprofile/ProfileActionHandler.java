/*
 * Maps one Kotlin function-object entry point to several edit-profile screen actions, chosen by an
 * integer id fixed at construction. invoke casts its argument according to the id: a View goes to
 * onViewClicked, a seek-bar listener builder goes to configureSeekBar, and anything else is
 * treated as a DialogInterface. The save click reads the name, email, date, gender, handicap and
 * rounds fields from the activity. It records empty or malformed input in the view model's shared
 * validation ErrorData, re-posts that object so observers see the flags, and writes the profile
 * fields to the signed-in user's Firestore document only when no flag is set.
 */
package app.editprofile;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.callbacks2.FirebaseRepository;
import app.clubs.LazyUtils;
import app.golf.course.ErrorData;
import app.golf.overlay.AppConstants;
import app.golf.overlay.SingleEventLiveData;


import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.auth.login.LoginActivity;
import com.selrenix.precisionpro.presentation.editProfile.EditProfileActivity;

import java.util.HashMap;

import analytics.AnalyticsTracker;

// id 0-4 handle view clicks, 5/6 configure the seek bar listeners, any other id handles the re-login dialog.
public final class ProfileActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch each entry point takes; it never changes, so an instance always performs
     * the same action.
     */
    public final int id;
    /**
     * Activity whose views, view model and navigation every branch reads or changes.
     */
    public final EditProfileActivity activity;

    /**
     * super(1) declares a one-argument function, matching the single parameter that invoke
     * accepts.
     */
    public ProfileActionHandler(EditProfileActivity editProfileActivity, int id) {
        super(1);
        this.id = id;
        this.activity = editProfileActivity;
    }

    /**
     * invoke sends only ids 0-4 here; id 4, like any id outside 0-3, falls into the
     * female-selection branch.
     */
    public final void onViewClicked(View view) {
        boolean isEmpty;
        boolean isEmpty2;
        boolean isEmpty3;
        int id = this.id;
        EditProfileActivity editProfileActivity = this.activity;
        // Shared empty fallback, used both as the last name and as the date handed to the picker.
        String emptyText = "";
        switch (id) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker.logEvent("tapUserInfoEditSaveChanges");
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                String firstName = kotlin.text.StringsKt.trim(String.valueOf(((AppCompatEditText) editProfileActivity.getEtFullName()).getText())).toString();
                String lastName;
                // Splits the trimmed full name at its first space, e.g. "Ann Marie Lee":
                // substringBefore gives "Ann", its last index 2 plus 2 starts the cut at 4, and
                // the last name becomes "Marie Lee"; a name with no space stays whole as the first
                // name with an empty last name.
                if (kotlin.text.StringsKt.contains(firstName, " ", false)) {
                    String substringBefore = kotlin.text.StringsKt.substringBefore(firstName, " ", firstName);
                    lastName = firstName.substring(kotlin.text.StringsKt.getLastIndex(substringBefore) + 2, kotlin.text.StringsKt.getLastIndex(firstName) + 1);
                    firstName = substringBefore;
                } else {
                    lastName = emptyText;
                }
                Long dob;
                // While the button still shows the select-date placeholder no date was chosen, so
                // dob stays null; otherwise its text is turned into a Long by f_2.y.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(editProfileActivity.getBtnDOB().getText(), editProfileActivity.getString(R.string.select_date))) {
                    dob = Long.valueOf(com.bumptech.glide.f_2.y(editProfileActivity.getBtnDOB().getText().toString()));
                } else {
                    dob = null;
                }
                // Gender is null when neither button is selected; the female check runs second, so
                // female wins if both are selected.
                String gender = editProfileActivity.getBtnMale().isSelected() ? editProfileActivity.getString(R.string.male) : null;
                if (editProfileActivity.getBtnFemale().isSelected()) {
                    gender = editProfileActivity.getString(R.string.female);
                }
                // Handicap and rounds are parsed from the displayed labels, so a label that is not
                // a plain integer throws NumberFormatException before any validation runs.
                long parseLong = Long.parseLong(((AppCompatTextView) editProfileActivity.getTvHandicap()).getText().toString());
                int parseInt = Integer.parseInt(((AppCompatTextView) editProfileActivity.getTvRoundsPerMonth()).getText().toString());
                ObrarixEntryEvent viewModel = editProfileActivity.getViewModel();
                // The whole trimmed text is re-read for validation, so an emptiness check sees the
                // full name, not the split parts.
                String fullName = kotlin.text.StringsKt.trim(String.valueOf(((AppCompatEditText) editProfileActivity.getEtFullName()).getText())).toString();
                AppCompatEditText appCompatEditText = (AppCompatEditText) editProfileActivity.getEtEmail();
                String email = kotlin.text.StringsKt.trim(String.valueOf(appCompatEditText.getText())).toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullName, "fullName");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
                // Every flag below is set on whatever ErrorData this LiveData currently holds;
                // when it holds null each update is skipped.
                SingleEventLiveData singleEventLiveData = viewModel.validation;
                ErrorData errorData = (ErrorData) singleEventLiveData.getValue();
                if (errorData != null) {
                    isEmpty = fullName.length() == 0;
                    errorData.setFullNameEmpty(isEmpty);
                }
                ErrorData errorData2 = (ErrorData) singleEventLiveData.getValue();
                if (errorData2 != null) {
                    isEmpty2 = email.length() == 0;
                    errorData2.setEmailEmpty(isEmpty2);
                }
                ErrorData errorData3 = (ErrorData) singleEventLiveData.getValue();
                // Email format is checked only for a non-empty email; an empty email, or a missing
                // ErrorData, clears the format error so only the empty flag reports the problem.
                if (!(errorData3 != null ? errorData3.isEmailEmpty() : true)) {
                    ErrorData errorData4 = (ErrorData) singleEventLiveData.getValue();
                    if (errorData4 != null) {
                        isEmpty3 = LazyUtils.isValidEmail(email) ^ true;
                        errorData4.setEmailError(isEmpty3);
                    }
                } else {
                    ErrorData errorData5 = (ErrorData) singleEventLiveData.getValue();
                    if (errorData5 != null) {
                        errorData5.setEmailError(false);
                    }
                }
                // Setting the same object again notifies observers of the flags changed in place,
                // which mutation alone does not do.
                singleEventLiveData.setValue(singleEventLiveData.getValue());
                ErrorData errorData6 = (ErrorData) singleEventLiveData.getValue();
                // The save proceeds only when all three flags are false; here a null ErrorData
                // counts as no error, unlike the format check above.
                if (!(errorData6 != null ? errorData6.isFullNameEmpty() : false)) {
                    ErrorData errorData7 = (ErrorData) singleEventLiveData.getValue();
                    if (!(errorData7 != null ? errorData7.isEmailEmpty() : false)) {
                        ErrorData errorData8 = (ErrorData) singleEventLiveData.getValue();
                        if (!(errorData8 != null ? errorData8.isEmailError() : false)) {
                            ErrorData errorData9 = (ErrorData) singleEventLiveData.getValue();
                            if (errorData9 != null) {
                                errorData9.setFullNameEmpty(false);
                            }
                            ErrorData errorData10 = (ErrorData) singleEventLiveData.getValue();
                            if (errorData10 != null) {
                                errorData10.setEmailEmpty(false);
                            }
                            ErrorData errorData11 = (ErrorData) singleEventLiveData.getValue();
                            if (errorData11 != null) {
                                errorData11.setEmailError(false);
                            }
                            singleEventLiveData.setValue(singleEventLiveData.getValue());
                            ObrarixEntryEvent viewModel2 = editProfileActivity.getViewModel();
                            String newEmail = kotlin.text.StringsKt.trim(String.valueOf(((AppCompatEditText) editProfileActivity.getEtEmail()).getText())).toString();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newEmail, "email");
                            FirebaseUser firebaseUser = viewModel2.firebaseAuth.getCurrentUser();
                            // Records whether the entered email differs from the Firebase
                            // account's email; with no signed-in user any entered email counts as
                            // changed.
                            viewModel2.isEmailChanged = !kotlin.jvm.internal.Intrinsics.areEqual(newEmail, firebaseUser != null ? firebaseUser.getEmail() : null);
                            ObrarixEntryEvent viewModel3 = editProfileActivity.getViewModel();
                            // Trimming here removes a leading space left when the name had
                            // repeated spaces, e.g. "Ann  Lee" yields " Lee" before trimming.
                            String trimmedLastName = kotlin.text.StringsKt.trim(lastName).toString();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trimmedLastName, "lastName");
                            // Loading is raised before the asynchronous update starts;
                            // CameraCallback variants 0 and 1 are passed to the completion
                            // listener together with variant 7.
                            viewModel3.loading.setValue(Boolean.TRUE);
                            CameraCallback cameraCallback = new CameraCallback(viewModel3, 0);
                            CameraCallback cameraCallback2 = new CameraCallback(viewModel3, 1);
                            FirebaseRepository firebaseRepository = (FirebaseRepository) viewModel3.repository;
                            firebaseRepository.getClass();
                            HashMap hashMap = new HashMap();
                            FirebaseAuth firebaseAuth = firebaseRepository.firebaseAuth;
                            FirebaseUser firebaseUser2 = firebaseAuth.getCurrentUser();
                            // userId and the document id both come from the current user; with no
                            // signed-in user the document id becomes the text "null".
                            hashMap.put("userId", firebaseUser2 != null ? firebaseUser2.getUid() : null);
                            hashMap.put("firstName", firstName);
                            hashMap.put("lastName", trimmedLastName);
                            // gender and dob are put into the map even when null.
                            hashMap.put("gender", gender);
                            hashMap.put("dob", dob);
                            hashMap.put("roundsPerMonth", Integer.valueOf(parseInt));
                            hashMap.put("handicap", Long.valueOf(parseLong));
                            com.google.firebase.firestore.CollectionReference collection = firebaseRepository.firestore.collection("users");
                            FirebaseUser firebaseUser3 = firebaseAuth.getCurrentUser();
                            // Firestore update changes only the listed fields of an existing
                            // document and fails the task if that document does not exist; the
                            // email field is not part of this write.
                            collection.document(String.valueOf(firebaseUser3 != null ? firebaseUser3.getUid() : null)).update(hashMap).addOnCompleteListener(new app.callbacks2.StringResultListener(cameraCallback, cameraCallback2, 7));
                        }
                    }
                }
                return;
            }
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // Leaves the screen without saving anything.
                editProfileActivity.finish();
                return;
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                // The picker starts from the current date text, or from an empty string while the
                // placeholder is shown; its completion callback does nothing.
                String charSequence = editProfileActivity.getBtnDOB().getText().toString();
                String dateText = emptyText;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(charSequence, editProfileActivity.getString(R.string.select_date))) {
                    dateText = charSequence;
                }
                int defaultId = AppConstants.DEFAULT_ID;
                AnalyticsTracker.showDatePicker(editProfileActivity, view, dateText, () -> kotlin.Unit.INSTANCE);
                return;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                // Selecting male clears female so only one is selected, then swaps the golfer
                // illustration to match.
                editProfileActivity.getBtnMale().setSelected(true);
                editProfileActivity.getBtnFemale().setSelected(false);
                ((AppCompatImageView) editProfileActivity.getBinding().ivGolfer).setImageResource(R.drawable.ic_male_golfer_graphic);
                return;
            }
            // Reached for id 4 and for any id outside 0-3 that reaches this method.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                editProfileActivity.getBtnMale().setSelected(false);
                editProfileActivity.getBtnFemale().setSelected(true);
                ((AppCompatImageView) editProfileActivity.getBinding().ivGolfer).setImageResource(R.drawable.ic_female_golfer_graphic);
                return;
            }
        }
    }

    /**
     * Registers the progress callback in mode 0 for id 5 and mode 1 for any other id; invoke
     * routes ids 5 and 6 here.
     */
    public final void configureSeekBar(org.jetbrains.anko.sdk27.coroutines.__SeekBar_OnSeekBarChangeListener onSeekBarChangeBuilder) {
        int id = this.id;
        EditProfileActivity editProfileActivity = this.activity;
        switch (id) {
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSeekBarChangeBuilder, "$this$onSeekBarChangeListener");
                // The instance made with a null continuation serves only as a template; each
                // progress change builds a fresh copy through updateProgress.
                onSeekBarChangeBuilder.onProgressChanged(new ProgressUpdateAction(editProfileActivity, (kotlin.coroutines.Continuation) null, 0));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSeekBarChangeBuilder, "$this$onSeekBarChangeListener");
                onSeekBarChangeBuilder.onProgressChanged(new ProgressUpdateAction(editProfileActivity, (kotlin.coroutines.Continuation) null, 1));
                return;
        }
    }

    /**
     * The argument type must match the id; for example id 0 with a DialogInterface fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        EditProfileActivity editProfileActivity = this.activity;
        switch (id) {
            case 0:
                onViewClicked((View) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                onViewClicked((View) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                onViewClicked((View) obj);
                return kotlin.Unit.INSTANCE;
            case 3:
                onViewClicked((View) obj);
                return kotlin.Unit.INSTANCE;
            case 4:
                onViewClicked((View) obj);
                return kotlin.Unit.INSTANCE;
            case 5:
                configureSeekBar((org.jetbrains.anko.sdk27.coroutines.__SeekBar_OnSeekBarChangeListener) obj);
                return kotlin.Unit.INSTANCE;
            case 6:
                configureSeekBar((org.jetbrains.anko.sdk27.coroutines.__SeekBar_OnSeekBarChangeListener) obj);
                return kotlin.Unit.INSTANCE;
            default:
                // Ids 7 and up dismiss the dialog first, then open LoginActivity with the extra
                // set to true; this activity is left running.
                DialogInterface dialogInterface = (DialogInterface) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "it");
                dialogInterface.dismiss();
                Intent intent = new Intent(editProfileActivity, LoginActivity.class);
                intent.putExtra("extra_is_from_change_email_or_delete_account", true);
                editProfileActivity.startActivity(intent);
                return kotlin.Unit.INSTANCE;
        }
    }
}
