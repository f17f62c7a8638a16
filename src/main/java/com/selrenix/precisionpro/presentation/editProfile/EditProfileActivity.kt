/*
 * Lets the user edit a profile (name, gender, birth date, handicap and rounds per month) and sends
 * the edited user back to the caller. onCreate reads a User from the launching intent, gives it to
 * the view model, wires the controls and then subscribes to three view-model streams. saveProfile
 * copies the controls back into the view model's user and finishes with result code 202, putting
 * the user in a bundle under the same keys it was read from. For handicap and rounds, the seek
 * bars and their text labels are kept in step, and saveProfile reads the labels.
 */
package com.selrenix.precisionpro.presentation.editProfile

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.DeviceConnectionActivity
import app.base.ViewModelFactory
import util.AppComponents
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.User
import com.selrenix.precisionpro.di.MainComponent
import com.selrenix.precisionpro.views.CustomSeekBar
import com.selrenix.precisionpro.views.SimpleSeekBar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.ui.binding.ProfileBinding
import app.editprofile.EditProfileObserver
import com.bumptech.glide.convertMillisToString
import app.editprofile.ObrarixEntryEvent as LayupEntryEvent
import java.util.Calendar
import javax.inject.Inject

class EditProfileActivity : DeviceConnectionActivity() {
    lateinit var binding: ProfileBinding

    /**
     * Created lazily on first access through the repository factory, so the injection in initViews
     * must have run before anything reads viewModel.
     */
    val viewModel: LayupEntryEvent by viewModels { repository }

    @Inject
    lateinit var repository: ViewModelFactory

    override fun initViews() {
        AppComponents.get().mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView(binding.root) installs the binding's hierarchy, so the lazy findViewById
        // fields below resolve against the same views as binding and must not be read before this
        // line.
        binding = ProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsTracker.logEvent("Edit User Info Page")

        // Only a non-null User stored under "profile_user_info" is accepted; if the bundle or the
        // entry is missing, setUser is skipped and the view model keeps whatever user it already
        // has.
        var fetchedUser: User? = null
        intent.getBundleExtra("EXTRA_VALUE_BUNDLE")?.let {
            val getValue = it.getParcelable<User>("profile_user_info")
            if (getValue is User) {
                fetchedUser = getValue
            }
        }
        fetchedUser?.let {
            viewModel.setUser(it)
        }

        // << [Step 1] >> Back Button Click
        com.bumptech.glide.f_2.c0(ivBack) {
            onBackPressedDispatcher.onBackPressed()
        }

        // << [Step 2] >> DOB Button Click
        com.bumptech.glide.f_2.c0(btnDOB) {
            // 1. Create Date Picker Dialog
            // 2. Register callback
            // 3. Update DOB value
            val calendar = Calendar.getInstance()
            // The picker opens on today's date. The callback sets only year, month and day on the
            // same Calendar, so the current time of day stays in timeInMillis. Month is
            // zero-based: picking 14 March passes month 2.
            val picker = DatePickerDialog.newInstance(
                { _, year, month, day ->
                    btnDOB.setText(calendar.apply { set(year, month, day) }.timeInMillis.convertMillisToString())
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            picker.show(supportFragmentManager, "DOB")
        }

        // << [Step 3] >> Press on Male button
        com.bumptech.glide.f_2.c0(btnMale) {
            btnMale.isSelected = true
            btnFemale.isSelected = false
        }

        // << [Step 4] >> Press on Female button
        com.bumptech.glide.f_2.c0(btnFemale) {
            btnFemale.isSelected = true
            btnMale.isSelected = false
        }

        // << [Step 5] >> Decrement
        tvDecrementHandicap.setOnClickListener {
            val value = binding.sbHandicap.progress

            // Floor of 1. From progress 2 the value drops to 1, but from 1 the check (0 > 0) fails
            // and nothing changes.
            if ((value - 1) > 0) {
                binding.sbHandicap.progress = value - 1
                binding.tvHandicap.text = "${value - 1}"
            }
        }
        tvDecrementRoundPerMonth.setOnClickListener {
            val value = binding.sbRoundsPerMonth.progress

            // Same floor of 1 as the handicap decrement. A progress of 1 is stopped by both
            // conditions.
            if ((value - 1) > 0 && value != 1) {
                binding.sbRoundsPerMonth.progress = value - 1
                binding.tvRoundsPerMonth.text = "${value - 1}"
            }
        }

        // << [Step 6] >> Update Seek bar value
        com.bumptech.glide.c_2.R(sbHandicap) {
            binding.tvHandicap.text = it.toString()
        }
        com.bumptech.glide.c_2.R(sbRoundsPerMonth) {
            // Every value except 0 is copied. When the bar reaches 0, the label keeps its previous
            // text, so the label that saveProfile reads never shows 0 from this listener.
            if (it >= 1 || it < 0) {
                binding.tvRoundsPerMonth.text = it.toString()
            }
        }

        // << [Step 6] >> Increment
        tvIncrementHandicap.setOnClickListener {
            val value = binding.sbHandicap.progress
            // Ceiling of 30. From 29 the value becomes 30, and from 30 the tap is ignored.
            if ((value + 1) <= 30) {
                binding.sbHandicap.progress = value + 1
                binding.tvHandicap.text = "${value + 1}"
            }
        }
        tvIncrementRoundPerMonth.setOnClickListener {
            val value = binding.sbRoundsPerMonth.progress
            // Also a ceiling of 30, written as an exclusive bound of 31.
            if ((value + 1) < 31) {
                binding.sbRoundsPerMonth.progress = value + 1
                binding.tvRoundsPerMonth.text = "${value + 1}"
            }
        }

        // << [Step 8] >> Save the data
        // The edit-user-info save (ProfileActionHandler 0) writes the profile; its EmptyState runs saveProfile.
        com.bumptech.glide.f_2.c0(btnSaveChanges, app.editprofile.ProfileActionHandler(this, 0))

        // Subscribes only after every view and listener is set, so values delivered at once by the
        // observers find the controls ready.
        observeViewModelEvents()
    }

    fun saveProfile() {
        // Changes the view model's user object in place, then sets it back and returns it.
        val user = viewModel.getUser()

        val fullName = etFullName.text.toString().trim()

        // Splits at the first space of the trimmed text. "Ann Lee Smith" gives firstName "Ann",
        // and substring(4) gives lastName "Lee Smith". A name with no space leaves lastName empty.
        if (fullName.contains(" ")) {
            user.firstName = fullName.substringBefore(" ")
            user.lastName = fullName.substring(user.firstName!!.count() + 1).trim()
        } else {
            user.firstName = fullName
            user.lastName = ""
        }

        // If neither gender button is selected, user.gender keeps its earlier value. The male and
        // female handlers keep at most one button selected.
        if (btnMale.isSelected) {
            user.gender = getString(R.string.male_capital)
        }

        if (btnFemale.isSelected) {
            user.gender = getString(R.string.female_capital)
        }

        // The button still showing the select_date placeholder means no date was chosen, so dob is
        // left as it was.
        if (btnDOB.text.toString() != getString(R.string.select_date)) {
            user.dob = com.bumptech.glide.f_2.y(btnDOB.text.toString())
        }

        // Reads the label text rather than the seek bar. toLong throws NumberFormatException
        // unless the label holds only digits.
        user.handicap = tvHandicap.text.toString().toLong()
        user.roundsPerMonth = tvRoundsPerMonth.text.toString().toLong()

        viewModel.setUser(user)

        val bundle = Bundle().apply {
            putParcelable("profile_user_info", user)
        }

        // The caller receives the user under the same "EXTRA_VALUE_BUNDLE" / "profile_user_info"
        // keys this activity reads. It also receives the view model's launchEmailVerification
        // flag.
        val intent = Intent().apply {
            putExtra("EXTRA_VALUE_BUNDLE", bundle)
            putExtra("extra_is_launch_email_verification", viewModel.launchEmailVerification)
        }

        setResult(202, intent)
        finish()
    }

    private fun observeViewModelEvents() {
        // Each stream gets its own EditProfileObserver, distinguished by index 0, 1 or 2. Because
        // they observe with this activity as lifecycle owner, callbacks stop when the activity is
        // destroyed.
        viewModel.profileState.observe(this, EditProfileObserver(this, 0))
        viewModel.errorState.observe(this, EditProfileObserver(this, 1))
        viewModel.emailState.observe(this, EditProfileObserver(this, 2))
    }

    override fun unregisterListeners() {
        // Nothing to release; only resolves the application instance
        AppComponents.get()
    }

    private val bucketImage by lazy {
        findViewById<AppCompatImageView>(R.id.activity_edit_profile_bucket_image)
    }

    private val clubsImage by lazy {
        findViewById<AppCompatImageView>(R.id.activity_edit_profile_clubs_image)
    }

    private val golferImage by lazy {
        findViewById<AppCompatImageView>(R.id.activity_edit_profile_golfer_image)
    }

    val btnDOB by lazy { findViewById<AppCompatButton>(R.id.btnDOB) }

    val btnFemale by lazy { findViewById<AppCompatButton>(R.id.btnFemale) }

    val btnMale by lazy { findViewById<AppCompatButton>(R.id.btnMale) }

    private val btnSaveChanges by lazy { findViewById<AppCompatButton>(R.id.btnSaveChanges) }

    val etEmail by lazy { findViewById<AppCompatEditText>(R.id.etEmail) }

    val etFullName by lazy { findViewById<AppCompatEditText>(R.id.etFullName) }

    private val ivBack by lazy { findViewById<AppCompatImageView>(R.id.ivBack) }

    val sbHandicap by lazy { findViewById<CustomSeekBar>(R.id.sbHandicap) }

    val sbRoundsPerMonth by lazy { findViewById<SimpleSeekBar>(R.id.sbRoundsPerMonth) }

    private val tvDecrementHandicap by lazy {
        findViewById<AppCompatTextView>(R.id.tvDecrementHandicap)
    }

    private val tvDecrementRoundPerMonth by lazy {
        findViewById<AppCompatTextView>(R.id.tvDecrementRoundPerMonth)
    }

    /**
     * internal rather than public, unlike the other error label, so only code in this module can
     * read it.
     */
    internal val emailErrorView by lazy { findViewById<AppCompatTextView>(R.id.tvEmailError) }

    val tvFullNameError by lazy { findViewById<AppCompatTextView>(R.id.tvFullNameError) }

    val tvHandicap by lazy { findViewById<AppCompatTextView>(R.id.tvHandicap) }

    private val tvIncrementHandicap by lazy {
        findViewById<AppCompatTextView>(R.id.tvIncrementHandicap)
    }

    private val tvIncrementRoundPerMonth by lazy {
        findViewById<AppCompatTextView>(R.id.tvIncrementRoundPerMonth)
    }

    val tvRoundsPerMonth by lazy { findViewById<AppCompatTextView>(R.id.tvRoundsPerMonth) }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
