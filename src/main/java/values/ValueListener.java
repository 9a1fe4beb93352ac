package values;

/** A type ValidationUtils implements among its merged lambda interfaces; no member is called through it. */
public interface ValueListener {
}
