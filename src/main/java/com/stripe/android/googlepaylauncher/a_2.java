/*
 * Routes one object to several callbacks by a kind code. The constructor stores the target and the
 * kind, and run, accept and b each cast the target to the type that kind implies. A caller must
 * pair each kind with a matching target, or the cast throws ClassCastException at callback time.
 */
package com.stripe.android.googlepaylauncher;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.viewmodels.AnimeViewModel;
import com.lorviria.android.ui.viewmodels.LoginViewModel;

import app.media.FeaturedAdapter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import media.viewmodel.MediaViewModelRepository;

/**
 * One of the app's merged callbacks, which the renamer put in this package: kind picks the
 * branch. As an Action, 4 saves the adapter's series to the local watchlist, 5 saves the
 * player's history entry and 9 clears the watch history. As an error Consumer, 7 goes to the
 * anime view model and 8 to the login view model. As a Volley listener (10), the fetched page
 * goes to the scraper's ResponseHolder.
 */
public final class a_2 implements Action, Consumer<Object>, o5.q_2.b_2 {
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4: {
                // Kind 4 expects an anime stream holder and writes its owning adapter's series
                // through that adapter's repository.
                FeaturedAdapter adapter = ((FeaturedAdapter.AnimeStreamHolder) this.target).owner;
                adapter.mediaViewModelRepository.seriesDao.insertSeries(adapter.series);
                return;
            }
            case 5: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                player.resumeRepository.streamDao.insertHistory(player.history);
                return;
            }
            // Every kind other than 4 and 5, kind 9 included, takes this branch and needs a
            // MediaViewModelRepository target.
            default:
                ((MediaViewModelRepository) this.target).streamDao.deleteAll();
        }
    }

    @Override
    public void accept(Object error) {
        // Only kind 7 reaches the anime view model. Any other kind is treated as having a login
        // view model target, and the argument must be a Throwable.
        if (this.kind == 7) {
            AnimeViewModel.logError((AnimeViewModel) this.target, (Throwable) error);
        } else {
            LoginViewModel.logError((LoginViewModel) this.target, (Throwable) error);
        }
    }

    /**
     * Stores the page on a ResponseHolder target; a page that is not a String throws
     * ClassCastException.
     */
    @Override
    public void b(Object page) {
        ((response.ResponseHolder) this.target).page = (String) page;
    }
}
