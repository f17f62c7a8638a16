package app.receiver

import app.golf.overlay.GolfHoleMapController
import app.golf.overlay.HoleOverlayController

/**
 * Golf-screen states the location broadcast (ActionReceiver kind 5) reads on the map controllers,
 * for as long as the controllers keep none of their own (a member of the same name takes
 * precedence). The screen has no separate target or obrarix mode: both read false, so a new fix
 * takes the plain path (the user marker and the near-tee state move with it). The hole advances by
 * itself once the user stands within autoAdvanceDistance yards of the next hole's nearest tee.
 */
internal val HoleOverlayController.isTargetMode: Boolean
    get() = false

internal val GolfHoleMapController.isObrarixMode: Boolean
    get() = false

internal val HoleOverlayController.autoAdvanceDistance: Double
    get() = 20.0
