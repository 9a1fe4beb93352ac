package uisources;

/**
 * Injected into the player and handed on to its components; no caller reads anything from it.
 */
public class QualityAdapter {
}
