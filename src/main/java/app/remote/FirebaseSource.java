package app.remote;

/**
 * DI module of the Firebase services; FirebaseFactory provides them (the instances come from the
 * Firebase libraries themselves).
 */
public class FirebaseSource {
}
