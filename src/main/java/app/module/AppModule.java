package app.module;

/**
 * Module passed to the app component and its providers; the generated code only checks that it is
 * present.
 */
public class AppModule extends app.remote.FirebaseSource {
}
