/*
 * Defers one of two playback actions until an Appnext ad closes. The object is built with a
 * target, an argument, a position and a kind, and onAdClosed later dispatches on the kind. Kind 0
 * passes a LatestEpisodes and the position to startEpisode. Every other kind treats the target as
 * an EasyPlexMainPlayer and the argument as a HomeResponse, and picks a play method from the
 * controller's media type.
 */
package app.media;

import com.appnext.core.callbacks.OnAdClosed;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import player.PlayerController;
import home.response.HomeResponse;

public final class AdClosedAction
        implements OnAdClosed {
    public final int kind;
    public final int position;
    public final Object target;
    public final Object argument;

    /**
     * Arguments are stored unchecked and are only cast when the ad closes, so a target that does
     * not match its kind fails then with a ClassCastException, not here.
     */
    public AdClosedAction(Object target, Object argument, int position, int kind) {
        this.target = target;
        this.argument = argument;
        this.position = position;
        this.kind = kind;
    }

    //Appnext
    @Override
    public final void onAdClosed()
    {
        // Kind 0 starts an episode on a ChannelHost.ChannelHostCallback. Every other kind falls through to the
        // player path, so target must then be the player and argument a HomeResponse.
        switch (kind) {
            default: {
                break;
            }
            case 0: {
                ((ChannelHost.ChannelHostCallback)this.target).startEpisode((LatestEpisodes)this.argument, this.position);
                return;
            }
        }
        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer)this.target;
        HomeResponse homeResponse = (HomeResponse)this.argument;
        int index = this.position;
        int state = EasyPlexMainPlayer.DEFAULT_STATE;
        // Media type "1" calls playEpisodeWithQuality with the same response and index, and any
        // other type string goes to playEpisodeAnime. A null media type throws
        // NullPointerException here, because equals is called on it.
        if (((PlayerController)easyPlexMainPlayer.getPlayerController()).getMediaType().equals("1")) {
            easyPlexMainPlayer.playEpisodeWithQuality(homeResponse, index);
            return;
        }
        easyPlexMainPlayer.playEpisodeAnime(homeResponse, index);

    }
}
