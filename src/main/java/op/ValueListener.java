package op;

/** A key handed to a {@link KeyAgreement}. */
public interface ValueListener {
}
