package course;

/**
 * Course part of the dependency graph; AppComponentHolder keeps one per feature.
 */
public interface CourseComponent {
}
