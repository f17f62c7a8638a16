package obrarix;

/**
 * Listener of the club shot view: a tap on the club icon starts or stops shot tracking.
 */
public interface AuthController {
}
