/*
 * Builds one AppComponent graph from the given context and three ComponentModule instances, then
 * hands out feature components that each wrap that graph's graph property together with a module.
 * Login and profile components are created on first request and reused until refresh() clears
 * them, while every other getter builds a new object on each call. The companion getInstance
 * returns the holder kept by PPGApplication, so callers share one graph.
 */
package app.di

import android.content.Context
import app.context.AppContextHolder
import app.factory2.ScoreComponent
import auth.factory.LoginComponent
import booking.BookingComponent
import chat.ChatComponent
import course.CourseComponent
import equipment.EquipmentComponent
import modules.ComponentModule
import notification.NotificationComponent
import payment.PaymentComponent
import profile.ProfileComponent
import registration.RegistrationComponent
import settings.SettingsComponent
import support.IndexedModule
import com.selrenix.precisionpro.PPGApplication

class AppComponentHolder(context: Context) {
    val mainComponent =
        AppComponent(
            AppContextHolder(context),
            ComponentModule(),
            ComponentModule(),
            ComponentModule()
        )
    /**
     * Null until getLoginComponent first runs, and null again after refresh().
     */
    private var loginComponent: LoginComponent? = null
    private var profileComponent: ProfileComponent? = null
    /**
     * The JVM getter is renamed because a default getCourseComponent() would have the same
     * signature as the getCourseComponent() function below, which returns ServiceProvider.
     */
    @get:JvmName("getCourseComponentHolder")
    var courseComponent: CourseComponent? = null
    var scoreComponent: ScoreComponent? = null
    var bookingComponent: BookingComponent? = null
    var paymentComponent: PaymentComponent? = null

    var notificationComponent: NotificationComponent? = null

    var equipmentComponent: EquipmentComponent? = null

    var registrationComponent: RegistrationComponent? = null

    var chatComponent: ChatComponent? = null

    var settingsComponent: SettingsComponent? = null

    /**
     * The first call builds a LoginProvider and stores it; later calls return that same instance
     * until refresh() sets the field back to null.
     */
    fun getLoginComponent(): LoginComponent {
        if (loginComponent == null) {
            loginComponent = LoginProvider(mainComponent.graph, IndexedModule(27))
        }
        return loginComponent!!
    }

    /**
     * Nothing is cached here: each call returns a new AuthProvider, so two callers never share
     * one.
     */
    fun getStatusComponent(): AuthProvider {
        return AuthProvider(
            mainComponent.graph,
            IndexedModule(29)
        )
    }

    fun getProfileComponent(): ProfileComponent {
        if (profileComponent == null) {
            val componentModule = ComponentModule()
            profileComponent =
                ServiceFactory(mainComponent.graph, componentModule)
        }
        return profileComponent!!
    }

    /**
     * Each call makes a new ComponentModule and ServiceProvider; the courseComponent property is
     * neither read nor set here.
     */
    fun getCourseComponent(): ServiceProvider {
        val componentModule = ComponentModule()
        return ServiceProvider(mainComponent.graph, componentModule)
    }

    fun getScoreComponent(): ServiceProvider {
        val componentModule = ComponentModule()
        return ServiceProvider(mainComponent.graph, componentModule)
    }

    fun getBookingComponent(): ServiceProvider {
        val componentModule = ComponentModule()
        return ServiceProvider(mainComponent.graph, componentModule)
    }

    fun getPaymentComponent(): AuthProvider {
        return AuthProvider(
            mainComponent.graph,
            IndexedModule(15)
        )
    }

    /** The app graph the screens read their dependencies from. */
    @JvmField
    val component: AppComponent = mainComponent

    fun getComponent(): AppComponent = component

    fun getAppComponent(): AppComponent = mainComponent

    /** Component of the screens that inject an action provider (view-model factory + graph). */
    fun get(): ActionProvider = ActionProvider(mainComponent.graph, IndexedModule(19))

    fun getAuthProvider(): AuthProvider = getStatusComponent()

    fun getServiceProvider(): ServiceProvider = getCourseComponent()

    /**
     * The cast holds because getProfileComponent only ever stores a ServiceFactory.
     */
    fun getServiceFactory(): ServiceFactory = getProfileComponent() as ServiceFactory

    fun getViewModelProvider(): ViewModelProvider = ViewModelProvider(mainComponent.graph, IndexedModule(7))

    /** Drops the cached feature components, so the next request builds them from the current graph. */
    fun refresh() {
        // Only these two fields are cached by their getters, so they are the only ones reset.
        loginComponent = null
        profileComponent = null
    }

    companion object {
        /** The holder built by PPGApplication.onCreate. */
        @JvmStatic
        fun getInstance(): AppComponentHolder = PPGApplication.appComponent
    }
}
