package repositories;

/**
 * Injected into the player; no caller reads anything from it.
 */
public class AuthRepository {
}
