package booking;

/**
 * Booking part of the dependency graph; AppComponentHolder keeps one per feature.
 */
public interface BookingComponent {
}
