package settings;

/**
 * Settings part of the dependency graph; AppComponentHolder keeps one per feature.
 */
public interface SettingsComponent {
}
