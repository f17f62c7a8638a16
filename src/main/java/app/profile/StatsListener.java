package app.profile;

/**
 * Host of the stats tab (HomeActivity), held by StatsFragment.
 */
public interface StatsListener {
}
