package app.recordround;

/**
 * What the round summary fragment requires of its host (RecordRoundActivity). It is the
 * SummaryListener its click actions read.
 */
public interface RecordRoundSummaryListener extends SummaryListener {
}
