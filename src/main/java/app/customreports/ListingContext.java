/*
 * Holds the listing activity for the adapter built when the list screen is set up.
 */
package app.customreports;

import com.selrenix.precisionpro.presentation.customReportsListing.CustomReportsListingActivity;

public final class ListingContext {
    public final CustomReportsListingActivity activity;

    public ListingContext(CustomReportsListingActivity activity) {
        this.activity = activity;
    }
}
