package f8;

/** Created once with the shared key agreement instance; it holds no state. */
public final class AgreementHelper {
}
