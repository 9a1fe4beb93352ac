/*
 * Maps a String to a paged data source. Each call builds a new GenreAltSource for that string over
 * the view model's repository and pages it with the view model's pageConfig. Fetching and
 * notifying use dispatchers made from executors n.a_2.d and n.a_2.c, and the result is the v3.o_2
 * built from these parts.
 */
package app.viewmodel.consumers;

import com.lorviria.android.ui.viewmodels.GenresViewModel;

import datasource.GenreAltSource;
import fm.k1_2;
import fm.l1_2;
import fm.x0_2;

import java.util.concurrent.Executor;

import v3.h0_2;
import androidx.paging.PagedList;

public final class GenresAltSourceFunction implements androidx.arch.core.util.Function {


    public final GenresViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        // A new source is made on every call; nothing is reused between inputs.
        GenreAltSource ds=new GenreAltSource((String) o,viewModel.apiService.repository);
        PagedList.Config config = viewModel.pageConfig;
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

    public GenresAltSourceFunction(GenresViewModel viewModel) {

        this.viewModel = viewModel;
    }
}
