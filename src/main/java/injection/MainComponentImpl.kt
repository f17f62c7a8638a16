/*
 * Wires screens to the app graph by hand. The constructor turns four of the graph's providers into
 * typed providers and keeps a fifth for Firebase auth. Every inject method first calls injectBase
 * for the two fields the shared base screen holds, then reads the providers again for the screen's
 * own fields, most often a ViewModelFactory. The product registration screen is filled through a
 * nested component that reaches back into this one's providers, so this component has to exist
 * before that one is built.
 */
package injection

import auth.suppliers.FirebaseAuthSupplier

import app.base.DeviceConnectionActivity
import app.base.ViewModelFactory
import app.club.flight.ClubDetailsViewModel
import app.connectdevice.ConnectDeviceViewModel
import app.customreport.ui.CustomReportDetailsViewModel
import app.di.AppComponent
import app.di.factory.ServiceFactory
import app.galvatia.RoundDetailsViewModel
import app.prefs.PreferencesStore
import com.selrenix.precisionpro.PPGApplication
import com.selrenix.precisionpro.di.MainComponent
import com.selrenix.precisionpro.di.ProductRegistrationComponent
import com.selrenix.precisionpro.presentation.club.clubDetails.ClubDetailsActivity
import com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity
import com.selrenix.precisionpro.presentation.device.connectDevice.ConnectDeviceActivity
import com.selrenix.precisionpro.presentation.device.selectDevice.SelectDeviceActivity
import com.selrenix.precisionpro.presentation.editProfile.EditProfileActivity
import com.selrenix.precisionpro.presentation.evneLix.EvneLixActivity
import com.selrenix.precisionpro.presentation.locationPermission.LocationPermissionActivity
import com.selrenix.precisionpro.presentation.productRegistration.ProductRegistrationActivity
import com.selrenix.precisionpro.presentation.roundDetails.RoundDetailsActivity
import com.selrenix.precisionpro.presentation.settings.SettingsActivity
import com.selrenix.precisionpro.presentation.userInfo.UserInfoActivity
import data.storage.AppLevelData
import editprofile.LayupEntryEvent
import javax.inject.Provider
import provider.AppServiceProvider
import remote.RemoteRepository
import userinfo.UserInfoViewModel

/**
 * The main component over the app graph [graph]: its providers give the preference store, the app
 * data, the remote repository and the application, and each inject fills a screen's injected
 * fields (the base screen's preference store and app data, then the screen's own view model
 * factory or store).
 */
@Suppress("UNCHECKED_CAST")
class MainComponentImpl(graph: AppComponent) : MainComponent {
    /** This component, as the components built on top of it reach it. */
    @JvmField
    val mainComponentImpl: MainComponentImpl = this

    /**
     * Each provider is only cast, not wrapped: get() forwards to the graph's provider. A generic
     * cast checks only the raw Provider type, so the element type is checked only where a value is
     * assigned to a typed field.
     */
    @JvmField
    val spHelperProvider: Provider<PreferencesStore> = graph.remoteRepoProvider as Provider<PreferencesStore>

    @JvmField
    val appLevelDataProvider: Provider<AppLevelData> = graph.authProvider as Provider<AppLevelData>

    @JvmField
    val remoteRepositoryProvider: Provider<RemoteRepository> = graph.serviceProvider as Provider<RemoteRepository>

    @JvmField
    val ppgApplicationProvider: Provider<PPGApplication> = graph.ppgApplicationProvider as Provider<PPGApplication>

    /**
     * Within this component, only inject(EditProfileActivity) reads this provider.
     */
    val firebaseAuthProvider: Provider<com.google.firebase.auth.FirebaseAuth> = graph.firebaseAuthProvider as Provider<com.google.firebase.auth.FirebaseAuth>

    /**
     * Sets the two fields every screen here shares through DeviceConnectionActivity. Each inject
     * below, including the product registration component's, calls this before it sets anything
     * else.
     */
    fun injectBase(activity: DeviceConnectionActivity) {
        activity.spHelper = spHelperProvider.get()
        activity.appLevelData = appLevelDataProvider.get()
    }

    override fun inject(activity: ClubDetailsActivity) {
        injectBase(activity)
        // The providers are read once, at injection. The factory's lambda captures these
        // instances, so every ClubDetailsViewModel it builds shares them rather than calling get()
        // again.
        val appLevelData = appLevelDataProvider.get()
        val remoteRepository = remoteRepositoryProvider.get()
        val spHelper = spHelperProvider.get()
        activity.clubLoader = ViewModelFactory { ClubDetailsViewModel(appLevelData, remoteRepository, spHelper) }
    }

    override fun inject(activity: CustomReportDetailsActivity) {
        injectBase(activity)
        // Only the remote repository is needed, and it too is captured once for all view models
        // this factory builds.
        val remoteRepository = remoteRepositoryProvider.get()
        activity.viewModelFactory = ViewModelFactory { CustomReportDetailsViewModel(remoteRepository) }
    }

    override fun inject(activity: ConnectDeviceActivity) {
        injectBase(activity)
        val application = ppgApplicationProvider.get()
        val appLevelData = appLevelDataProvider.get()
        val spHelper = spHelperProvider.get()
        activity.viewModelFactory = ViewModelFactory { ConnectDeviceViewModel(application, appLevelData, spHelper) }
    }

    override fun inject(activity: SelectDeviceActivity) {
        injectBase(activity)
        // This screen's spHelper is assigned again after injectBase, from a separate get().
        // Whether the two calls yield one instance depends on the graph's provider.
        activity.spHelper = spHelperProvider.get()
    }

    override fun inject(activity: EditProfileActivity) {
        injectBase(activity)
        // The Firebase auth and the remote repository are read now and passed to
        // FirebaseAuthSupplier with kind 0. The ViewModelFactory wraps that supplier instead of a
        // lambda.
        activity.repository = ViewModelFactory(FirebaseAuthSupplier(firebaseAuthProvider.get(), remoteRepositoryProvider.get(), 0))
    }

    override fun inject(activity: EvneLixActivity) {
        injectBase(activity)
        activity.spHelper = spHelperProvider.get()
        // The preference store provider is called twice here: once for the screen's field and once
        // for the AppServiceProvider that the factory wraps.
        activity.viewModelFactory = ViewModelFactory(AppServiceProvider(spHelperProvider.get(), ppgApplicationProvider.get()))
    }

    override fun inject(activity: LocationPermissionActivity) {
        // The location permission screen gets only the two base fields.
        injectBase(activity)
    }

    override fun inject(activity: RoundDetailsActivity) {
        injectBase(activity)
        val remoteRepository = remoteRepositoryProvider.get()
        activity.viewModelFactory = ViewModelFactory { RoundDetailsViewModel(remoteRepository) }
    }

    override fun inject(activity: SettingsActivity) {
        injectBase(activity)
        activity.spHelper = spHelperProvider.get()
        // The app.factory2 ViewModelFactory is a different class from the app.base
        // ViewModelFactory that wraps it; kind 1 is passed through to it.
        activity.viewModelFactory = ViewModelFactory(
            app.factory2.ViewModelFactory(remoteRepositoryProvider.get(), appLevelDataProvider.get(), ppgApplicationProvider.get(), 1)
        )
    }

    override fun inject(activity: UserInfoActivity) {
        injectBase(activity)
        val remoteRepository = remoteRepositoryProvider.get()
        val appLevelData = appLevelDataProvider.get()
        activity.viewModelFactory = ViewModelFactory { UserInfoViewModel(remoteRepository, appLevelData) }
    }

    override fun productRegistrationComponent(module: ProductRegistrationModule): ProductRegistrationComponent {
        // Each call builds a fresh subcomponent that holds this component and the module. Its
        // inject reads only this component's providers, never the module.
        return ProductRegistrationComponentImpl(this, module)
    }

    /**
     * Fills the product registration screen: its base fields, and the factory of its
     * ProductRegistrationViewModel (ServiceFactory kind 5).
     */
    class ProductRegistrationComponentImpl(
        @JvmField val mainComponentImpl: MainComponentImpl,
        @JvmField val module: ProductRegistrationModule
    ) : ProductRegistrationComponent {
        override fun inject(activity: ProductRegistrationActivity) {
            mainComponentImpl.injectBase(activity)
            // Both values come from the outer component's providers at injection time, in the
            // order ServiceFactory takes them: app data, then remote repository.
            activity.presenter = ViewModelFactory(
                ServiceFactory(mainComponentImpl.appLevelDataProvider.get(), mainComponentImpl.remoteRepositoryProvider.get(), 5)
            )
        }
    }
}
