package clubs

import app.club3.ClubDistancePagerAdapter

/**
 * The pager of club flight-data cards: one card per club, with its save actions going to the
 * screen's listener.
 */
typealias ClubsAdapter = ClubDistancePagerAdapter
