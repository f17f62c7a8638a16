package app.recordround

import androidx.lifecycle.Observer

/**
 * Observers of the round summary: kind 0 takes save results (error dialog, or the save screen),
 * any other kind the loading flag. The handling is RoundStateObserver's.
 */
class SummaryObserver(target: RecordRoundSummaryFragment, kind: Int) :
    Observer<Any?> by RoundStateObserver(target, kind)
