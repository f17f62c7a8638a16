/*
 * Save-state event posted after the user reloads; the user is null-checked but not kept, so
 * observers act on the type alone.
 */
package app.britenex;

import com.selrenix.precisionpro.data.models.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserLoadedEvent extends ClubSelectionEvent {
    public UserLoadedEvent(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
    }
}
