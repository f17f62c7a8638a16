/*
 * Declares the injection entry points of the dependency graph: one inject overload per screen
 * type, plus a factory method. The factory method takes a ProductRegistrationModule and returns a
 * separate component whose single method injects ProductRegistrationActivity. Product registration
 * is therefore reached in two steps: first build that component from a module, then call its
 * inject. No inject method on MainComponent itself takes a ProductRegistrationActivity.
 */
package com.selrenix.precisionpro.di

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
import injection.ProductRegistrationModule

/**
 * The app's main dependency component: fills the injected fields of the screens that ask it, and
 * builds the product registration component.
 */
interface MainComponent {
    /**
     * The overload is chosen by the argument's static type at compile time, so a screen held in a
     * supertype reference such as Activity matches none of these and does not compile.
     */
    fun inject(activity: ClubDetailsActivity)
    fun inject(activity: CustomReportDetailsActivity)
    fun inject(activity: ConnectDeviceActivity)
    fun inject(activity: SelectDeviceActivity)
    fun inject(activity: EditProfileActivity)
    fun inject(activity: EvneLixActivity)
    fun inject(activity: LocationPermissionActivity)
    fun inject(activity: RoundDetailsActivity)
    fun inject(activity: SettingsActivity)
    fun inject(activity: UserInfoActivity)
    fun productRegistrationComponent(module: ProductRegistrationModule): ProductRegistrationComponent
}

/**
 * Component of the product registration screen, made by MainComponent.productRegistrationComponent.
 */
interface ProductRegistrationComponent {
    fun inject(activity: ProductRegistrationActivity)
}
