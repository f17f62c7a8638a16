package app.clubs

/**
 * A round's result against par as shown on its ticker: above par gets a plus sign ("3" shows
 * "+3"), even and under par show as they are.
 */
val String.scoreLabel: String
    get() = LazyUtils.formatResult(this)
