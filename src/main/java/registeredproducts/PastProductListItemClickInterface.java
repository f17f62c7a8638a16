package registeredproducts;

/**
 * Receives taps on the rows of the past product registrations list (ClubListAdapter kind 1): the
 * row's click handler (app.home.HomeClickHandler) opens the tapped registration.
 */
public interface PastProductListItemClickInterface {
}
