package app.geometry

import com.selrenix.precisionpro.data.models.TrackMan

/**
 * The flight calculator's name for one entry of AppLevelData.trackManList (club, gender, launch
 * angle, velocity, spin rate, carry, total distance, diff).
 */
typealias ResultHolder = TrackMan
