/*
 * Status event handing the filled ProfileData to observers after the rounds load.
 */
package app.profile;

import app.golf.course.ProfileData;

public final class ProfileDataEvent extends DelayedTask {
	public final ProfileData profileData;

	public ProfileDataEvent(ProfileData profileData) {
		this.profileData = profileData;
	}
}
