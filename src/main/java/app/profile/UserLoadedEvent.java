/*
 * Status event carrying the loaded user; construction rejects a null user.
 */
package app.profile;

import com.selrenix.precisionpro.data.models.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserLoadedEvent extends DelayedTask {
	public final User user;

	public UserLoadedEvent(User user) {
		super();
		Intrinsics.checkNotNullParameter(user, "user");
		this.user = user;
	}
}
