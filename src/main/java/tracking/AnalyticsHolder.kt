package tracking

import analytics.AnalyticsTracker
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * Access to the analytics user profile. instance is null until analytics has started (the
 * Mixpanel instance exists); profile sets attributes on the tracked user.
 */
object AnalyticsHolder {
    @JvmStatic
    val instance: AnalyticsHolder?
        get() = if (AnalyticsTracker.tracker != null) this else null

    val profile: UserProfile?
        get() = AnalyticsTracker.tracker?.people?.let { UserProfile(it) }

    class UserProfile(private val people: MixpanelAPI.People) {
        fun setAttribute(value: Any?, name: String) {
            people.set(name, value)
        }
    }
}
