package filters;

/** Marks the shared handler that also filters list items; its filtering is its test(Object). */
public interface ItemFilter {
}
