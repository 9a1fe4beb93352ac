package functions;

import io.reactivex.functions.Predicate;

/**
 * Predicates of the search screen's query stream. QUERY_FILTER lets a query through only when it
 * holds more than blanks, so "  " starts no search.
 */
public final class SearchPredicates implements Predicate {

    public static final SearchPredicates QUERY_FILTER = new SearchPredicates();

    private SearchPredicates() {
    }

    @Override
    public boolean test(Object query) {
        // The cast assumes a String, and a null query throws. trim strips only the ends, so " a "
        // passes while "" and "\t" are rejected.
        return !((String) query).trim().isEmpty();
    }
}
