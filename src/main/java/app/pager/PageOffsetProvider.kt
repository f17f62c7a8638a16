package app.pager

/**
 * A card slider's page offset source (see CardSliderOffset, which works out the share of the
 * screen the side cards peek in by).
 */
interface PageOffsetProvider
