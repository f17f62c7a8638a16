/*
 * Reacts to LiveData updates for the profile editing screen, with observerType choosing how each
 * value is read: 0 treats it as a state object and dispatches on its type, 1 as a Boolean that
 * shows or hides the loader, and any other number as ErrorData from form validation. State updates
 * either show messages and dialogs, fill the form fields and graphics from a user, or forward
 * e-mail verification steps to the activity's viewModel.
 */
package app.editprofile

import android.view.View
import androidx.lifecycle.Observer
import app.clubs.LazyUtils
import app.slider.ErrorDialogType
import com.bumptech.glide.convertMillisToString
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.presentation.editProfile.EditProfileActivity
import app.golf.course.ErrorData

class EditProfileObserver(
    val activity: EditProfileActivity,
    val observerType: Int
) : Observer<Any> {
    /**
     * Branches 1 and else cast t without checking, so a value of another type there throws
     * ClassCastException.
     */
    override fun onChanged(t: Any) {
        when (observerType) {
            0 -> {
                // This when has no else branch, so a state of any unlisted type is ignored.
                when (t) {
                    is EmptyState -> {
                        LazyUtils.showMessage(
                            activity,
                            activity.getString(R.string.profile_saved_successfully)
                        )
                        activity.saveProfile()
                    }

                    is MessageState -> {
                        // Two-button dialog offering to log in again or dismiss; button presses go
                        // to a ProfileActionHandler built with the activity.
                        LazyUtils.showAlertDialog(
                            activity,
                            activity.getString(R.string.error),
                            t.message,
                            activity.getString(R.string.login_again),
                            activity.getString(R.string.okay),
                            ProfileActionHandler(activity, 7),
                            ErrorDialogType.TWO_BUTTONS,
                            false,
                            false,
                            448
                        )
                    }

                    is UserState -> {
                        val user = t.user
                        activity.etFullName.setText(user.fullName)
                        activity.etEmail.setText(user.email)
                        // Gender is compared with the localized male and female strings ignoring
                        // case; a value matching neither leaves both buttons' selection unchanged,
                        // and nothing here deselects a button.
                        user.gender?.let { gender ->
                            if (gender.equals(activity.getString(R.string.male), ignoreCase = true)) {
                                activity.btnMale.setSelected(true)
                            }
                            if (gender.equals(activity.getString(R.string.female), ignoreCase = true)) {
                                activity.btnFemale.setSelected(true)
                            }
                        }
                        // A dob of zero counts as unset; when it is non-zero the button shows
                        // dobInMillis formatted, not dob itself.
                        user.dob?.takeIf { it.toLong() != 0L }?.let {
                            activity.btnDOB.setText(user.dobInMillis.convertMillisToString())
                        }
                        // One Long feeds both the label, through getHandicapDisplayValue on the
                        // view model's current user, and the seek bar, which receives it narrowed
                        // to Int.
                        user.handicap?.let {
                            val handicap = it.toLong()
                            activity.tvHandicap.setText(
                                activity.viewModel.getCurrentUser().getHandicapDisplayValue(handicap)
                            )
                            activity.sbHandicap.setProgress(handicap.toInt())
                        }
                        user.roundsPerMonth?.let {
                            val roundsPerMonth = it.toLong()
                            activity.tvRoundsPerMonth.setText(roundsPerMonth.toString())
                            activity.sbRoundsPerMonth.setProgress(roundsPerMonth.toInt())
                        }
                        // The three images are set for every user, even when the fields above were
                        // null.
                        activity.binding.ivGolfer.setImageResource(user.golferGraphic)
                        activity.binding.ivBucket.setImageResource(user.getRoundsPerMonthGraphic())
                        activity.binding.ivClubs.setImageResource(user.getHandicapGraphic())
                    }

                    is ErrorState -> {
                        LazyUtils.showMessage(
                            activity,
                            activity.getString(R.string.profile_saved_successfully)
                        )
                        activity.saveProfile()
                    }

                    is NameState -> {
                        LazyUtils.showAlertDialog(
                            activity,
                            activity.getString(R.string.error),
                            t.name,
                            null,
                            ErrorDialogType.SINGLE_BUTTON,
                            116
                        )
                    }

                    is EmailChangeState -> {
                        // Sends the e-mail field's current text, trimmed, rather than any value
                        // carried by the state.
                        activity.viewModel.updateEmail(activity.etEmail.text.toString().trim())
                    }

                    is ClearedState -> {
                        activity.viewModel.clearEmailVerifiedFlag()
                    }

                    is CancelledState -> {
                        activity.viewModel.syncEmailToFirestore()
                    }

                    is BooleanState -> {
                        activity.viewModel.setEmailVerifiedFlag(t.value)
                    }
                }
            }

            1 -> {
                if (t as Boolean) {
                    activity.showLoader()
                } else {
                    activity.hideLoader()
                }
            }

            else -> {
                // Each error view is shown and focused when its check fails and hidden when it
                // passes.
                val errorData = t as ErrorData
                if (errorData.isFullNameEmpty) {
                    activity.tvFullNameError.visibility = View.VISIBLE
                    activity.tvFullNameError.requestFocus()
                } else if (!errorData.isFullNameEmpty) {
                    activity.tvFullNameError.visibility = View.GONE
                }

                // Emptiness is checked before format, so with both isEmailEmpty and isEmailError
                // true only the email_empty text appears; the view is hidden only when both flags
                // are false.
                if (errorData.isEmailEmpty) {
                    activity.emailErrorView.text =
                        activity.getString(R.string.email_empty)
                    activity.emailErrorView.visibility = View.VISIBLE
                    activity.emailErrorView.requestFocus()
                } else if (errorData.isEmailError) {
                    activity.emailErrorView.text =
                        activity.getString(R.string.please_enter_valid_email)
                    activity.emailErrorView.visibility = View.VISIBLE
                    activity.emailErrorView.requestFocus()
                } else if (!errorData.isEmailEmpty && !errorData.isEmailError) {
                    activity.emailErrorView.visibility = View.GONE
                }
            }
        }
    }
}
