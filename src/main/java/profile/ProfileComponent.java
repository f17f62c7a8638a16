package profile;

/**
 * Profile part of the dependency graph; AppComponentHolder keeps one per feature.
 */
public interface ProfileComponent {
}
