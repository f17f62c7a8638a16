package app.factory2;

/**
 * Score part of the dependency graph; AppComponentHolder keeps one per feature.
 */
public interface ScoreComponent {
}
