package account;

/**
 * Gson model of the answer to a password-reset request.
 */
public class AccountStatus {
}
