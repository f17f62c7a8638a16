package com.selrenix.precisionpro.presentation.settings

import app.settings.AccountCallback
import com.selrenix.precisionpro.data.models.User
import data.storage.AppLevelData
import remote.RemoteRepository

/*
 * Names the settings screen reads: the login flag and the cached profile as properties, and the
 * profile fetch with the screen's two AccountCallback handlers.
 */

val AppLevelData.isUserLoggedIn: Boolean
    get() = isUserLoggedIn()

val AppLevelData.userProfile: User
    get() = getUserProfile()

/** Fetches the user's profile: [onSuccess] gets the user, [onError] the failure. */
@Suppress("UNCHECKED_CAST")
fun RemoteRepository.fetchUserProfile(onSuccess: AccountCallback, onError: AccountCallback) {
    fetchUserProfile(onSuccess as (User) -> Unit, onError as (Exception) -> Unit)
}
