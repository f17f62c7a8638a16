package app.fragments

import app.golfcourse.providers.RecordRoundScoreCardGolfFragment

/**
 * The fragment whose loading flag the shared observer (kind 8) turns into the host's loader: the
 * golf screen's score card fragment registers that observer.
 */
typealias LoaderFragment = RecordRoundScoreCardGolfFragment
