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
import provider.InstanceProvider;
import queue.QueueStore;
import report.ReportStore;
import settings.AppContainer;

/**
 * Builds a MediaViewModelRepository. Ten values go through the constructor and the rest are set on
 * fields afterwards.
 */
public final class MediaViewModelRepositoryFactory implements InstanceFactory {
    public final InstanceProvider<MediaDao> mediaDaoProvider;
    public final InstanceProvider<GenreDao> genreDaoProvider;
    public final InstanceProvider<ApiService> repositoryProvider;
    public final InstanceProvider<ApiService> mediaStoreProvider;
    public final InstanceProvider<StreamInfoDao> streamDaoProvider;
    public final InstanceProvider<StreamDao> mediaDaoBProvider;
    public final InstanceProvider<ResumeDao> resumeDaoProvider;
    public final InstanceProvider<SeriesDao> seriesDaoProvider;
    public final InstanceProvider<LibraryDao> userDaoProvider;
    public final InstanceProvider<QueueStore> queueProvider;
    public final InstanceProvider<ApiService> mediaStoreAltProvider;
    public final InstanceProvider<ApiService> seasonStoreProvider;
    public final InstanceProvider<AppContainer> profileStoreProvider;
    public final InstanceProvider<ApiService> episodeStoreProvider;
    public final InstanceProvider<QueueStore> queueStoreProvider;
    public final InstanceProvider<String> tokenProvider;
    public final InstanceProvider<String> stringProvider;
    public final InstanceProvider<ApiService> historyStoreProvider;
    public final InstanceProvider<ApiService> progressStoreProvider;
    public final InstanceProvider<ReportStore> reportStoreProvider;
    public final InstanceProvider<ApiService> settingsStoreProvider;

    public MediaViewModelRepositoryFactory(
            InstanceProvider<MediaDao> mediaDaoProvider,
            InstanceProvider<GenreDao> genreDaoProvider,
            InstanceProvider<ApiService> repositoryProvider,
            InstanceProvider<ApiService> mediaStoreProvider,
            InstanceProvider<StreamInfoDao> streamDaoProvider,
            InstanceProvider<StreamDao> mediaDaoBProvider,
            InstanceProvider<ResumeDao> resumeDaoProvider,
            InstanceProvider<SeriesDao> seriesDaoProvider,
            InstanceProvider<LibraryDao> userDaoProvider,
            InstanceProvider<QueueStore> queueProvider,
            InstanceProvider<ApiService> mediaStoreAltProvider,
            InstanceProvider<ApiService> seasonStoreProvider,
            InstanceProvider<AppContainer> profileStoreProvider,
            InstanceProvider<ApiService> episodeStoreProvider,
            InstanceProvider<QueueStore> queueStoreProvider, InstanceProvider<String> tokenProvider,
            InstanceProvider<String> stringProvider,
            InstanceProvider<ApiService> historyStoreProvider,
            InstanceProvider<ApiService> progressStoreProvider,
            InstanceProvider<ReportStore> reportStoreProvider,
            InstanceProvider<ApiService> settingsStoreProvider) {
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
        // Constructor arguments are resolved first. Some are then overwritten by the field
        // assignments below, so the later provider wins.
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
        // This replaces the constructor's mediaStore. mediaStoreProvider's value is held only
        // until this line.
        instance.mediaStore = mediaStoreAltProvider.get();
        instance.seasonStore = seasonStoreProvider.get();
        // Methods that read settings need profileStore. It is set here, eagerly, before the
        // instance is returned.
        instance.profileStore = profileStoreProvider.get();
        instance.episodeStore = episodeStoreProvider.get();
        // This overwrites the queue store from queueProvider. If the two providers differ, this
        // second one is what the repository keeps.
        instance.queueStore = queueStoreProvider.get();
        instance.token = tokenProvider.get();
        stringProvider.get();
        // The remaining stores are plain field assignments with no ordering dependency between
        // them.
        instance.historyStore = historyStoreProvider.get();
        instance.progressStore = progressStoreProvider.get();
        instance.reportStore = reportStoreProvider.get();
        instance.settingsStore = settingsStoreProvider.get();
        return instance;
    }
}
