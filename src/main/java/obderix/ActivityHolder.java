package obderix;

import com.selrenix.precisionpro.presentation.pastProductRegistrations.PastProductRegistrationsListingActivity;

/**
 * Holds the listing activity passed at construction. The reference is final and never replaced.
 */
public final class ActivityHolder {

    public final PastProductRegistrationsListingActivity stopped;

    public ActivityHolder(PastProductRegistrationsListingActivity pastProductRegistrationsListingActivity) {
        this.stopped = pastProductRegistrationsListingActivity;
    }
}
