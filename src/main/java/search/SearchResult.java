package search;

import models.SearchResults;

/**
 * The search answer under the name the API interface uses; the search screen reads it as
 * SearchResults.
 */
public class SearchResult extends SearchResults {
}
