package app.club;

/**
 * Abstract RoundState subtype with no members of its own.
 */
public abstract class GolfEvent extends RoundState {}
