/*
 * Wraps a target and a kind code behind RxJava's Action and Consumer. run does not look at kind
 * and always treats the target as the player, saving its history entry. accept uses kind to choose
 * between a logged message and the series view model's error handler.
 */
package com.stripe.android.googlepaylauncher;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import logging.Logger2;

/**
 * One of the app's merged callbacks, which the renamer put in this package: kind picks the
 * branch. As an Action, 9 saves the player's history entry. As an error Consumer, 10 logs a
 * failed search and 12 goes to the series view model.
 */
public final class b_2 implements Action, Consumer<Object> {
    public final int kind;
    public final Object target;

    public b_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
        player.resumeRepository.streamDao.insertHistory(player.history);
    }

    @Override
    public void accept(Object error) {
        if (this.kind == 10) {
            Logger2.logger.e("onError: %s", ((Throwable) error).getMessage());
        } else {
            // Every kind other than 10 lands here, so the target must be a SerieDetailViewModel
            // and the argument a Throwable.
            SerieDetailViewModel.handleError((SerieDetailViewModel) this.target, (Throwable) error);
        }
    }
}
