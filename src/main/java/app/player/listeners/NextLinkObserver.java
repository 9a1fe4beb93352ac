package app.player.listeners;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import home.response.HomeResponse;
import app.model.ShowEpisode;
import player.PlayerController;

import org.jetbrains.annotations.NotNull;

/**
 * Same as NextEpisodeObserver, except it advances through handleEpisodeAlternate.
 */
public class NextLinkObserver implements lk.j_2 {
    public final EasyPlexMainPlayer player;

    public NextLinkObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void a(@NotNull mk.b_2 disposable) {

    }

    // Moves on to the next episode, or leaves the player when there is none
    @Override
    public void onNext(@NotNull Object o) {
        HomeResponse response = (HomeResponse) o;
        // castState.get() is the current episode index. It advances only if this is not the last
        // episode and that episode's name equals getServerName(). Otherwise the player exits.
        if (((PlayerController) player.getPlayerController()).castState.get() != response.getEpisodes().size() - 1 && ((PlayerController) player.getPlayerController()).getServerName().equals(((ShowEpisode) response.getEpisodes().get(((PlayerController) player.getPlayerController()).castState.get())).getName())) {
            int nextWindow = ((PlayerController) player.getPlayerController()).castState.get() + 1;
            EasyPlexMainPlayer.handleEpisodeAlternate(player, response, nextWindow);
        } else {
            player.onBackPressed();
        }

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // A failed load also leaves the player.
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
