/*
 * State carrying a freshly loaded user to the settings screen's observer.
 */
package app.settings;

import com.selrenix.precisionpro.data.models.User;

public final class UserLoaded extends SettingsState {
    public final User user;

    public UserLoaded(User user2) {
        super();
        this.user = user2;
    }
}
