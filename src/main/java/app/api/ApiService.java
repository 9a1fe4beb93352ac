/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method maps one verb and one
 * relative path to a request, and Retrofit builds the implementation, resolving every path against
 * the base URL of the Retrofit instance that creates it. Many content paths end in a {code}
 * segment filled from a viewtype or code argument, while the tv, movie, person and configuration
 * paths carry an api_key query parameter instead. Methods returning Call do nothing until the
 * caller executes or enqueues them, as AuthInterceptor does with refreshToken. Methods returning
 * Observable2 need a call adapter for that type on the Retrofit builder. The five default methods
 * add no endpoint; each one forwards to an abstract method.
 */
package app.api;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.credits.Cast;
import com.lorviria.android.data.model.genres.GenresByID;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.data.model.report.Report;
import com.lorviria.android.data.model.suggestions.Suggest;
import com.lorviria.android.data.model.upcoming.Upcoming;

import okhttp3.MultipartBody;

import home.response.HomeResponse;
import app.comment.Comment;
import app.model.PagedResponse;
import ads.SplashConfig;
import account.AccountInfo;
import auth.SubscriptionStatus;
import model.UserSession;
import credits.CastProfile;
import model.MediaPageResponse;
import access.AccessCodeResult;
import search.SearchResult;
import settings.SettingsResponse;
import app.stream.StreamLink;
import external.ExternalIds;
import external.LanguageItem;

import retrofit2.Call;

import reactive.Observable2;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import account.AccountStatus;
import details.MediaDetail;
import favorites.FavoriteStatus;
import reactive.Observable2;

import java.util.List;

/**
 * Retrofit rejects an abstract method that has no HTTP verb annotation, and it calls default
 * methods directly. Any helper added without an endpoint therefore has to be a default method,
 * like the watchlist and trailer helpers.
 */
public interface ApiService {

    // The methods below are the names the screens and repositories call. Several reach an endpoint
    // that another method below reaches too.

    @GET("media/detail/{tmdb}/{code}")
    Observable2<Media> getDetails(@Path("tmdb") String id, @Path("code") String viewtype);

    /**
     * Builds the same stream/show request as getStreamShow, and both parse the body into Media.
     */
    @GET("stream/show/{tmdb}/{code}")
    Observable2<Media> getDetailsForUser(@Path("tmdb") String id, @Path("code") String viewtype);

    /** The player's end screen: the details of the suggested movie that plays next, under the purchase code. */
    @GET("media/detail/{id}/{code}")
    Observable2<Media> fetchMedia(@Path("id") String id, @Path("code") String code);

    /**
     * Uses the same URL as getStreamingRelateds but parses the body as MediaDetail instead of
     * HomeResponse, so the method a caller picks decides the JSON shape it expects. The int id is
     * written as its decimal string: id 42 gives streaming/relateds/42/{code}.
     */
    @GET("streaming/relateds/{id}/{code}")
    Observable2<MediaDetail> getStreamDetail(@Path("id") int id, @Path("code") String viewtype);

    /**
     * Sends the identical request to getSeriesRelateds.
     */
    @GET("series/relateds/{id}/{code}")
    Observable2<HomeResponse> findSerie(@Path("id") int id, @Path("code") String viewtype);

    /**
     * Sends the identical request to getAnimesRelateds.
     */
    @GET("animes/relateds/{id}/{code}")
    Observable2<HomeResponse> getAnimeResponse(@Path("id") int id, @Path("code") String viewtype);

    /**
     * findCast, getCredits and getTvCredits build the same request. Each sends tv/{id}/credits
     * with the key as the api_key query parameter and parses CastProfile.
     */
    @GET("tv/{id}/credits")
    Observable2<CastProfile> findCast(@Path("id") int id, @Query("api_key") String apiKey);

    @GET("tv/{id}/credits")
    Observable2<CastProfile> getCredits(@Path("id") int id, @Query("api_key") String apiKey);

    /**
     * Reads person/{id}/external_ids into CastProfile, the same request as getPersonExternalIds.
     * getTvExternalIds instead parses the tv external ids into ExternalIds.
     */
    @GET("person/{id}/external_ids")
    Observable2<CastProfile> getCastFilmography(@Path("id") int id, @Query("api_key") String apiKey);

    /**
     * Performs the same resume lookup as getMoviesResumeShow.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable2<Resume> getResumeById(@Path("id") String id, @Path("code") String viewtype);

    /**
     * Sends the same request as getNetworksList.
     */
    @GET("networks/list/{code}")
    Observable2<GenresByID> fetchNetworks(@Path("code") String code);

    /**
     * fetchSearchData, getSuggestedMedia and getMediaSuggested all fetch
     * media/suggestedcontent/{code} as a HomeResponse.
     */
    @GET("media/suggestedcontent/{code}")
    Observable2<HomeResponse> fetchSearchData(@Path("code") String code);

    @GET("media/suggestedcontent/{code}")
    Observable2<HomeResponse> getSuggestedMedia(@Path("code") String code);

    /**
     * A form-encoded POST, so title and message travel in the request body, not the URL. Retrofit
     * drops any field whose value is null. sendSuggestion builds the identical request.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable2<Suggest> fetchSuggestions(
            @Path("code") String viewtype,
            @Field("title") String title,
            @Field("message") String message
    );

    @GET("account/status")
    Observable2<AccountStatus> getResetStatus();

    /**
     * Two methods post to login. This one sends five fields and parses AccountInfo; loginUser
     * sends only username and password and parses UserSession. A null deviceId, uniqueId or name
     * is left out of the body.
     */
    @FormUrlEncoded
    @POST("login")
    Call<AccountInfo> login(
            @Field("username") String username,
            @Field("password") String password,
            @Field("device_id") String deviceId,
            @Field("unique_id") String uniqueId,
            @Field("name") String name
    );

    /**
     * Overloaded by the three-argument register further down. Both post to register, but they send
     * different fields and parse different response types, so the number of arguments decides
     * which one runs.
     */
    @FormUrlEncoded
    @POST("register")
    Call<AccountInfo> register(
            @Field("email") String email,
            @Field("password") String password,
            @Field("device_id") String deviceId,
            @Field("unique_id") String uniqueId,
            @Field("name") String name
    );

    /**
     * Builds the same request as addMediaComment. Series and anime comments post to their own
     * addcomment paths instead.
     */
    @FormUrlEncoded
    @POST("media/addcomment")
    Observable2<Comment> postComment(
            @Field("comments_message") String comments_message,
            @Field("movie_id") String movie_id
    );

    /**
     * Sends the same DELETE as deleteMediaComments, with the id only in the path.
     */
    @DELETE("media/delete/comments/{movie_id}")
    Observable2<AccessCodeResult> deleteComment(@Path("movie_id") String movieid);

    /**
     * Sends the same DELETE as removeStreamingFromFavorites.
     */
    @DELETE("streaming/removefromfav/{movieid}")
    Observable2<AccessCodeResult> removeStream(@Path("movieid") String movieid);

    /**
     * Anime counterpart of getSeriesShowEpisodeNotif; both parse HomeResponse.
     */
    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable2<HomeResponse> getAnimeShowEpisodeNotif(
            @Path("id") String id,
            @Path("code") String viewtype
    );

    @GET("series/newEpisodescontent/{code}")
    Observable2<HomeResponse> getSeriesNewEpisodesContent(@Path("code") String code);

    /**
     * Anime favourites live under anime/ (singular), while anime content uses animes/. The movie,
     * serie, anime and streaming checks all end in isMovieFavorite.
     */
    @GET("anime/isMovieFavorite/{movieid}")
    Observable2<AccessCodeResult> isAnimeFavorite(@Path("movieid") String id);

    /**
     * The {type} segment selects the catalogue, so type "series" requests the same URL as
     * getGenresSeriesAll. page is an Integer: passing null leaves ?page= out entirely, while the
     * methods with an int page always send it.
     */
    @GET("genres/{type}/all/{code}")
    Call<MediaPageResponse> getGenresTypeAll(
            @Path("type") String type,
            @Path("code") String viewtype,
            @Query("page") Integer page
    );

    @GET("media/popularcontent/{code}")
    Observable2<HomeResponse> getMediaPopularContent(@Path("code") String code);


    @GET("media/thisweekcontent/{code}")
    Observable2<HomeResponse> getMediaThisWeekContent(@Path("code") String viewtype);

    /**
     * Returns a paged filmography for one id: id "7" and page 2 give
     * filmographie/detail/7/{code}?page=2.
     */
    @GET("filmographie/detail/{id}/{code}")
    Call<MediaPageResponse> getFilmographieDetail(
            @Path("id") String id,
            @Path("code") String viewtype,
            @Query("page") Integer page
    );

    @GET("networks/media/show/{id}/{code}")
    Call<MediaPageResponse> getNetworksMediaShow(
            @Path("id") String id,
            @Path("code") String viewtype,
            @Query("page") Integer page
    );

    @GET("series/recentscontent/{code}")
    Observable2<HomeResponse> getSeriesRecentsContent(@Path("code") String code);

    /**
     * page is a primitive int, so every call carries ?page=N: page 3 requests
     * movies/byviews/{code}?page=3.
     */
    @GET("movies/byviews/{code}")
    Call<MediaPageResponse> getMoviesByViews(@Path("code") String viewtype, @Query("page") int page);

    @GET("categories/list/{code}")
    Observable2<GenresByID> getCategoriesList(@Path("code") String code);

    /**
     * The paged Call form of this path. getCategoriesStreamingShowPlayer hits the same path with
     * an Integer id, no page parameter and an Observable2 result.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Call<MediaPageResponse> getCategoriesStreamingShow(
            @Path("id") String id,
            @Path("code") String viewtype,
            @Query("page") Integer page
    );

    /**
     * The anime ShowPlayer request goes to genres/animes/showPlayer, a different path from
     * getGenresAnimesShow. The movie variant, getGenresMoviesShowPlayer, reuses
     * genres/movies/show.
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable2<MediaPageResponse> getGenresAnimesShowPlayer(
            @Path("id") Integer id,
            @Path("code") String viewtype,
            @Query("page") int page
    );

    @GET("series/latestadded/{code}")
    Call<MediaPageResponse> getSeriesLatestAdded(@Path("code") String viewtype, @Query("page") int page);

    /**
     * Returns a StreamLink for one episode. The episodeshow methods instead hit series/episodeshow
     * or animes/episodeshow and return HomeResponse.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable2<StreamLink> getSeriesEpisode(@Path("episode_imdb") String episodeId, @Path("code") String viewtype);

    /**
     * Favourites follow one pattern for each kind: POST addtofav, DELETE removefromfav and GET
     * isMovieFavorite, with the id only in the path; here the kind is streaming.
     */
    @POST("streaming/addtofav/{movieid}")
    Observable2<AccessCodeResult> addStreamingToFavorites(@Path("movieid") String movieid);

    /**
     * The {type} segment chooses the endpoint under media/. A type of popularcontent reaches the
     * URL that getMediaPopularContent uses, but the body is parsed as PagedResponse rather than
     * HomeResponse.
     */
    @GET("media/{type}/{code}")
    Call<PagedResponse> getMediaByType(
            @Path("type") String type,
            @Path("code") String viewtype,
            @Query("page") Integer page
    );

    @GET("media/randomcontent/{code}")
    Observable2<HomeResponse> getMediaRandomContent(@Path("code") String code);

    @GET("media/relateds/{id}/{code}")
    Observable2<HomeResponse> getMediaRelateds(
            @Path("id") int id,
            @Path("code") String viewtype
    );

    @GET("media/pinnedcontent/{code}")
    Observable2<HomeResponse> getMediaPinnedContent(@Path("code") String code);

    @GET("series/newEpisodescontentpinned/{code}")
    Observable2<HomeResponse> getSeriesNewEpisodesPinned(@Path("code") String viewtype);

    @DELETE("streaming/removefromfav/{movieid}")
    Observable2<AccessCodeResult> removeStreamingFromFavorites(@Path("movieid") String movieid);

    /**
     * Returns the contents of one season by season id; getAnimesSeason is the anime equivalent.
     */
    @GET("series/season/{seasons_id}/{code}")
    Observable2<HomeResponse> getSeriesSeason(
            @Path("seasons_id") String id,
            @Path("code") String viewtype
    );


    @GET("movie/isMovieFavorite/{movieid}")
    Observable2<AccessCodeResult> isMovieFavorite(@Path("movieid") String id);

    /**
     * A POST with no fields, so Retrofit sends an empty request body.
     */
    @POST("email/resend")
    Call<AccountInfo> resendEmailVerification();

    @GET("movies/resume/show/{id}/{code}")
    Observable2<Resume> getMoviesResumeShow(
            @Path("id") String id,
            @Path("code") String viewtype
    );

    @GET("upcoming/show/{id}/{code}")
    Observable2<Upcoming> getUpcomingShow(
            @Path("id") int id,
            @Path("code") String viewtype
    );

    @GET("media/topcontent/{code}")
    Observable2<HomeResponse> getMediaTopContent(@Path("code") String code);

    @GET("series/popular/{code}")
    Observable2<HomeResponse> getSeriesPopular(@Path("code") String viewtype);


    /**
     * Sends all four values form-encoded, exactly as given; nothing here compares password with
     * password_confirmation.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<UserSession> resetPassword(
            @Field("token") String token,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation
    );

    @GET("animes/recents/{code}")
    Observable2<HomeResponse> getAnimesRecents(@Path("code") String code);

    @GET("animes/byviews/{code}")
    Call<MediaPageResponse> getAnimesByViews(@Path("code") String viewtype, @Query("page") int page);

    /**
     * Sends the payment token, plan id, price, pack name and pack duration as form strings, and
     * returns the updated AccountInfo through a Call.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<AccountInfo> addPlanToUser(
            @Field("stripe_token") String stripeToken,
            @Field("stripe_plan_id") String planId,
            @Field("stripe_plan_price") String planPrice,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration
    );


    @GET("movies/latestadded/{code}")
    Call<MediaPageResponse> getMoviesLatestAdded(@Path("code") String viewtype, @Query("page") int page);

    /**
     * Sends the identical request to fetchSuggestions.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable2<Suggest> sendSuggestion(
            @Path("code") String viewtype,
            @Field("title") String title,
            @Field("message") String message
    );


    @GET("media/popularCasters/{code}")
    Observable2<HomeResponse> getMediaPopularCasters(@Path("code") String code);

    /**
     * Each social login posts a single token field and returns a UserSession, the same type that
     * loginUser and refreshToken return.
     */
    @FormUrlEncoded
    @POST("social/loginGoogle")
    Call<UserSession> loginGoogle(@Field("token") String token);

    /**
     * Cancellation is a GET with no parameters; cancelSubscriptionPaypal follows the same shape
     * under its own path.
     */
    @GET("cancelSubscription")
    Observable2<AccountInfo> cancelSubscription();

    @GET("genres/series/all/{code}")
    Call<MediaPageResponse> getGenresSeriesAll(
            @Path("code") String viewtype,
            @Query("page") Integer page
    );

    @GET("genres/series/show/{id}/{code}")
    Call<MediaPageResponse> getGenresSeriesShow(
            @Path("id") String id,
            @Path("code") String viewtype,
            @Query("page") Integer page
    );

    @GET("series/relateds/{id}/{code}")
    Observable2<HomeResponse> getSeriesRelateds(
            @Path("id") int id,
            @Path("code") String viewtype
    );

    /**
     * Anime counterpart of getSeriesEpisode, which also returns StreamLink.
     */
    @GET("animes/episode/{episode_imdb}/{code}")
    Observable2<StreamLink> getAnimesEpisode(@Path("episode_imdb") String id,
                                            @Path("code") String viewtype);

    @GET("ads")
    Observable2<SplashConfig> getAds();

    @GET("media/animesdubbed/{code}")
    Observable2<HomeResponse> getMediaAnimesDubbed(@Path("code") String viewtype);

    @GET("media/detail/{tmdb}/{code}")
    Observable2<Media> getMediaDetail(@Path("tmdb") String id, @Path("code") String viewtype);

    /** A featured serie or anime on the account's online list, or off it. */
    default Observable2<AccessCodeResult> addToWatchlist(String id) {
        // There is no separate watchlist endpoint: the series watchlist is the serie favourites
        // list, so this posts to serie/addtofav.
        return addSerieToFavorites(id);
    }

    /**
     * Removes through serie/removefromfav, the counterpart of addToWatchlist.
     */
    default Observable2<AccessCodeResult> removeFromWatchlist(String id) {
        return removeSerieFromFavorites(id);
    }

    /**
     * Posts to anime/addtofav through addAnimeToFavorites.
     */
    default Observable2<AccessCodeResult> addAnimeToWatchlist(String id) {
        return addAnimeToFavorites(id);
    }

    /**
     * Deletes through anime/removefromfav.
     */
    default Observable2<AccessCodeResult> removeAnimeFromWatchlist(String id) {
        return removeAnimeFromFavorites(id);
    }

    /** A title's details, whose trailer the trailer screen plays. */
    default Observable2<Media> getTrailer(String id) {
        // Delegates to getMediaDetail, so the trailer screen receives the same Media object that
        // the media/detail endpoint returns.
        return getMediaDetail(id, app.ui.AppConstants.API_KEY);
    }

    @GET("plans/plans/{code}")
    Observable2<HomeResponse> getPlans(@Path("code") String code);

    @GET("streaming/relateds/{id}/{code}")
    Observable2<HomeResponse> getStreamingRelateds(
            @Path("id") int id,
            @Path("code") String viewtype
    );

    /**
     * The search text becomes a path segment that Retrofit percent-encodes, so "star wars"
     * requests search/star%20wars/{code}.
     */
    @GET("search/{id}/{code}")
    Observable2<SearchResult> searchMedia(@Path("id") String query, @Path("code") String viewtype);

    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable2<HomeResponse> getSeriesShowEpisodeNotif(
            @Path("id") String id,
            @Path("code") String viewtype
    );

    @GET("media/featuredcontent/{code}")
    Observable2<HomeResponse> getMediaFeatured(@Path("code") String code);

    @FormUrlEncoded
    @POST("social/loginFacebook")
    Call<UserSession> loginFacebook(@Field("token") String token);

    @GET("animes/byyear/{code}")
    Call<MediaPageResponse> getAnimesByYear(@Path("code") String viewtype, @Query("page") int page);

    @GET("media/recommendedcontent/{code}")
    Observable2<HomeResponse> getMediaRecommended(@Path("code") String code);


    /**
     * Uses the same path as getGenresMoviesShow, but takes an Integer id and an int page and
     * returns an Observable2.
     */
    @GET("genres/movies/show/{id}/{code}")
    Observable2<MediaPageResponse> getGenresMoviesShowPlayer(
            @Path("id") Integer id,
            @Path("code") String viewtype,
            @Query("page") int page
    );

    /**
     * Parses the settings into SettingsResponse, the same type that getInstallsStore returns.
     */
    @GET("settings/{code}")
    Observable2<SettingsResponse> getSettings(@Path("code")String code);

    @GET("upcoming/latest/{code}")
    Observable2<HomeResponse> getUpcomingLatest(@Path("code") String viewtype);


    /**
     * addToWatchlist forwards here.
     */
    @POST("serie/addtofav/{movieid}")
    Observable2<AccessCodeResult> addSerieToFavorites(@Path("movieid") String movieid);

    @GET("user")
    Observable2<AccountInfo> getUser();

    @DELETE("media/delete/comments/{movie_id}")
    Observable2<AccessCodeResult> deleteMediaComments(@Path("movie_id") String movieid);


    @GET("movies/byrating/{code}")
    Call<MediaPageResponse> getMoviesByRating(@Path("code") String viewtype, @Query("page") int page);

    @GET("media/trendingcontent/{code}")
    Observable2<HomeResponse> getMediaTrending(@Path("code") String code);


    @GET("cancelSubscriptionPaypal")
    Observable2<AccountInfo> cancelSubscriptionPaypal();

    @POST("anime/addtofav/{movieid}")
    Observable2<AccessCodeResult> addAnimeToFavorites(@Path("movieid") String movieid);

    @DELETE("anime/removefromfav/{movieid}")
    Observable2<AccessCodeResult> removeAnimeFromFavorites(@Path("movieid") String movieid);


    @POST("movie/addtofav/{movieid}")
    Observable2<AccessCodeResult> addMovieToFavorites(@Path("movieid") String movieid);


    /**
     * Saves a playback position. The code goes in the path and the six resume values go in the
     * form body; the int fields are always sent, while a null tmdb or deviceId is dropped.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable2<Resume> sendMovieResume(
            @Path("code") String code,
            @Field("user_resume_id") int user_resume_id,
            @Field("tmdb") String tmdb,
            @Field("resumeWindow") int resumeWindow,
            @Field("resumePosition") int resumePosition,
            @Field("movieDuration") int movieDuration,
            @Field("deviceId") String deviceId
    );

    @GET("tv/{id}/credits")
    Observable2<CastProfile> getTvCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );

    /**
     * removeFromWatchlist forwards here.
     */
    @DELETE("serie/removefromfav/{movieid}")
    Observable2<AccessCodeResult> removeSerieFromFavorites(@Path("movieid") String movieid);

    @GET("person/{id}/external_ids")
    Observable2<CastProfile> getPersonExternalIds(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );

    @GET("cast/detail/{id}/{code}")
    Observable2<Cast> getCastDetail(@Path("id") String id, @Path("code") String viewtype);

    /**
     * Movie counterpart of the tv/{id}/credits calls, with the same api_key query parameter.
     */
    @GET("movie/{id}/credits")
    Observable2<CastProfile> getMovieCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );


    @GET("animes/latestadded/{code}")
    Call<MediaPageResponse> getAnimesLatestAdded(@Path("code") String viewtype, @Query("page") int page);

    /**
     * Comment lists come from separate paths for each kind: media/detail/comments,
     * media/series/detail/comments and media/animes/detail/comments, all parsed as HomeResponse.
     */
    @GET("media/series/detail/comments/{id}/{code}")
    Observable2<HomeResponse> getMediaSeriesDetailComments(
            @Path("id") int id,
            @Path("code") String viewtype
    );

    /**
     * Posts to media/animes/addcomment with the same two fields as addMediaComment.
     */
    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable2<Comment> addAnimeComment(
            @Field("comments_message") String comments_message,
            @Field("movie_id") String movie_id
    );

    @GET("genres/movies/all/{code}")
    Call<MediaPageResponse> getGenresMoviesAll(
            @Path("code") String viewtype,
            @Query("page") Integer page
    );

    @FormUrlEncoded
    @POST("media/addcomment")
    Observable2<Comment> addMediaComment(
            @Field("comments_message") String comments_message,
            @Field("movie_id") String movie_id
    );

    @GET("installs/store")
    Observable2<SettingsResponse> getInstallsStore();


    @GET("series/byyear/{code}")
    Call<MediaPageResponse> getSeriesByYear(@Path("code") String viewtype, @Query("page") int page);

    @GET("media/suggestedcontent/{code}")
    Observable2<HomeResponse> getMediaSuggested(@Path("code") String code);

    @GET("account/isSubscribed")
    Observable2<SubscriptionStatus> isSubscribed();

    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable2<Comment> addSeriesComment(
            @Field("comments_message") String comments_message,
            @Field("movie_id") String movie_id
    );


    @GET("movies/byyear/{code}")
    Call<MediaPageResponse> getMoviesByYear(@Path("code") String viewtype, @Query("page") int page);

    @GET("genres/series/showPlayer/{id}/{code}")
    Observable2<MediaPageResponse> getGenresSeriesShowPlayer(
            @Path("id") Integer id,
            @Path("code") String viewtype,
            @Query("page") int page
    );

    @GET("genres/movies/show/{id}/{code}")
    Call<MediaPageResponse> getGenresMoviesShow(
            @Path("id") String id,
            @Path("code") String viewtype,
            @Query("page") Integer page
    );

    /**
     * Unlike the person external_ids calls, this one takes a String id and parses ExternalIds.
     */
    @GET("tv/{id}/external_ids")
    Observable2<ExternalIds> getTvExternalIds(
            @Path("id") String id,
            @Query("api_key") String apiKey
    );

    /**
     * Sends no device fields and returns a UserSession instead of AccountInfo.
     */
    @FormUrlEncoded
    @POST("register")
    Call<UserSession> register(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("password/email")
    Call<UserSession> sendPasswordResetEmail(@Field("email") String email);

    @GET("animes/newEpisodescontent/{code}")
    Observable2<HomeResponse> getAnimesNewEpisodesContent(@Path("code") String code);


    @GET("animes/show/{id}/{code}")
    Observable2<Media> getAnimesShow(@Path("id") String id, @Path("code") String viewtype);


    @GET("media/animeschinese/{code}")
    Observable2<HomeResponse> getMediaAnimesChinese(@Path("code") String code);

    @Multipart
    @POST("user/avatar")
    Call<AccountInfo> uploadUserAvatar(@Part MultipartBody.Part avatar);

    @GET("serie/isMovieFavorite/{movieid}")
    Observable2<AccessCodeResult> isSerieFavorite(@Path("movieid") String movieid);

    /**
     * AuthInterceptor executes this synchronously after a request is refused for authentication,
     * and stores the returned UserSession.
     */
    @FormUrlEncoded
    @POST("refresh")
    Call<UserSession> refreshToken(@Field("refresh_token") String refreshToken);

    /**
     * Posts the same title and message form as the suggestion calls to report/{code}, and parses
     * the result as Report.
     */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable2<Report> reportMedia(
            @Path("code") String viewtype,
            @Field("title") String title,
            @Field("message") String message
    );

    /**
     * Records a completed purchase with a pack id, transaction id, pack name, duration and type,
     * all as form strings.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<AccountInfo> updatePaypal(
            @Field("pack_id") String pack_id,
            @Field("transaction_id") String transaction_id,
            @Field("pack_name") String pack_name,
            @Field("pack_duration") String pack_duration,
            @Field("type") String type
    );

    @GET("animes/byrating/{code}")
    Call<MediaPageResponse> getAnimesByRating(@Path("code") String viewtype, @Query("page") int page);


    @GET("genres/animes/all/{code}")
    Call<MediaPageResponse> getGenresAnimesAll(
            @Path("code") String viewtype,
            @Query("page") Integer page
    );

    @GET("networks/list/{code}")
    Observable2<GenresByID> getNetworksList(@Path("code") String code);

    @GET("stream/show/{id}/{code}")
    Observable2<Media> getStreamShow(@Path("id") String id, @Path("code") String viewtype);

    @GET("media/latestcontent/{code}")
    Observable2<HomeResponse> getMediaLatestContent(@Path("code") String code);

    @GET("categories/streaming/show/{id}/{code}")
    Observable2<MediaPageResponse> getCategoriesStreamingShowPlayer(
            @Path("id") Integer id,
            @Path("code") String viewtype
    );

    @GET("streaming/isMovieFavorite/{movieid}")
    Observable2<AccessCodeResult> isStreamingFavorite(@Path("movieid") String movieid);

    /** The same check as isStreamingFavorite, read as the stream screen's favourite status. */
    @GET("streaming/isMovieFavorite/{movieid}")
    Observable2<FavoriteStatus> getFavoriteStatus(@Path("movieid") String movieid);

    @GET("genres/animes/show/{id}/{code}")
    Call<MediaPageResponse> getGenresAnimesShow(
            @Path("id") String id,
            @Path("code") String viewtype,
            @Query("page") Integer page
    );

    @GET("media/mostwatched/{code}")
    Observable2<HomeResponse> getMediaMostWatched(@Path("code") String code);

    /**
     * Posts app_password in the form body; the result type, AccessCodeResult, is the same one the
     * favourite calls return.
     */
    @FormUrlEncoded
    @POST("passwordcheck")
    Observable2<AccessCodeResult> checkAppPassword(@Field("app_password") String appPassword);

    @FormUrlEncoded
    @POST("login")
    Call<UserSession> loginUser(
            @Field("username") String username,
            @Field("password") String password
    );

    @GET("animes/relateds/{id}/{code}")
    Observable2<HomeResponse> getAnimesRelateds(
            @Path("id") int id,
            @Path("code") String viewtype
    );

    /**
     * Both account/update methods send a form-encoded PUT. This one adds the password field, which
     * Retrofit omits when it is null.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<AccountInfo> updateAccount(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );


    @FormUrlEncoded
    @PUT("account/update")
    Call<AccountInfo> updateAccountNoPassword(
            @Field("name") String name,
            @Field("email") String email
    );

    @GET("series/byrating/{code}")
    Call<MediaPageResponse> getSeriesByRating(@Path("code") String viewtype, @Query("page") int page);

    @GET("media/animes/detail/comments/{id}/{code}")
    Observable2<HomeResponse> getMediaAnimesDetailComments(
            @Path("id") int id,
            @Path("code") String viewtype
    );

    @DELETE("movie/removefromfav/{movieid}")
    Observable2<AccessCodeResult> removeMovieFromFavorites(@Path("movieid") String movieid);

    @GET("genres/list/{code}")
    Observable2<GenresByID> getGenresList(@Path("code") String viewtype);

    /**
     * Parses the body as a list of LanguageItem rather than a wrapper object.
     */
    @GET("configuration/languages")
    Observable2<List<LanguageItem>> getLanguages(@Query("api_key") String apiKey);

    @GET("media/detail/comments/{id}/{code}")
    Observable2<HomeResponse> getMediaDetailComments(
            @Path("id") int id,
            @Path("code") String viewtype
    );

    @GET("animes/season/{seasons_id}/{code}")
    Observable2<HomeResponse> getAnimesSeason(
            @Path("seasons_id") String seasonsId,
            @Path("code") String viewtype
    );

    @GET("series/show/{tmdb}/{code}")
    Observable2<Media> getSeriesShow(@Path("tmdb") String id, @Path("code") String viewtype);

    @GET("media/choosedcontent/{code}")
    Observable2<HomeResponse> getMediaChoosed(@Path("code") String code);

    /**
     * Fills the episode_tmdb segment and returns HomeResponse, rather than the StreamLink that
     * getAnimesEpisode returns.
     */
    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable2<HomeResponse> getAnimesEpisodeShow(
            @Path("episode_tmdb") String episodeSMDB,
            @Path("code") String viewtype
    );

    @GET("series/byviews/{code}")
    Call<MediaPageResponse> getSeriesByViews(@Path("code") String viewtype, @Query("page") int page);

    /**
     * Series counterpart of getAnimesEpisodeShow.
     */
    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable2<HomeResponse> getSeriesEpisodeShow(@Path("episode_tmdb") String episodeSMDB, @Path("code") String viewtype);
}
