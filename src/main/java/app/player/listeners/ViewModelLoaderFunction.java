/*
 * Turns a String id into a paging object for one of three owners chosen by type. Type 0 uses an
 * EasyPlexMainPlayer with a PlayerMediaDataSourceFactory and its bufferingPolicy. Type 1 uses a
 * MovieDetailViewModel with paging.MediaDataSourceFactory, its pageConfig and its token LiveData,
 * and any other type uses a NetworksViewModel with app.paging.MediaDataSourceFactory. Each branch
 * hands the id and the repository's profile store to the factory, wraps the n.a_2.d executor once
 * for both loader layers and the final argument, and wraps n.a_2.c separately.
 */
package app.player.listeners;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;
import com.lorviria.android.ui.viewmodels.NetworksViewModel;
import datasource.PlayerMediaDataSourceFactory;
import media.viewmodel.MediaViewModelRepository;
import paging.MediaDataSourceFactory;

import fm.k1_2;
import fm.l1_2;

import java.util.concurrent.Executor;

public final class ViewModelLoaderFunction implements androidx.arch.core.util.Function {
    public final Object owner;
    public final int type;

    @Override
    public final Object apply(Object input) {
        // owner and input are cast by type without checks, so a wrong pairing or a non-String
        // input throws ClassCastException.
        switch (this.type) {
            case 0:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.owner;
                String mediaSourceId = (String) input;
                settings.AppContainer profileStore = player.resumeRepository.profileStore;

                // Create the data source factory
                PlayerMediaDataSourceFactory mediaSourceDataFactory = new PlayerMediaDataSourceFactory(mediaSourceId, profileStore);

                // The same player field as SourceLoaderFunction's type 0, so both paged lists
                // share one configuration.
                androidx.paging.PagedList.Config pagedConfig = player.bufferingPolicy;
                o4.a_2.h(pagedConfig, "config");
                l1_2 customExecutor = l1_2.a;
                Executor newDataFactory = n.a_2.d;

                if (newDataFactory instanceof fm.x0_2) {
                    fm.x0_2 dispatcherExecutor = (fm.x0_2) newDataFactory;
                }
                // This single wrapper goes to e_2, h0_2 and the final constructor argument; the
                // three must stay on the same instance.
                k1_2 ioExecutor = new k1_2(newDataFactory);
                v3.e_2 ioBoundLoader = new v3.e_2(ioExecutor, mediaSourceDataFactory);
                v3.h0_2 ioLoader = new v3.h0_2<>(ioExecutor, ioBoundLoader);

                Executor mainThreadExecutor = n.a_2.c;

                if (mainThreadExecutor instanceof fm.x0_2) {
                    fm.x0_2 dispatcherExecutor = (fm.x0_2) mainThreadExecutor;
                }
                k1_2 mainThreadExecutor2 = new k1_2(mainThreadExecutor);

                // The second constructor argument is null in all three branches.
                return new v3.o_2<>(customExecutor, null, pagedConfig, ioLoader, mainThreadExecutor2, ioExecutor);
            case 1:
                MovieDetailViewModel viewModel = (MovieDetailViewModel) this.owner;
                String mediaId = (String) input;
                MediaViewModelRepository repository = viewModel.repository;
                // The LiveData object itself is passed to the factory, not the token it currently
                // holds.
                androidx.lifecycle.MutableLiveData<String> token = viewModel.tokenLiveData;
                // The profile store feeds a MediaDataSourceFactory from the imported paging
                // package; the network branch uses a different class with the same simple name.
                settings.AppContainer profileStore2 = repository.profileStore;

                // Create the data source factory
                MediaDataSourceFactory seasonDataFactory = new MediaDataSourceFactory(mediaId, profileStore2, token);

                androidx.paging.PagedList.Config pagedConfig2 = viewModel.pageConfig;
                o4.a_2.h(pagedConfig2, "config");
                l1_2 customExecutor2 = l1_2.a;
                Executor newDataFactory2 = n.a_2.d;

                if (newDataFactory2 instanceof fm.x0_2) {
                    fm.x0_2 dispatcherExecutor = (fm.x0_2) newDataFactory2;
                }
                k1_2 ioExecutor2 = new k1_2(newDataFactory2);
                v3.e_2 ioBoundLoader2 = new v3.e_2(ioExecutor2, seasonDataFactory);
                v3.h0_2 ioLoader2 = new v3.h0_2<>(ioExecutor2, ioBoundLoader2);

                Executor mainThreadExecutor3 = n.a_2.c;

                if (mainThreadExecutor3 instanceof fm.x0_2) {
                    fm.x0_2 dispatcherExecutor = (fm.x0_2) mainThreadExecutor3;
                }
                k1_2 mainThreadExecutor4 = new k1_2(mainThreadExecutor3);

                return new v3.o_2<>(customExecutor2, null, pagedConfig2, ioLoader2, mainThreadExecutor4, ioExecutor2);
            // Any type other than 0 and 1 reaches this branch, including negative values.
            default:

                // Any other type is treated as a NetworksViewModel, using MediaDataSourceFactory
                // and pagingConfig. Otherwise it follows the same executor layout as the other
                // branches.
                NetworksViewModel viewModel2 = (NetworksViewModel) this.owner;
                String id = (String) input;

                // Create the data source factory for the network
                settings.AppContainer appContainer = viewModel2.repository.profileStore;
                // Fully qualified because the simple name MediaDataSourceFactory already refers to
                // the imported paging class; unlike type 1, no token is passed.
                app.paging.MediaDataSourceFactory networkDataFactory = new app.paging.MediaDataSourceFactory(id, appContainer);

                androidx.paging.PagedList.Config pagedConfig3 = viewModel2.pagingConfig;
                o4.a_2.h(pagedConfig3, "config");
                l1_2 customExecutor3 = l1_2.a;
                Executor newDataFactory3 = n.a_2.d;

                if (newDataFactory3 instanceof fm.x0_2) {
                    fm.x0_2 dispatcherExecutor = (fm.x0_2) newDataFactory3;
                }
                k1_2 dataSourceExecutor = new k1_2(newDataFactory3);
                v3.e_2 dataSource = new v3.e_2(dataSourceExecutor, networkDataFactory);
                v3.h0_2 dataSourceProvider = new v3.h0_2<>(dataSourceExecutor, dataSource);

                // Gets its own wrapper, separate from dataSourceExecutor.
                Executor mainThreadExecutor5 = n.a_2.c;
                if (mainThreadExecutor5 instanceof fm.x0_2) {
                    fm.x0_2 dispatcherExecutor = (fm.x0_2) mainThreadExecutor5;
                }
                k1_2 mainThreadExecutor6 = new k1_2(mainThreadExecutor5);

                return new v3.o_2<>(customExecutor3, null, pagedConfig3, dataSourceProvider, mainThreadExecutor6, dataSourceExecutor);
        }


    }

    /**
     * type is read on every apply call, so the owner given here must be the class that type
     * expects.
     */
    public ViewModelLoaderFunction(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
