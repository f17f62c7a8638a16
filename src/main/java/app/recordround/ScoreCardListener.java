package app.recordround;

/**
 * Host of the round's score card (RecordRoundActivity); the fragment calls it back as that
 * activity.
 */
public interface ScoreCardListener {
}
