/*
 * Shows the signed-in user's profile and opens the profile editor from it. A user parcelled under
 * "profile_user_info" inside the "EXTRA_VALUE_BUNDLE" extra seeds the view model, and then a
 * user-info request and a refresh run. LiveData observers send each user to bindUser and switch
 * the loader on or off. Edited users come back through onActivityResult, which stores the user,
 * marks it as updated, rebinds the views and may open email verification. onBackPressed later
 * returns that updated user to the caller in the same bundle layout.
 */
package com.selrenix.precisionpro.presentation.userInfo

import com.selrenix.precisionpro.presentation.editProfile.EditProfileActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import analytics.AnalyticsTracker
import app.base.DeviceConnectionActivity
import app.base.ViewModelFactory
import util.AppComponents
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.User
import com.selrenix.precisionpro.di.MainComponent
import com.selrenix.precisionpro.presentation.signUpFlow.EmailVerificationActivity
import com.selrenix.precisionpro.utils.DateExtensions
import com.selrenix.precisionpro.utils.clickWith
import com.selrenix.precisionpro.utils.execute
import databinding.ActivityUserInfoBinding
import javax.inject.Inject
import userinfo.UserInfoViewModel

class UserInfoActivity : DeviceConnectionActivity() {
    private lateinit var binding: ActivityUserInfoBinding
    /**
     * The factory lambda runs only on first access of viewModel, so viewModelFactory must already
     * be injected by then or the lateinit read throws.
     */
    private val viewModel: UserInfoViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * These view lookups are lazy because binding is only assigned in onCreate, and reading any of
     * them before that fails on the uninitialized lateinit binding.
     */
    private val bucketImage: AppCompatImageView by lazy {
        binding.activityUserInfoBucketImage
    }

    private val handicapImage : AppCompatImageView by lazy {
        binding.activityUserInfoClubsImage
    }

    private val golferImage: AppCompatImageView by lazy {
        binding.activityUserInfoGolferImage
    }

    private val backImage: AppCompatImageView by lazy {
        binding.authHeaderTransparent.ivBack
    }

    private val emailVerifyImage: AppCompatImageView by lazy {
        binding.ivEmailVerify
    }

    private val dobText: AppCompatTextView by lazy {
        binding.tvDOB
    }

    private val editProfileText: TextView by lazy {
        binding.tvEditProfile
    }

    private val emailText: AppCompatTextView by lazy {
        binding.tvEmail
    }

    private val genderText: AppCompatTextView by lazy {
        binding.tvGender
    }

    private val handicapText: AppCompatTextView by lazy {
        binding.tvHandicap
    }

    private val nameText: AppCompatTextView by lazy {
        binding.tvName
    }

    private val roundsText: AppCompatTextView by lazy {
        binding.tvRoundsPerMonth
    }

    /**
     * Fills viewModelFactory through the main component, which has to happen before viewModel is
     * first used.
     */
    override fun initViews() {
        injectActivity()
    }

    override fun unregisterListeners() {
        AppComponents.get()
    }

    private fun injectActivity() {
        AppComponents.get().mainComponent.inject(this)
    }

    /**
     * Writes each present field into its view. A null field leaves the earlier text in place, so
     * binding a partial user does not blank values shown by a previous bind.
     */
    private fun bindUser(user: User) {
        nameText.text = user.fullName
        emailText.text = user.email

        if (user.gender != null) {
            // The comparison ignores case, so "MALE" and "male" both match the male string. Any
            // other non-null value shows the female label.
            if (user.gender.equals(getString(R.string.male), true)) {
                genderText.text = getString(R.string.male_capital)
            } else {
                genderText.text = getString(R.string.female_capital)
            }
        }

        // A dob of 0 is treated like a missing one and shows no date. The formatted text comes
        // from dobInMillis, not from dob.
        if (user.dob != null && user.dob != 0L) {
            dobText.text = DateExtensions.getFormattedDOBDateInMillis(user.dobInMillis)
        }

        if (user.handicap != null) {
            val handicap =
                "${viewModel.user.getHandicapDisplayValue(user.handicap!!)} ${getString(R.string.handicap)}"
            handicapText.text = handicap
        }

        if (user.roundsPerMonth != null) {
            // Only exactly 1 takes the singular hint: 1 gives "1" plus the singular text, and 4
            // gives "4" plus the plural text.
            val rounds = if (user.roundsPerMonth == 1L) {
                getString(R.string.hint_round_per_month)
            } else {
                getString(R.string.hint_rounds_per_month)
            }

            roundsText.text = "${user.roundsPerMonth} $rounds"
        }

        // The three images are set every time, even when the text fields above were skipped. The
        // user's own getters pick each resource.
        golferImage.setImageResource(user.golferGraphic)
        bucketImage.setImageResource(user.getRoundsPerMonthGraphic())
        handicapImage.setImageResource(user.getHandicapGraphic())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 102 is the request code used to open EditProfileActivity, and 202 is the result code it
        // sends back with the edited user. onBackPressed sends the same 202 to this screen's own
        // caller.
        if (requestCode == 102 && resultCode == 202) {
            val bundle = data?.getBundleExtra("EXTRA_VALUE_BUNDLE")
            // A missing bundle or parcel falls back to an empty User(), which is still stored,
            // marked updated and bound.
            val user = bundle?.getParcelable("profile_user_info") ?: User()
            viewModel.user = user
            viewModel.setUser(user)
            viewModel.userUpdated = true
            bindUser(user)
            val isLaunchEmailVerification = data?.getBooleanExtra("extra_is_launch_email_verification", false) ?: false
            if (isLaunchEmailVerification) {
                val intent = Intent(this, EmailVerificationActivity::class.java)
                intent.putExtra("extra_is_from_user_info", true)
                // Request code 219 is matched by the RESULT_OK branch below.
                startActivityForResult(intent , 219)
            }
        } else if (requestCode == 219 && resultCode == Activity.RESULT_OK) {
            // After verification the screen reloads: a refresh runs, then a fresh request whose
            // result goes to onUserInfoLoaded.
            viewModel.refresh()
            getEditUserInfo(viewModel)
        }
    }

    // Loads the current user info and hands the result to the view model
    private fun getEditUserInfo(viewModel: UserInfoViewModel) {
        // The second lambda is the failure callback and does nothing, so a failed load leaves the
        // displayed user unchanged.
        viewModel.userInfoRequest.execute({ viewModel.onUserInfoLoaded(it) }, {})
    }

    override fun onBackPressed() {
        // Only after an edit has come back is the user returned, in the same bundle and key layout
        // that onCreate reads. Otherwise the screen finishes without setting a result.
        if(viewModel.userUpdated) {
            val bundle = Bundle()
            bundle.putParcelable("profile_user_info", viewModel.user)
            val returnIntent = Intent()
            returnIntent.putExtra("EXTRA_VALUE_BUNDLE", bundle)
            setResult(202, returnIntent)
            finish()
        } else {
            finish()
        }
    }

    /** The loader dialog stays up while the view model is loading or has calls pending. */
    fun onLoadingStateChanged(loading: Boolean?, pendingCalls: Int) {
        // For example, loading false with 2 pending calls keeps the loader shown, while null
        // loading with 0 pending calls hides it.
        if (loading == true || pendingCalls > 0) showLoader() else hideLoader()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        AnalyticsTracker.logEvent("User Info Page")

        val bundle = intent.getBundleExtra("EXTRA_VALUE_BUNDLE")
        // The safe cast means a missing or wrongly typed parcel leaves the view model untouched
        // instead of throwing.
        val user = bundle?.getParcelable("profile_user_info") as? User
        user?.apply {
            viewModel.user = this
            viewModel.setUser(this)
        }
        // This request runs whether or not a user arrived in the intent.
        getEditUserInfo(viewModel)
        backImage clickWith {
            onBackPressed()
        }

        editProfileText clickWith {
            val bdl = Bundle()
            // The editor receives the current view-model user, and its answer arrives in
            // onActivityResult under request code 102.
            bdl.putParcelable("profile_user_info", viewModel.user)

            startActivityForResult(Intent(this, EditProfileActivity::class.java).apply {
                putExtra("EXTRA_VALUE_BUNDLE", bdl)
            }, 102)
        }

        // Every user the view model emits is rebound, including the one set from the intent above.
        viewModel.getUserLiveData().observe(this, {
            bindUser(it)
        })

        viewModel.getLoadingLiveData().observe(this, {
            // The pending-call count is read only when the loading value changes, so a change in
            // the count alone does not update the loader.
            onLoadingStateChanged(
                it, viewModel.pendingCallsCount()
            )
        })
        viewModel.refresh()
    }
}
