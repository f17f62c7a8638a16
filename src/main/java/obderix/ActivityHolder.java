package obderix;

import com.selrenix.precisionpro.presentation.pastProductRegistrations.PastProductRegistrationsListingActivity;
import registeredproducts.PastProductListItemClickInterface;

/**
 * Holds the listing activity passed at construction. The reference is final and never replaced.
 * It is the row listener of the registrations list; activity is the same reference as stopped.
 */
public final class ActivityHolder implements PastProductListItemClickInterface {

    public final PastProductRegistrationsListingActivity stopped;
    public final PastProductRegistrationsListingActivity activity;

    public ActivityHolder(PastProductRegistrationsListingActivity pastProductRegistrationsListingActivity) {
        this.stopped = pastProductRegistrationsListingActivity;
        this.activity = pastProductRegistrationsListingActivity;
    }
}
