package types;

/**
 * Names a button whose colours can be customised; customisations are kept under name().
 */
public enum ButtonId {
}
