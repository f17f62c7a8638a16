/*
 * UI state subtype carrying one User, set at construction.
 */
package app.editprofile;

import com.selrenix.precisionpro.data.models.User;

public final class UserState extends UiState {
    public final User user;

    public UserState(User user) {
        this.user = user;
    }
}
