/*
 * Shows the settings screen. Each row view gets a SettingsClickHandler, and some also get a
 * TouchHandlerCoroutine, each tagged with an integer code, while UserDataManager's LiveData feeds
 * SettingsObserver to decide which rows appear. Results from screens launched from here come back
 * through onActivityResult, which stores the user and several flags on the view model.
 * onBackPressed reads those same flags in a fixed priority to pick the result it returns before
 * finishing. viewModelFactory must be injected, which initViews does, before the viewModel
 * property is first read.
 */
package com.selrenix.precisionpro.presentation.settings

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseCreateAccountActivity
import app.base.ViewModelFactory
import app.ui.binding.PanelBinding
import com.bumptech.glide.S
import app.ui.c0
import util.AppComponents
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.User
import com.selrenix.precisionpro.di.MainComponent
import app.golf.overlay.AppFlow
import javax.inject.Inject
import app.prefs.PreferencesStore
import app.settings.AccountCallback
import app.settings.LoggedOutState
import app.settings.ProfileLoadState
import app.settings.SettingsClickHandler
import app.settings.SettingsObserver
import app.settings.TouchHandlerCoroutine
import app.settings.UserDataManager

class SettingsActivity : BaseCreateAccountActivity() {

    /**
     * The delegate asks viewModelFactory for the instance on first access, so reading viewModel
     * before injection throws on the uninitialized lateinit.
     */
    private val viewModel: UserDataManager by viewModels { viewModelFactory }

    private lateinit var panelBinding: PanelBinding

    /**
     * Each view field is a Lazy, so callers read .value. findViewById runs on the first read and
     * the result is cached, and onCreate first reads them after setContentView.
     */
    val ivBackView = lazy { findViewById<AppCompatImageView>(R.id.ivBack) }

    val tvAboutUsView = lazy { findViewById<AppCompatTextView>(R.id.tvAboutUs) }

    val tvDeleteAccountView = lazy { findViewById<AppCompatTextView>(R.id.tvDeleteAccount) }

    val tvFahrenheitCelsiusKelvinView = lazy { findViewById<AppCompatTextView>(R.id.tvFahrenheitCelsiusKelvin) }

    val tvTitleView = lazy { findViewById<AppCompatTextView>(R.id.tvTitle) }

    val tvLoginView = lazy { findViewById<AppCompatTextView>(R.id.tvLogin) }

    val tvLogoutView = lazy { findViewById<AppCompatTextView>(R.id.tvLogout) }

    val tvProductRegistrationView = lazy { findViewById<AppCompatTextView>(R.id.tvProductRegistration) }

    val tvUserInfoView = lazy { findViewById<AppCompatTextView>(R.id.tvUserInfo) }

    val viewLineDeleteAccountView = lazy { findViewById<View>(R.id.viewLineDeleteAccount) }

    val tvYardsMetersView = lazy { findViewById<AppCompatTextView>(R.id.tvYardsMeters) }

    val tvRightsView = lazy { findViewById<AppCompatTextView>(R.id.tvRights) }

    val viewLineLoginView = lazy { findViewById<View>(R.id.viewLineLogin) }

    val viewLineLogoutView = lazy { findViewById<View>(R.id.viewLineLogout) }

    // The line above the account rows, which the settings observer shows and hides.
    @JvmField val accountDivider = lazy { findViewById<View>(R.id.viewLineAccount) }
    /**
     * This is the same Lazy instance as tvAboutUsView, exposed as a plain Java field.
     */
    @JvmField val tvAboutUs = tvAboutUsView

    /** The settings views under the slot names SettingsViewGetter reads (assigned in onCreate). */
    @JvmField var binding: app.settings.SettingsBinding? = null

    /**
     * These are public accessors for code outside this class, which cannot reach the private
     * viewModel or tvLogoutView.
     */
    fun getUserDataManager(): UserDataManager = viewModel

    fun getTvLogout(): AppCompatTextView = tvLogoutView.value

    override fun initViews() {
        // field injection through the application's component
        AppComponents.get().mainComponent.inject(this)
    }

    override fun unregisterListeners() {
        AppComponents.get()
    }

    override fun onSheetHidden(bottomSheetType: AppFlow) {
    }

    override fun onSheetExpanded(bottomSheetType: AppFlow) {
    }

    override fun onSheetCollapsed(bottomSheetType: AppFlow) {
    }

    private val logoutView: AppCompatTextView get() = tvLogoutView.value as AppCompatTextView

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 102 with result 202 carries a User inside the "EXTRA_VALUE_BUNDLE" bundle. If
        // the bundle or the user is missing, an empty User() is used instead. Setting clearing
        // makes onBackPressed hand this user back with code 202.
        if (requestCode == 102 && resultCode == 202) {
            val user = data?.getBundleExtra("EXTRA_VALUE_BUNDLE")
                ?.getParcelable<User>("profile_user_info") ?: User()
            viewModel.user = user
            viewModel.clearing = true
        } else if (requestCode == 220) {
            if (resultCode == Activity.RESULT_OK) {
                // With RESULT_OK, request 220 reloads collections. Request 215 only sets loading2,
                // which onBackPressed later reports as is_distance_unit_updated.
                viewModel.loadCollections()
            }
        } else if (requestCode == 215) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.loading2 = true
            }
        } else if (requestCode == 212) {
            // Request 212 changes nothing unless the user is now logged in. In that case the
            // profile is fetched again and the login row and its divider are swapped for the
            // logout row.
            if (appLevelData.isUserLoggedIn) {
                viewModel.apply {
                    val profile = appLevelData.userProfile
                    // loading goes true when the stored email is null or empty; for example, ""
                    // has length 0 and triggers it. SettingsObserver code 1 observes this value.
                    if (profile.email == null || profile.email.toString().length <= 0) {
                        loading.value = true
                    }
                    // The two AccountCallback instances share the same view model and differ only
                    // by their codes, 5 and 6.
                    remoteRepo.fetchUserProfile(AccountCallback(viewModel, 5), AccountCallback(viewModel, 6))
                }

                logoutView.visibility = View.VISIBLE
                viewLineLogoutView.value.visibility = View.VISIBLE

                tvLoginView.value.visibility = View.GONE
                viewLineLoginView.value.visibility = View.GONE
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onBackPressed() {
        // The flags are checked in order: clearing wins over started, and started wins over
        // loading2. If none is set, no result is set, so the caller receives RESULT_CANCELED with
        // no data.
        if (viewModel.clearing) {
            val finalUser = viewModel.user
            val intent = Intent()
            intent.putExtra(
                "EXTRA_VALUE_BUNDLE",
                Bundle().apply { putParcelable("profile_user_info", finalUser) })
            setResult(202, intent)
        } else if (viewModel.started) {
            setResult(211, Intent())
        } else if (viewModel.loading2) {
            setResult(Activity.RESULT_OK, Intent().putExtra("is_distance_unit_updated", true))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated once with no parent. PanelBinding and SettingsBinding then bind
        // to the same view tree before it becomes the content view.
        val view = layoutInflater.inflate(R.layout.activity_settings, null, false);
        val binding = PanelBinding.bind(view)
        this.panelBinding = binding
        this.binding = app.settings.SettingsBinding.bind(view)
        setContentView(view)

        AnalyticsTracker.logEvent("Settings Page")

        // Both observers are registered before the initial state is assigned below.
        // SettingsObserver 0 receives ProfileLoadState or LoggedOutState once the activity is
        // started.
        viewModel.resultLiveData.observe(this, SettingsObserver(this, 0))
        viewModel.loading.observe(this, SettingsObserver(this, 1))
        tvTitleView.value.setText(getString(R.string.settings))

        if (viewModel.appLevelData.isUserLoggedIn) viewModel.resultLiveData.value = ProfileLoadState.INSTANCE
        else viewModel.resultLiveData.value = LoggedOutState.INSTANCE

        // Click handlers are told apart only by their integer code, and each row gets a distinct
        // code.
        ivBackView.value.c0(SettingsClickHandler(this, 0))
        tvUserInfoView.value.c0(SettingsClickHandler(this, 1))

        tvYardsMetersView.value.c0(SettingsClickHandler(this, 2))

        tvFahrenheitCelsiusKelvinView.value.c0(SettingsClickHandler(this, 3))

        (tvAboutUsView.value as AppCompatTextView).c0(SettingsClickHandler(this, 4))

        tvDeleteAccountView.value.c0(SettingsClickHandler(this, 8))

        logoutView.c0(SettingsClickHandler(this, 6))

        tvLoginView.value.c0(SettingsClickHandler(this, 9))

        tvProductRegistrationView.value.c0(SettingsClickHandler(this, 10))

        (tvUserInfoView.value as AppCompatTextView).S(TouchHandlerCoroutine(this, null, 0))

        (tvYardsMetersView.value as AppCompatTextView).S(TouchHandlerCoroutine(this, null, 1))

        (tvAboutUsView.value as AppCompatTextView).S(TouchHandlerCoroutine(this, null, 2))

        // The logout row gets touch code 3; the user info, yards/meters and about-us rows received
        // codes 0 to 2 just above.
        logoutView.S(TouchHandlerCoroutine(this, null, 3))
    }

    companion object {
        /** Touched by the settings helpers before each step; the value itself is not used. */
        const val NO_RESULT_CODE = 0

        @JvmStatic
        fun highlightOnTouch(activity: SettingsActivity, view: AppCompatTextView, event: MotionEvent) {
            // ACTION_DOWN paints the pressed grey, while ACTION_UP and ACTION_MOVE restore white,
            // so dragging a finger clears the highlight. Any other action, such as ACTION_CANCEL,
            // leaves the background unchanged.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> view.setBackgroundResource(R.color.colorGreyLight4)
                MotionEvent.ACTION_UP -> view.setBackgroundResource(R.color.colorWhite)
                MotionEvent.ACTION_MOVE -> view.setBackgroundResource(R.color.colorWhite)
            }
        }
    }
}
