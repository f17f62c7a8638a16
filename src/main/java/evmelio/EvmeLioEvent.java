package evmelio;

/**
 * Base of the speak settings screen's events, observed by EvmeLioObserver kind 0.
 */
public abstract class EvmeLioEvent {
}
