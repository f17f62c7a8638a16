package app.aboutus

import aboutus.AboutUsClickEvent

/**
 * The names the about-us observer gives the screen's one event: AboutUsClickHandler sends
 * AboutUsClickEvent when the user asks for the public web page, which the observer opens in the
 * browser.
 */
typealias PrivacyPolicyEvent = AboutUsClickEvent

typealias NavigatePublic = AboutUsClickEvent
