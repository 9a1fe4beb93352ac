package remote;

/**
 * Retrofit service of the ad-request API; the app builds it and calls none of its endpoints.
 */
public interface RemoteService {
}
