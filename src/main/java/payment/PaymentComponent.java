package payment;

/**
 * Payment part of the dependency graph; AppComponentHolder keeps one per feature.
 */
public interface PaymentComponent {
}
