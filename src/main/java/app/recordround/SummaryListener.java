package app.recordround;

/**
 * Host of the round summary (RecordRoundActivity); the summary actions call it back as that
 * activity.
 */
public interface SummaryListener {
}
