/*
 * Turns a String id into a paging object for an owner chosen by type: 0 means an
 * EasyPlexMainPlayer with a PlayerDataSourceFactory and the player's bufferingPolicy, anything
 * else a StreamingGenresViewModel with a StreamingGenresDataSourceFactory and its bufferingPolicy.
 * Both branches pass the id and the owner repository's profile store to the factory. They then
 * wrap the n.a_2.d executor once for both loader layers and the final argument, and wrap n.a_2.c
 * separately.
 */
package app.player.listeners;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.viewmodels.StreamingGenresViewModel;
import datasource.PlayerDataSourceFactory;
import datasource.StreamingGenresDataSourceFactory;

import fm.k1_2;
import fm.l1_2;

import java.util.concurrent.Executor;

public final class SourceLoaderFunction implements androidx.arch.core.util.Function {
    public final Object owner;
    public final int type;

    /**
     * input is cast to String and owner to the type's class without checks, so a mismatch throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.type) {
            case 0:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.owner;
                String mediaSourceId = (String) input;
                settings.AppContainer profileStore = player.resumeRepository.profileStore;

                // Create the data source factory
                PlayerDataSourceFactory mediaSourceDataFactory = new PlayerDataSourceFactory(mediaSourceId, profileStore);

                // ViewModelLoaderFunction's type 0 reads this same player field, so changing it
                // affects both.
                androidx.paging.PagedList.Config pagedConfig = player.bufferingPolicy;
                o4.a_2.h(pagedConfig, "config");
                l1_2 customExecutor = l1_2.a;
                Executor newDataFactory = n.a_2.d;

                if (newDataFactory instanceof fm.x0_2) {
                    fm.x0_2 dispatcherExecutor = (fm.x0_2) newDataFactory;
                }
                // One wrapper feeds e_2, h0_2 and the last constructor argument; keep all three on
                // the same instance.
                k1_2 ioExecutor = new k1_2(newDataFactory);
                v3.e_2 ioBoundLoader = new v3.e_2(ioExecutor, mediaSourceDataFactory);
                v3.h0_2 ioLoader = new v3.h0_2<>(ioExecutor, ioBoundLoader);

                Executor mainThreadExecutor = n.a_2.c;

                if (mainThreadExecutor instanceof fm.x0_2) {
                    fm.x0_2 dispatcherExecutor = (fm.x0_2) mainThreadExecutor;
                }
                k1_2 mainThreadExecutor2 = new k1_2(mainThreadExecutor);

                return new v3.o_2<>(customExecutor, null, pagedConfig, ioLoader, mainThreadExecutor2, ioExecutor);
            // Every type other than 0 lands here.
            default:
                StreamingGenresViewModel viewModel = (StreamingGenresViewModel) this.owner;
                String id = (String) input;
                settings.AppContainer appContainer = viewModel.repository.profileStore;

                // Create the data source factory
                StreamingGenresDataSourceFactory seasonDataFactory = new StreamingGenresDataSourceFactory(id, appContainer);

                androidx.paging.PagedList.Config pagedConfig2 = viewModel.bufferingPolicy;
                o4.a_2.h(pagedConfig2, "config");
                // The same l1_2.a instance as in the first branch.
                l1_2 specialExecutor = l1_2.a;
                Executor baseExecutor2 = n.a_2.d;

                if (baseExecutor2 instanceof fm.x0_2) {
                    fm.x0_2 dispatcherExecutor = (fm.x0_2) baseExecutor2;
                }
                k1_2 backgroundExecutor2 = new k1_2(baseExecutor2);
                v3.e_2 dataSource2 = new v3.e_2(backgroundExecutor2, seasonDataFactory);

                v3.h0_2 loader2 = new v3.h0_2<>(backgroundExecutor2, dataSource2);

                Executor baseExecutor3 = n.a_2.c;

                if (baseExecutor3 instanceof fm.x0_2) {
                    fm.x0_2 dispatcherExecutor = (fm.x0_2) baseExecutor3;
                }
                // The n.a_2.c executor gets its own wrapper, distinct from backgroundExecutor2.
                k1_2 mainExecutor2 = new k1_2(baseExecutor3);

                return new v3.o_2<>(specialExecutor, null, pagedConfig2, loader2, mainExecutor2, backgroundExecutor2);

        }
    }

    /**
     * type is fixed at construction and picks the branch for every apply call.
     */
    public SourceLoaderFunction(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
