/*
 * status is null until set, and SUCCESS is its only other value.
 */
package paymentresult;

/**
 * The outcome of a payment.
 */
public class PaymentResult {
    public Status status;

    public enum Status {
        SUCCESS
    }
}
