package payment;

/**
 * The arguments a payment-method screen is started with.
 */
public class PaymentArgs {
}
