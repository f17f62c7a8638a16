package evmelio;

/**
 * Events posted on EvmeLioViewModel.messages: MessageEvent2 (prompt text) and ResetEvent.
 */
public abstract class ShowProgressEvent extends EvmeLioEvent {
}
