package registration;

/**
 * Registration part of the dependency graph; AppComponentHolder keeps one per feature.
 */
public interface RegistrationComponent {
}
