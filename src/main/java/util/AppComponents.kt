package util

import com.selrenix.precisionpro.PPGApplication
import com.selrenix.precisionpro.di.MainComponent
import com.selrenix.precisionpro.di.ProductRegistrationComponent
import injection.MainComponentImpl
import injection.RecordFlightDataComponentImpl

/**
 * Holds the app's components: the main component, made on first use over the application's
 * graph, and the record-flight-data component while that screen has one.
 */
class AppComponents private constructor() {
    val mainComponent: MainComponentImpl by lazy {
        MainComponentImpl(PPGApplication.appComponent.mainComponent)
    }

    var recordFlightDataComponent: RecordFlightDataComponentImpl? = null

    /** The product-registration screen's component while that screen has one. */
    var productRegistrationComponent: ProductRegistrationComponent? = null

    val appComponent: MainComponent
        get() = mainComponent

    companion object {
        private val instance = AppComponents()

        @JvmStatic
        fun get(): AppComponents = instance
    }
}
