package tokens;

/** Something told about token changes (DispatchRunnable kind 4 hands it a tokenevents.TokenEvent). */
public interface AuthState {
}
