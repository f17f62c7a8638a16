package com.selrenix.precisionpro.data.models

import app.geometry.TrackManRecord

/**
 * One entry of the TrackMan reference data (trackman_data.json): a golfer profile's club, speed,
 * launch, spin and distances.
 */
typealias TrackMan = TrackManRecord
