/*
 * Maps the string it receives, named apiKey, to a paged data source. Each call builds a new
 * GenreDataSource over the view model's repository and pages it with the view model's
 * prefetchConfig. Dispatchers made from executors n.a_2.d for fetching and n.a_2.c for notifying
 * are used, and the returned object is the v3.o_2 built from these.
 */
package app.viewmodel.consumers;

import com.lorviria.android.ui.viewmodels.GenresViewModel;

import datasource.GenreDataSource;
import fm.k1_2;
import fm.l1_2;
import fm.x0_2;

import java.util.concurrent.Executor;

import v3.h0_2;
import androidx.paging.PagedList;

public final class GenresDefaultSourceFunction implements androidx.arch.core.util.Function {


    public final GenresViewModel viewModel;

    @Override
    public final Object apply(Object apiKey) {

        GenreDataSource ds=new GenreDataSource((String) apiKey,viewModel.apiService.repository);
        // Paging size here comes from prefetchConfig, not pageConfig.
        PagedList.Config config = viewModel.prefetchConfig;
        l1_2 scope = l1_2.a;
        Executor fetchExecutor = n.a_2.d;
        if (fetchExecutor instanceof x0_2) {
            x0_2 dispatcher = (x0_2) fetchExecutor;
        }
        k1_2 fetchDispatcher = new k1_2(fetchExecutor);
        v3.e_2 factory = new v3.e_2(fetchDispatcher, (v3.d_2.b_2) ds);
        h0_2 sourceFactory = new h0_2<>(fetchDispatcher, factory);
        Executor notifyExecutor = n.a_2.c;
        if (notifyExecutor instanceof x0_2) {
            x0_2 dispatcher = (x0_2) notifyExecutor;
        }
        k1_2 notifyDispatcher = new k1_2(notifyExecutor);
       return new v3.o_2<>(scope,null,config,sourceFactory,notifyDispatcher,fetchDispatcher);

    }

    public GenresDefaultSourceFunction(GenresViewModel viewModel) {

        this.viewModel = viewModel;
    }
}
