/*
 * Turns a String id into a paging object for one of two owners chosen by type: 0 means an
 * EasyPlexMainPlayer with a PlayerExtraDataSourceFactory and the player's
 * secondaryBufferingPolicy, anything else a GenresViewModel with a GenresDataSourceFactory and its
 * pageConfig. Each branch reads the profile store from the owner's repository and hands it with
 * the id to the factory. It then wraps the n.a_2.d executor once, passes that single wrapper to
 * both loader layers and as the last constructor argument, and wraps the n.a_2.c executor
 * separately.
 */
package app.player.listeners;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.viewmodels.GenresViewModel;
import datasource.GenresDataSourceFactory;
import extras.PlayerExtraDataSourceFactory;

import fm.k1_2;
import fm.l1_2;

import java.util.concurrent.Executor;

public final class GenresLoaderFunction implements androidx.arch.core.util.Function {
    public final Object owner;
    public final int type;

    /**
     * Called with the id; input is cast to String and owner to the class its type expects without
     * any check, so a mismatch throws ClassCastException.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.type) {
            case 0:

                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.owner;
                String mediaSourceId = (String) input;
                settings.AppContainer profileStore = player.resumeRepository.profileStore;

                // Create the data source factory
                PlayerExtraDataSourceFactory mediaSourceDataFactory = new PlayerExtraDataSourceFactory(mediaSourceId, profileStore);

                androidx.paging.PagedList.Config pagedConfig = player.secondaryBufferingPolicy;
                o4.a_2.h(pagedConfig, "config");
                // The same l1_2.a instance becomes the first constructor argument in both
                // branches.
                l1_2 customExecutor = l1_2.a;
                Executor newDataFactory = n.a_2.d;

                if (newDataFactory instanceof fm.x0_2) {
                    fm.x0_2 dispatcherExecutor = (fm.x0_2) newDataFactory;
                }
                // ioExecutor is shared by e_2, h0_2 and the final object; changing it in one place
                // but not the others leaves the branch on two different wrappers.
                k1_2 ioExecutor = new k1_2(newDataFactory);
                v3.e_2 ioBoundLoader = new v3.e_2(ioExecutor, mediaSourceDataFactory);
                v3.h0_2 ioLoader = new v3.h0_2<>(ioExecutor, ioBoundLoader);

                Executor mainThreadExecutor = n.a_2.c;

                if (mainThreadExecutor instanceof fm.x0_2) {
                    fm.x0_2 dispatcherExecutor = (fm.x0_2) mainThreadExecutor;
                }
                k1_2 mainThreadExecutor2 = new k1_2(mainThreadExecutor);

                return new v3.o_2<>(customExecutor, null, pagedConfig, ioLoader, mainThreadExecutor2, ioExecutor);
            default:

                // default covers every type except 0, so a GenresViewModel owner must be paired
                // with a non-zero type.
                GenresViewModel viewModel = (GenresViewModel) this.owner;
                String id = (String) input;
                settings.AppContainer appContainer = viewModel.apiService.profileStore;

                // Create the data source factory
                GenresDataSourceFactory seasonDataFactory = new GenresDataSourceFactory(id, appContainer);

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
        }
    }

    /**
     * type is fixed at construction and picks the branch on every apply call.
     */
    public GenresLoaderFunction(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
