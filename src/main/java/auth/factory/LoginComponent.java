package auth.factory;

/**
 * Login part of the dependency graph; AppComponentHolder keeps one per feature.
 */
public interface LoginComponent {
}
