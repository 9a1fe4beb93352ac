/*
 * Gathers remote detail lookups and local saved-state queries for media. Remote methods return the
 * ApiService's Observable2 without subscribing. Most of them add a request parameter taken from
 * profileStore's settings, so profileStore has to be set before they are called. Local methods go
 * straight to the DAOs: mediaDao for saved titles, userDao and seriesDao for series, the two
 * stream DAOs, and resumeDao for resume records. Many public methods are aliases that delegate to
 * one another, so changing one request also changes its aliases.
 */
package media.viewmodel;

import androidx.lifecycle.LiveData;

import app.api.ApiService;
import dao.GenreDao;
import dao.LibraryDao;
import dao.MediaDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.StreamDao;
import dao.StreamInfoDao;
import external.ExternalIds;
import home.response.HomeResponse;
import logging.Logger2;
import queue.QueueStore;
import reactive.Observable2;
import report.ReportStore;
import settings.AppContainer;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Series;
import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.data.model.genres.GenresByID;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.data.model.report.Report;

public class MediaViewModelRepository {

    public final MediaDao mediaDao;
    public final GenreDao genreDao;
    public final StreamInfoDao streamDao;
    public final StreamDao mediaDaoB;
    /**
     * Every remote call below goes through this field, except findRecommendations, which uses
     * mediaStore.
     */
    public final ApiService repository;
    /** The same ApiService as repository, under the names the screens read it by. */
    public final ApiService api, apiService;
    /**
     * Not final: the factory replaces the constructor's value, and findRecommendations uses the
     * replacement.
     */
    public ApiService mediaStore;
    public final ResumeDao resumeDao;
    public final SeriesDao seriesDao;
    public final LibraryDao userDao;
    public ApiService seasonStore;
    /**
     * Set only after construction, and every method that calls getSettings() throws
     * NullPointerException while it is null.
     */
    public AppContainer profileStore;
    public ApiService episodeStore;
    public QueueStore queueStore;
    public String token;
    public ApiService historyStore;
    public ApiService progressStore;
    public ReportStore reportStore;
    public ApiService settingsStore;

    public MediaViewModelRepository(
            MediaDao mediaDao,
            GenreDao genreDao, ApiService repository,
            ApiService mediaStore, StreamInfoDao streamDao,
            StreamDao mediaDaoB, ResumeDao resumeDao,
            SeriesDao seriesDao, LibraryDao userDao,
            QueueStore queueStore) {
        this.mediaDao = mediaDao;
        this.genreDao = genreDao;
        this.streamDao = streamDao;
        this.mediaDaoB = mediaDaoB;
        this.repository = repository;
        this.api = repository;
        this.apiService = repository;
        this.mediaStore = mediaStore;
        this.queueStore = queueStore;
        this.resumeDao = resumeDao;
        this.seriesDao = seriesDao;
        this.userDao = userDao;
    }

    public Observable2<HomeResponse> findSeasons(String description, String lang) {
        return repository.getAnimesEpisodeShow(description, lang);
    }

    public Observable2<ExternalIds> findRecommendations(String s) {
        // Asks mediaStore for the TV external ids, so the result depends on which service the
        // factory put there last.
        return mediaStore.getTvExternalIds(s, profileStore.getSettings().getExternalIdsParam());
    }


    public Observable2<Media> findMediaByTitle(String s, String food) {
        return repository.getMediaDetail(s, food);
    }

    public Observable2<GenresByID> findGenres() {
        // Reads genresParam as a field, where the other methods call getters on the settings.
        return repository.getGenresList(profileStore.getSettings().genresParam);
    }

    /** A signed-in user's report of a title, under the purchase code its path carries. */
    public reactive.Stream<Report> report(Integer userId, String title, String message) {
        // The first request argument is the settings' getParameter value and not one the caller
        // gives. The Observable2 is wrapped in a new reactive.Stream.
        return new reactive.Stream<>(repository.reportMedia(profileStore.getSettings().getParameter(), title, message));
    }

    public Observable2<Report> findReports(String age, String name, String uniqueId) {
        // The same request as report, but with all three arguments from the caller and no
        // wrapping.
        return repository.reportMedia(age, name, uniqueId);
    }

    public Observable2<Resume> findResume(String seasonId, String id) {
        return repository.getMoviesResumeShow(seasonId, id);
    }

    public Observable2<Resume> saveResume(
            String name, int resumeDur,
            String episodeName, int episodeId,
            int mediaId, int seasonId,
            String id) {
        // Arguments are forwarded in the order given, and several share the types int or String,
        // so swapping two of them compiles without complaint.
        return
                repository.sendMovieResume(
                        name, resumeDur,
                        episodeName, episodeId,
                        mediaId, seasonId,
                        id);
    }

    public Observable2<Media> findMediaById(String activityId) {
        // The same request as getSerieDetail and getSerie.
        return repository.getSeriesShow(activityId, profileStore.getSettings().getDetailParam());
    }

    public Observable2<HomeResponse> findEpisodes(String epIndex, String finalPipenv_verbosity) {
        return repository.getSeriesEpisodeShow(epIndex, finalPipenv_verbosity);
    }

    public Observable2<Media> findMediaByName(String name, String lang) {
        return repository.getStreamShow(name, lang);
    }

    public LiveData<Resume> resumeLiveData(int streamId) {
        // The same query as getResumeById.
        return resumeDao.getResume(streamId);

    }

    public boolean isSeriesSaved(int mediaId) {
        // The same check as isAnimeInWatchlist, against userDao.
        return userDao.hasItem(mediaId);
    }

    public boolean isMediaSaved(int mediaId) {
        // The same check as isFavorite and isInWatchlist.
        return mediaDao.hasMedia(mediaId);
    }

    public boolean isSeriesCached(int cacheId) {
        return seriesDao.hasSeries(cacheId);
    }

    public void removeMedia(Media media) {
        // getTitle is read first, so a null media throws before the DAO is reached.
        Logger2.logger.e("Removing %s to database", media.getTitle());
        mediaDao.deleteMedia(media);
    }

    /** Stores the media's changed fields; its row is replaced. */
    public void updateMedia(Media media) {
        mediaDao.addMedia(media);
    }

    public void removeSeries(Series series) {
        Logger2.logger.e("Removing %s to database", series.getTitle());
        // removeFavorite deletes the same way but writes no log line.
        seriesDao.deleteSeries(series);
    }

    public void removeStream(Stream stream) {
        Logger2.logger.e("Removing %s to database", stream.getTitle());
        // Deletes through mediaDaoB, the StreamDao, and not through streamDao.
        mediaDaoB.deleteStream(stream);
    }

    public Observable2<Media> getDetails(String tmdbId) {
        // findMediaByTitle and getMovie send the same request but take the parameter from the
        // caller instead of the settings.
        return repository.getMediaDetail(tmdbId, profileStore.getSettings().getDetailParam());
    }

    public Observable2<Media> getAnimeDetail(String id) {
        // Resolves to getAnimesShow through getMediaDetail, the same request as getAnime.
        return getMediaDetail(id);
    }

    /** An anime's details, for its details screen. */
    public Observable2<Media> getMediaDetail(String id) {
        return repository.getAnimesShow(id, profileStore.getSettings().getDetailParam());
    }

    /** A featured title's details, for its details screen, its trailer and its play gate. */
    /** A featured series' details, whose first episode its play gates read. */
    public Observable2<Media> getMovieDetail(String id) {
        // Delegation chain: getMovieDetail, getSerieDetail, then getSeriesShow on repository.
        return getSerieDetail(id);
    }

    public Observable2<Media> getTrailer(String id) {
        // Delegation chain: getTrailer, getDetails, then getMediaDetail on repository.
        return getDetails(id);
    }

    /** A featured anime's details, whose first episode its play gates read. */
    public Observable2<Media> getPlayback(String id) {
        // Delegation chain: getPlayback, getAnimeDetail, getMediaDetail, then getAnimesShow.
        return getAnimeDetail(id);
    }

    public Observable2<Media> getSerieDetail(String id) {
        return repository.getSeriesShow(id, profileStore.getSettings().getDetailParam());
    }

    public LiveData<Resume> getResumeById(int id) {
        return resumeDao.getResume(id);
    }

    public boolean isAnimeInWatchlist(int animeId) {
        return userDao.hasItem(animeId);
    }

    public boolean isInWatchlist(int mediaId) {
        // Delegates to isFavorite, which checks mediaDao.
        return isFavorite(mediaId);
    }

    public boolean isFavorite(int mediaId) {
        return mediaDao.hasMedia(mediaId);
    }

    /** Forgets the saved titles, as signing out does. */
    public void clearAll() {
        mediaDao.clearAll();
    }

    /** Forgets the watch history, as signing out does. */
    public void clearCache() {
        // Clears streamDao, the StreamInfoDao, and not the StreamDao that removeStream uses.
        streamDao.deleteAll();
    }

    public void removeFavorite(Series series) {
        seriesDao.deleteSeries(series);
    }

    /** An anime's details by its id. */
    public Observable2<Media> getAnime(String id) {
        // The same request as getMediaDetail.
        return repository.getAnimesShow(id, profileStore.getSettings().getDetailParam());
    }

    /** A series' details by its id. */
    public Observable2<Media> getSerie(String id) {
        // The same request as getSerieDetail.
        return repository.getSeriesShow(id, profileStore.getSettings().getDetailParam());
    }

    /** A movie's details; code is the settings key that the request carries. */
    public Observable2<Media> getMovie(String id, String code) {
        // Unlike getDetails, the parameter comes from the caller rather than from profileStore.
        return repository.getMediaDetail(id, code);
    }

    /** A live stream's details; code is the settings key that the request carries. */
    public Observable2<Media> getStreaming(String id, String code) {
        return repository.getStreamShow(id, code);
    }
}
