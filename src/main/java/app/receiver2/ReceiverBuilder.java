package app.receiver2;

/**
 * One half of the intent-filter types (IntentFilterHolder, WildcardIntentFilter); adds no members.
 */
public interface ReceiverBuilder {
}
