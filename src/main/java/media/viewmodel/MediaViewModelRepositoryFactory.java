/*
 * Builds a new MediaViewModelRepository each time get is called, drawing on twenty-one providers.
 * Ten of them feed the constructor in its parameter order. Ten more then fill the instance's
 * public fields in the order written. Two of those fills replace values the constructor already
 * set, mediaStore and queueStore, so the later providers decide what the instance keeps.
 * profileStore is among the fields filled, so the repository returned can serve its settings-based
 * requests.
 */
package media.viewmodel;

import app.api.ApiService;
import dao.GenreDao;
import dao.LibraryDao;
import dao.MediaDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.StreamDao;
import dao.StreamInfoDao;
import factory.InstanceFactory;
import javax.inject.Provider;
import queue.QueueStore;
import report.ReportStore;
import settings.AppContainer;

public final class MediaViewModelRepositoryFactory implements InstanceFactory {
    public final Provider<MediaDao> mediaDaoProvider;
    public final Provider<GenreDao> genreDaoProvider;
    public final Provider<ApiService> repositoryProvider;
    public final Provider<ApiService> mediaStoreProvider;
    public final Provider<StreamInfoDao> streamDaoProvider;
    public final Provider<StreamDao> mediaDaoBProvider;
    public final Provider<ResumeDao> resumeDaoProvider;
    public final Provider<SeriesDao> seriesDaoProvider;
    public final Provider<LibraryDao> userDaoProvider;
    public final Provider<QueueStore> queueProvider;
    /**
     * Supplies the ApiService that replaces the constructor's mediaStore.
     */
    public final Provider<ApiService> mediaStoreAltProvider;
    public final Provider<ApiService> seasonStoreProvider;
    public final Provider<AppContainer> profileStoreProvider;
    public final Provider<ApiService> episodeStoreProvider;
    /**
     * The second QueueStore source, whose value overwrites the one from queueProvider.
     */
    public final Provider<QueueStore> queueStoreProvider;
    public final Provider<String> tokenProvider;
    public final Provider<String> stringProvider;
    public final Provider<ApiService> historyStoreProvider;
    public final Provider<ApiService> progressStoreProvider;
    public final Provider<ReportStore> reportStoreProvider;
    public final Provider<ApiService> settingsStoreProvider;

    /**
     * The parameter order has to match the call site. Eight providers share the ApiService type,
     * two share QueueStore and two share String, so a swap compiles but wires the wrong object.
     */
    public MediaViewModelRepositoryFactory(
            Provider<MediaDao> mediaDaoProvider,
            Provider<GenreDao> genreDaoProvider,
            Provider<ApiService> repositoryProvider,
            Provider<ApiService> mediaStoreProvider,
            Provider<StreamInfoDao> streamDaoProvider,
            Provider<StreamDao> mediaDaoBProvider,
            Provider<ResumeDao> resumeDaoProvider,
            Provider<SeriesDao> seriesDaoProvider,
            Provider<LibraryDao> userDaoProvider,
            Provider<QueueStore> queueProvider,
            Provider<ApiService> mediaStoreAltProvider,
            Provider<ApiService> seasonStoreProvider,
            Provider<AppContainer> profileStoreProvider,
            Provider<ApiService> episodeStoreProvider,
            Provider<QueueStore> queueStoreProvider, Provider<String> tokenProvider,
            Provider<String> stringProvider,
            Provider<ApiService> historyStoreProvider,
            Provider<ApiService> progressStoreProvider,
            Provider<ReportStore> reportStoreProvider,
            Provider<ApiService> settingsStoreProvider) {
        this.mediaDaoProvider = mediaDaoProvider;
        this.genreDaoProvider = genreDaoProvider;
        this.repositoryProvider = repositoryProvider;
        this.mediaStoreProvider = mediaStoreProvider;
        this.streamDaoProvider = streamDaoProvider;
        this.mediaDaoBProvider = mediaDaoBProvider;
        this.resumeDaoProvider = resumeDaoProvider;
        this.seriesDaoProvider = seriesDaoProvider;
        this.userDaoProvider = userDaoProvider;
        this.queueProvider = queueProvider;
        this.mediaStoreAltProvider = mediaStoreAltProvider;
        this.seasonStoreProvider = seasonStoreProvider;
        this.profileStoreProvider = profileStoreProvider;
        this.episodeStoreProvider = episodeStoreProvider;
        this.queueStoreProvider = queueStoreProvider;
        this.tokenProvider = tokenProvider;
        this.stringProvider = stringProvider;
        this.historyStoreProvider = historyStoreProvider;
        this.progressStoreProvider = progressStoreProvider;
        this.reportStoreProvider = reportStoreProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    // Builds the repository and fills its injected fields.
    @Override
    public Object get() {
        // The argument order follows MediaViewModelRepository's constructor: the two ApiService
        // values are repository then mediaStore, and streamDao comes before mediaDaoB.
        MediaViewModelRepository instance =
                new MediaViewModelRepository(
                        mediaDaoProvider.get(),
                        genreDaoProvider.get(),
                        repositoryProvider.get(),
                        mediaStoreProvider.get(),
                        streamDaoProvider.get(),
                        mediaDaoBProvider.get(),
                        resumeDaoProvider.get(),
                        seriesDaoProvider.get(),
                        userDaoProvider.get(),
                        queueProvider.get());
        // Overwrites the constructor's mediaStore, so findRecommendations uses this service.
        instance.mediaStore = mediaStoreAltProvider.get();
        instance.seasonStore = seasonStoreProvider.get();
        // Setting profileStore here is what lets the repository's getSettings-based requests run
        // without a NullPointerException.
        instance.profileStore = profileStoreProvider.get();
        instance.episodeStore = episodeStoreProvider.get();
        // Replaces the queue that was passed to the constructor through queueProvider.
        instance.queueStore = queueStoreProvider.get();
        instance.token = tokenProvider.get();
        stringProvider.get();
        instance.historyStore = historyStoreProvider.get();
        instance.progressStore = progressStoreProvider.get();
        instance.reportStore = reportStoreProvider.get();
        instance.settingsStore = settingsStoreProvider.get();
        return instance;
    }
}
