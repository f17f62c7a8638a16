/*
 * Shows a product registration form. It is filled either from a past registration passed in the
 * launching intent's bundle, or from the user's cached profile, which is then refreshed from the
 * remote repository. A country picker switches the state input between a US-states spinner and a
 * free-text field, and records the choice in viewModel.hasFooter. On submit, validateForm writes
 * per-field flags into viewModel.errorData and re-posts it, so its observer can set each field's
 * activated state. Only a fully valid form reaches viewModel.registerProduct, whose outcome comes
 * back through STATE_LIVE_DATA as a success or error dialog. Dependency injection goes through a
 * component shared in PPGApplication.componentManager: initViews creates it if missing, and
 * unregisterListeners clears it.
 */
package com.selrenix.precisionpro.presentation.productRegistration

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.AdapterView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import app.base.DeviceConnectionActivity
import app.base.ViewModelFactory
import databinding.ActivityProductRegistrationBinding
import injection.ProductRegistrationModule
import app.productregistration.ProductRegistrationViewModel
import app.productregistration.ProductSpinnerAdapter
import app.productregistration.UserState
import app.productregistration.NewRegistrationState
import app.productregistration.UpdateRegistrationState
import app.productregistration.ErrorState
import app.productregistration.ProductRegistrationHandler
import app.clubs.LazyUtils
import app.slider.ErrorDialogType
import utils.isValidEmail

import com.bumptech.glide.formatDate
import com.bumptech.glide.onSingleClick
import com.bumptech.glide.usStatesArray
import com.hbb20.CountryCodePicker
import com.selrenix.precisionpro.PPGApplication
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.RegisteredProductInfoData
import com.selrenix.precisionpro.di.MainComponent

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class ProductRegistrationActivity : DeviceConnectionActivity() {

    /**
     * Inflated in onCreate and set as the content view. The fields below still look their views up
     * with findViewById against that content.
     */
    lateinit var binding: ActivityProductRegistrationBinding
    /**
     * Factory for viewModel. It is read only when viewModel is first accessed, so inject must have
     * run before then, or the lateinit access throws.
     */
    @Inject
    lateinit var presenter: ViewModelFactory

    /**
     * Each view is looked up on first use. None may be touched before setContentView in onCreate,
     * because the lookup would find no view for the non-null type.
     */
    private val tvTitle: AppCompatTextView by lazy { findViewById(R.id.tvTitle) }
    private val btnSubmit: AppCompatButton by lazy { findViewById(R.id.btnSubmit) }
    private val ivBack: AppCompatImageView by lazy {
        findViewById(R.id.ivBack) }
    private val firstName: AppCompatEditText by lazy { findViewById(
        R.id.etFirstName) }
    private val lastName: AppCompatEditText by lazy { findViewById(
        R.id.etLastName) }
    private val email: AppCompatEditText by lazy { findViewById(
        R.id.etEmail) }
    private val serialNumber: AppCompatEditText by lazy {
        findViewById(R.id.etSerialNumber) }
    private val city: AppCompatEditText by lazy { findViewById(
        R.id.etCity) }
    private val state: AppCompatEditText by lazy { findViewById(R.id.
        etState) }
    private val description: AppCompatTextView by lazy {
        findViewById(R.id.tvDescription) }
    private val tvDatePurchased: AppCompatTextView by lazy {
        findViewById(R.id.tvDatePurchased) }
    private val tvCountryName: AppCompatTextView by lazy {
        findViewById(R.id.tvCountryName) }
    private val countryCodePicker: CountryCodePicker by lazy {
        findViewById(R.id.countryCodePicker) }
    private val productPurchasedSpinner: AppCompatSpinner by lazy {
        findViewById(R.id.productPurchasedSpinner) }
    private val usStatesSpinner: AppCompatSpinner by lazy {
        findViewById(R.id.usStatesSpinner) }

    /**
     * Built on first access from presenter. The ViewModel outlives configuration changes, so
     * values stored in it, such as statesArray or selectedOption, survive them.
     */
    val viewModel: ProductRegistrationViewModel by viewModels { presenter }

    /**
     * Reuses the productRegistrationComponent already held by the application-wide
     * componentManager, or builds one from appComponent. The non-null assertion below relies on
     * that assignment.
     */
    override fun initViews() {
        val componentManager = PPGApplication.componentManager
        if (componentManager.productRegistrationComponent == null) {
            componentManager.productRegistrationComponent =
                (componentManager.appComponent as MainComponent)
                    .productRegistrationComponent(ProductRegistrationModule())
        }
        componentManager.productRegistrationComponent!!.inject(this)
    }

    /**
     * Drops the shared component, so the next initViews builds a fresh one.
     */
    override fun unregisterListeners() {
        PPGApplication.componentManager.productRegistrationComponent = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tvTitle.text = getString(R.string.product_registration)
        // The prompt goes first, so it sits at index 0. The spinner listener maps position 0 to an
        // empty selection, and validateForm then reports the state as missing.
        viewModel.statesArray = arrayOf(getString(R.string.select_state))
        viewModel.statesArray = viewModel.statesArray + usStatesArray()
        viewModel.productPurchasedOptions = resources.getStringArray(R.array.product_purchased_options)
        val productSpinnerAdapter = ProductSpinnerAdapter(this, viewModel.productPurchasedOptions, 0)
        productPurchasedSpinner.adapter = productSpinnerAdapter

        val stateSpinnerAdapter = ProductSpinnerAdapter(this, viewModel.statesArray, 1)
        usStatesSpinner.adapter = stateSpinnerAdapter

        //Check if there is any past registered product data
        viewModel.registeredProductInfo =
            intent.getBundleExtra("EXTRA_VALUE_BUNDLE").let {
                // When the bundle or the parcelable is absent, registeredProductInfo stays null
                // and the form takes the new-registration path below.
                it?.getParcelable<RegisteredProductInfoData>("past_registered_product")
            }
        val registeredProductInfo = viewModel.registeredProductInfo
        if (registeredProductInfo != null) {
            // The stored value is treated as epoch milliseconds and formatted month/day/year with
            // English digits, in the device's default time zone.
            viewModel.submittedDate = registeredProductInfo?.let {
                SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(
                    Date (
                        it.createdDateSecondsInMillis
                    )
                )
            }
            description.text = getString(R.string.registrations_submitted_on, viewModel.submittedDate)
            firstName.setText(registeredProductInfo?.firstName)
            lastName.setText(registeredProductInfo?.lastName)
            email.setText(registeredProductInfo?.email)

            // select the previously registered product
            productPurchasedSpinner.setSelection(
                viewModel.productPurchasedOptions.indexOf(registeredProductInfo.productPurchased)
            )
            // Set directly as well as by the spinner listener, so validation sees the old product
            // even before any selection callback arrives.
            viewModel.selectedOption = registeredProductInfo?.productPurchased.toString()
            viewModel.productOptionSelected = true
            // Left empty when the past registration has no purchase date.
            tvDatePurchased.setText(registeredProductInfo?.datePurchasedSecondsInMillis
                ?.let { formatDate(it) })
            serialNumber.setText(registeredProductInfo?.serialNumber)
            city.setText(registeredProductInfo?.city)
            tvCountryName.text = registeredProductInfo?.country
            // The saved country is compared by display name. A match shows the US spinner and sets
            // hasFooter, so validateForm reads the state from selectedUsState rather than from the
            // text field.
            if (registeredProductInfo?.country == getString(R.string.united_states)) {
                viewModel.hasFooter = true
                usStatesSpinner.visibility = View.VISIBLE
                state.visibility = View.GONE
                // select the previously registered state
                usStatesSpinner.setSelection(
                    viewModel.statesArray.indexOf(registeredProductInfo?.state)
                )
            } else {
                viewModel.hasFooter = false
                usStatesSpinner.visibility = View.GONE
                state.visibility = View.VISIBLE
                state.setText(registeredProductInfo?.state)
            }
            btnSubmit.text = getString(R.string.edit_info)
        } else {
            // Shows the cached profile at once. The loader appears only when the cached email is
            // empty.
            viewModel.uiState.value = UserState(appLevelData.userProfile)
            if (viewModel.appLevelData.userProfile.email.isNullOrEmpty()) {
                viewModel.loading.value = true
            }
            // A non-null user hides the loader and republishes the profile through uiState. A
            // failure only hides the loader.
            viewModel.remoteRepo.fetchUserProfile(
                { theUser ->
                    if (theUser != null) {
                        viewModel.loading.value = false
                        viewModel.uiState.value = UserState(theUser)
                    }
                },
                { _ ->
                    viewModel.loading.value = false
                }
            )
            // Applies the picker's current country and builds the styled description; both are
            // done only for a new registration.
            updateCountryFields()
            onSetProductDescriptionWithBoldText()
        }


        ivBack.onSingleClick { finish() }
        productPurchasedSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Position 0 is the prompt and yields an empty selectedOption, which validateForm
                // reports as productPurchaseEmpty.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // the first entry is only a prompt
                    viewModel.selectedOption =
                        if (position > 0) viewModel.productPurchasedOptions[position] else ""
                }

                override fun onNothingSelected(parent: AdapterView<*>?)
                { }
            }
        usStatesSpinner.onItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // the first entry is the "select state" prompt
                viewModel.selectedUsState =
                    if (position > 0) viewModel.statesArray[position] else ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?)
            { }

        }

        // Every country change re-runs updateCountryFields. That hides or shows the state inputs
        // and clears the free-text state.
        countryCodePicker.setOnCountryChangeListener {
            updateCountryFields() }

        tvDatePurchased.onSingleClick {
            // A new Calendar is made on each click, so the picker always opens on today's date
            // rather than on the date shown.
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    // The chosen day is stored only as formatted text. Submit later sends that
                    // text as it is.
                    tvDatePurchased.text = formatDate(calendar.timeInMillis)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        // Product and state are not passed here; the view model reads selectedOption and
        // stateName, which validateForm refreshes just before. Country and date are sent as
        // displayed, without trimming.
        btnSubmit.onSingleClick {
            if (validateForm()) {
                viewModel.registerProduct(
                    firstName.text.toString().trim(),
                    lastName.text.toString().trim(),
                    email.text.toString().trim(),
                    serialNumber.text.toString().trim(),
                    city.text.toString().trim(),
                    tvCountryName.text.toString(),
                    tvDatePurchased.text.toString()
                )
            }
        }

        // Only email and first name are copied from the profile; the other fields stay as typed.
        viewModel.uiState.observe(this) { userState ->
            userState?.user?.let {
                email.setText(it.email)
                firstName.setText(it.firstName)
            }
        }

        // Any value other than true, including null, hides the loader.
        viewModel.loading.observe(this) {
            when {
                it == true -> showProgressIndicator()
                else -> hideProgressIndicator()
            }
        }

        // The outcome of registerProduct: the thanks dialog (its button leaves with RESULT_OK)
        // or the failure's message.
        viewModel.STATE_LIVE_DATA.observe(this) { state ->
            when (state) {
                is NewRegistrationState -> LazyUtils.showAlertDialog(this, getString(R.string.thanks_for_product_registration),
                    getString(R.string.product_registration_success_message), null, ProductRegistrationHandler(this, 3), 116)
                is UpdateRegistrationState -> LazyUtils.showAlertDialog(this, getString(R.string.thanks_for_product_registration_update),
                    getString(R.string.product_registration_update_success_message), null, ProductRegistrationHandler(this, 4), 116)
                is ErrorState -> LazyUtils.showAlertDialog(this, getString(R.string.error), state.message, null, ErrorDialogType.DISMISS_3, 116)
            }
        }

        // Each flag sets its field's activated state. The state flag covers both the spinner and
        // the text field, since only one of them is visible.
        viewModel.errorData.observe(this) { errorData ->
            errorData?.let {
                email.isActivated = it.isEmailEmpty || it.emailError
                firstName.isActivated = it.isFirstNameEmpty
                productPurchasedSpinner.isActivated = it.productPurchaseEmpty
                usStatesSpinner.isActivated = it.isStateEmpty
                state.isActivated = it.isStateEmpty
                serialNumber.isActivated = it.isSerialNumberEmpty
            }
        }
        // clear the error state of a field once the user focuses it
        firstName.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The flag is changed in place. Assigning the same instance back then makes
                    // LiveData notify observers, which clears the field's error look.
                    viewModel.errorData.value?.let { it.isFirstNameEmpty = false }
                    viewModel.errorData.value = viewModel.errorData.value
                }
            }
        email.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Both email flags are cleared, because either one activates the email field.
                    viewModel.errorData.value?.let {
                        it.isEmailEmpty = false
                        it.emailError = false
                    }
                    viewModel.errorData.value = viewModel.errorData.value
                }
            }
        state.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.errorData.value?.let { it.isStateEmpty = false }
                    viewModel.errorData.value = viewModel.errorData.value
                }
            }
        serialNumber.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.errorData.value?.let { it.isSerialNumberEmpty = false }
                    viewModel.errorData.value = viewModel.errorData.value
                }
            }
        // City and last name have no error flags. Here, focus only clears the selected state that
        // validateForm sets when they hold text.
        city.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) view.isSelected = false
            }
        lastName.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) view.isSelected = false
            }
    }

    /** The loader dialog while the profile or the registration is on its way. */
    fun showProgressIndicator() {
        showLoader()
    }

    fun hideProgressIndicator() {
        hideLoader()
    }

    /**
     * Joins three strings, with the middle one in bold and the outer two in semi-bold. Each span
     * covers its whole part and sets the typeface directly in updateDrawState. The text is cleared
     * first so that repeated calls do not append duplicates.
     */
    private fun onSetProductDescriptionWithBoldText() {
        val part1 = getString(R.string.product_registration_description_1)
        val part2: String = getString(R.string.product_registration_description_bold_text)
        val part3 = getString(R.string.product_registration_description_2)
        description.text = ""
        val mPaint1 = ResourcesCompat.getFont(this, R.font.proxima_nova_semi_bold)
        val mPaint2 = ResourcesCompat.getFont(this, R.font.proxima_nova_bold)

        // Create the SpannableString and set the typefaces
        val spannable1 = SpannableString(part1)
        spannable1.setSpan(object : TypefaceSpan(null as String?) {
            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = mPaint1
            }
        }, 0, part1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val spannable2 = SpannableString(part2)
        spannable2.setSpan(object : TypefaceSpan(null as String?) {
            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = mPaint2
            }
        }, 0, part2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val spannable3 = SpannableString(part3)
        spannable3.setSpan(object : TypefaceSpan(null as String?) {
            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = mPaint1
            }
        }, 0, part3.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        description.append(spannable1)
        description.append(spannable2)
        description.append(spannable3)
    }

    private fun updateCountryFields() {
        // For example, picking the country whose name code equals us_country_code sets hasFooter
        // to true. That shows the spinner and hides the text field; any other country does the
        // reverse. selectedUsState is not reset by this.
        viewModel.hasFooter = countryCodePicker.getSelectedCountryNameCode() == getString(R.string.us_country_code)
        tvCountryName.text = countryCodePicker.getSelectedCountryName()
        usStatesSpinner.visibility = if (viewModel.hasFooter) View.VISIBLE else View.GONE
        state.visibility = if (viewModel.hasFooter) View.GONE else View.VISIBLE
        // When the free-text field becomes visible it is emptied, so a state typed for one country
        // is not sent with another.
        if (state.visibility == View.VISIBLE) state.setText(null)
    }

    /**
     * Reads every field and decides the state source from hasFooter. Each check is written into
     * the existing errorData object, and that object is then re-posted. Returns true only when
     * errorData exists and reports every value valid.
     */
    fun validateForm(): Boolean {
        // With hasFooter set, the spinner's selectedUsState is used, and it is empty while the
        // prompt is chosen. Otherwise the trimmed text field is used.
        viewModel.stateName = if (!this.viewModel.hasFooter) state.text.toString().trim()
        else viewModel.selectedUsState

        // Non-empty last name, date and city are marked selected; these fields do not block
        // submission.
        if (lastName.text.toString().trim().isNotEmpty()) lastName.isSelected = true else lastName.isEnabled = true

        if (tvDatePurchased.text.toString().trim().isNotEmpty()) tvDatePurchased.isSelected = true else tvDatePurchased.isEnabled = true
        if (city.text.toString().trim().isNotEmpty()) city.isSelected = true else city.isEnabled = true

        val emailStr = email.text.toString().trim()
        val firstNameStr = firstName.text.toString().trim()

        val selectedState = viewModel.stateName


        val serialNumberStr = serialNumber.text.toString().trim()


        val selectedOption = viewModel.selectedOption
        // Every flag update is skipped when errorData is null.
        viewModel.errorData.value?.let { it.isEmailEmpty = emailStr.isEmpty() }
        when {
            // The address format is checked only when the email is not empty. For example, an
            // email of "  " trims to "", so isEmailEmpty is true and emailError is false.
            viewModel.errorData.value?.isEmailEmpty == false ->
                viewModel.errorData.value?.let { it.emailError = !isValidEmail(emailStr) }

            else -> viewModel.errorData.value?.let { it.emailError = false }
        }
        viewModel.errorData.value?.let { it.isFirstNameEmpty = firstNameStr.isEmpty() }
        viewModel.errorData.value?.let { it.productPurchaseEmpty = selectedOption.isEmpty() }
        viewModel.errorData.value?.let { it.isStateEmpty = selectedState.isEmpty() }
        viewModel.errorData.value?.let { it.isSerialNumberEmpty = serialNumberStr.isEmpty() }
        // Re-posting the same instance notifies the errorData observer, which sets each field's
        // activated state.
        viewModel.errorData.value = viewModel.errorData.value

        // Comparing with true makes a null errorData count as invalid, so the form is never
        // submitted without it.
        return viewModel.errorData.value?.isAllValuesValid() == true
    }

}
