/*
 * A Function that turns a query string into a paged result object, v3.o_2. kind chooses the owner
 * type: 0 is a NetworkAdapter, 1 an EasyPlexMainPlayer, and any other value a
 * StreamingGenresViewModel. Each branch builds its own data source factory from the query and the
 * owner's repository profileStore, and reads a PagedList.Config from the owner. The branches then
 * wrap the factory the same way, with a dispatcher over n.a_2.d for loading and a second one over
 * n.a_2.c.
 */
package app.browse;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.viewmodels.StreamingGenresViewModel;

import fm.k1_2;
import fm.l1_2;
import fm.x0_2;

import java.util.concurrent.Executor;

import settings.AppContainer;
import app.paging.MediaDataSourceFactory;
import app.paging.ResumeDataSourceFactory;
import app.paging.StreamingDataSourceFactory;

import v3.h0_2;
import androidx.paging.PagedList;

// Maps a query string to paged results; kind selects which owner supplies the repository and paging config.
public final class ResultsFactory implements androidx.arch.core.util.Function {
    public final int kind;
    public final Object owner;

    /**
     * kind and owner must agree, or apply fails with ClassCastException when it casts the owner.
     */
    public ResultsFactory(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            NetworkAdapter networkAdapter = (NetworkAdapter) this.owner;
            // The input must be a String; any other type fails this cast.
            String query = (String) obj;
            AppContainer profileStore = networkAdapter.clickListener.profileStore;
            MediaDataSourceFactory mediaDataSourceFactory = new MediaDataSourceFactory(query, profileStore);
            PagedList.Config config = networkAdapter.pagingConfig;
            l1_2 scope = l1_2.a;
            Executor executor = n.a_2.d;
            if (executor instanceof x0_2) {
                x0_2 wrapped = (x0_2) executor;
            }
            // This one dispatcher is passed both to the source factory wrapper and as the last
            // constructor argument below.
            k1_2 dispatcher = new k1_2(executor);
            h0_2 sourceFactory = new h0_2<>(dispatcher, new v3.e_2(dispatcher, mediaDataSourceFactory));
            Executor executor2 = n.a_2.c;
            if (executor2 instanceof x0_2) {
                x0_2 wrapped2 = (x0_2) executor2;
            }
            // Combines the scope, the config, the wrapped source factory, a dispatcher over
            // n.a_2.c and the n.a_2.d dispatcher.
            return new v3.o_2<>(scope, null, config, sourceFactory, new k1_2(executor2), dispatcher);
        } else if (kind == 1) {
            // Kind 1 takes the player's resume repository and uses its bufferingPolicy as the
            // paging config.
            EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
            String query = (String) obj;
            AppContainer profileStore = easyPlexMainPlayer.resumeRepository.profileStore;
            ResumeDataSourceFactory resumeDataSourceFactory = new ResumeDataSourceFactory(query, profileStore);
            PagedList.Config config = easyPlexMainPlayer.bufferingPolicy;
            l1_2 scope = l1_2.a;
            Executor executor = n.a_2.d;
            if (executor instanceof x0_2) {
                x0_2 wrapped = (x0_2) executor;
            }
            k1_2 dispatcher = new k1_2(executor);
            h0_2 sourceFactory = new h0_2<>(dispatcher, new v3.e_2(dispatcher, resumeDataSourceFactory));
            Executor executor2 = n.a_2.c;
            if (executor2 instanceof x0_2) {
                x0_2 wrapped2 = (x0_2) executor2;
            }
            return new v3.o_2<>(scope, null, config, sourceFactory, new k1_2(executor2), dispatcher);
        } else {
            StreamingGenresViewModel streamingGenresViewModel = (StreamingGenresViewModel) this.owner;
            String query = (String) obj;
            AppContainer profileStore = streamingGenresViewModel.repository.profileStore;
            StreamingDataSourceFactory streamingDataSourceFactory = new StreamingDataSourceFactory(query, profileStore);
            PagedList.Config config = streamingGenresViewModel.pagingConfig;
            l1_2 scope = l1_2.a;
            Executor executor = n.a_2.d;
            if (executor instanceof x0_2) {
                x0_2 wrapped = (x0_2) executor;
            }
            k1_2 dispatcher = new k1_2(executor);
            h0_2 sourceFactory = new h0_2<>(dispatcher, new v3.e_2(dispatcher, streamingDataSourceFactory));
            Executor executor2 = n.a_2.c;
            if (executor2 instanceof x0_2) {
                x0_2 wrapped2 = (x0_2) executor2;
            }
            return new v3.o_2<>(scope, null, config, sourceFactory, new k1_2(executor2), dispatcher);
        }
    }
}
