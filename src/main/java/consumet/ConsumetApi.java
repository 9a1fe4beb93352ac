package consumet;

/**
 * Retrofit service of the external anime-source API; the app builds it and calls none of its
 * endpoints.
 */
public interface ConsumetApi {
}
