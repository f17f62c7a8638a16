package app.receiver2;

/**
 * Other half of the intent-filter types (IntentFilterHolder, WildcardIntentFilter); adds no
 * members.
 */
public interface ReceiverInfo {
}
