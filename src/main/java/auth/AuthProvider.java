/*
 * Lists the two authentication providers the program can select between.
 */
package auth;

public enum AuthProvider {
    EMVCO,
    CARDINAL
}
