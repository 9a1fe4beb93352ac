package auth;

/**
 * Gson model of the answer to whether the user is subscribed.
 */
public class SubscriptionStatus {
}
