package util

import com.selrenix.precisionpro.PPGApplication
import com.selrenix.precisionpro.di.MainComponent
import com.selrenix.precisionpro.di.ProductRegistrationComponent
import injection.MainComponentImpl
import injection.RecordFlightDataComponentImpl

/**
 * Holds the app's components: the main component, made on first use over the application's
 * graph (and again over a new application's graph), and the record-flight-data component while
 * that screen has one.
 */
class AppComponents private constructor() {
    private var graph: Any? = null
    private var built: MainComponentImpl? = null

    val mainComponent: MainComponentImpl
        get() {
            val current = PPGApplication.appComponent
            if (built == null || graph !== current) {
                built = MainComponentImpl(current.mainComponent)
                graph = current
            }
            return built!!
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
