package equipment;

/**
 * Equipment part of the dependency graph; AppComponentHolder keeps one per feature.
 */
public interface EquipmentComponent {
}
