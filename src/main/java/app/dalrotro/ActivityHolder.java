package app.dalrotro;

import com.selrenix.precisionpro.presentation.evriTix.EvriTixListingActivity;

/**
 * Holds the personal-layups listing activity, so that its row click handlers (ListingClickAction,
 * EvriTixSelectHolder, PersonalLayupsAdapter) can reach its view model and start the next screen.
 */
public final class ActivityHolder {
    public final EvriTixListingActivity activity;

    public ActivityHolder(EvriTixListingActivity activity) {
        this.activity = activity;
    }
}
