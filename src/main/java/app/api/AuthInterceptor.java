/*
 * Refreshes the stored session when OkHttp meets an authentication challenge. authenticate runs
 * refreshToken synchronously with the stored refresh token, saves the new UserSession into
 * DownloadPrefs and retries the original request with a Bearer header. If the refresh fails, it
 * clears the session and returns null, so OkHttp stops retrying and hands the failed response to
 * the caller.
 */
package app.api;

import model.UserSession;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import prefs.DownloadPrefs;
import api.ServiceGenerator;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class AuthInterceptor implements Authenticator {

    public final DownloadPrefs session;
    static public AuthInterceptor instance;

    public AuthInterceptor(DownloadPrefs session) {
        this.session = session;
    }

    @Override
    public Request authenticate(Route route, @NotNull Response response) throws IOException {
        UserSession userSession = session.getUserSession();
        ApiService service = ServiceGenerator.createService(ApiService.class);
        retrofit2.Response<UserSession> userSessionApiResponse = service.refreshToken(
                userSession.getRefreshToken()
        ).execute();

        // A refused refresh leaves no usable session, so the session is cleared before giving up.
        if (userSessionApiResponse.isSuccessful()) {
            session.setUserSession(userSessionApiResponse.body());

            // Retry the original request with the refreshed access token
            Request oldRequest = response.request();
            Request.Builder builder = oldRequest.newBuilder();
            String auth = "Bearer " + userSessionApiResponse.body().getAccessToken();
            // header() replaces any existing Authorization value rather than adding a second one.
            builder.header("Authorization", auth);
            return builder.build();
        } else {
            session.clearUserSession();
            return null;
        }
    }
}
