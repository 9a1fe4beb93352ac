/*
 * Defers episode playback until an ad is closed. Each constructor fixes kind: 0 for the
 * anime-holder path and 1 for the episode-view-holder path. The generic Object fields are reused
 * with different meanings in each case, so onAdClosed casts them back according to kind.
 */
package app.media;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import app.model.ShowEpisode;
import player.ads.EpisodeAdapter;

public final class EpisodeCloseCallback implements OnAdClosed {

    public final int position;
    public final Object owner;
    public final Object type;
    public final Object episode;
    /**
     * Selects the onAdClosed branch. It is set only by the constructors and never taken as a
     * parameter.
     */
    public final int kind;

    public EpisodeCloseCallback(AnimeHolder owner, String type, LatestEpisodes episode, int position) {
        this.kind = 0;
        this.owner = owner;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0 : {
                AnimeHolder holder = (AnimeHolder) this.owner;
                String type = (String) this.type;
                LatestEpisodes session = (LatestEpisodes) this.episode;
                int position = this.position;
                // Only the exact string "serie" plays with the position, and any other value,
                // including a different case, plays without it. A null type throws
                // NullPointerException here.
                if (type.equals("serie")) {
                    holder.playSerieEpisode(session, position);
                } else {
                    holder.playEpisode(session);
                }
                return;
            }
            default : {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.owner;
                // In this branch type holds the episode and episode holds the Context, as the
                // second constructor stored them.
                ShowEpisode episode = (ShowEpisode) this.type;
                int position = this.position;
                Context activity = (Context) this.episode;
                holder.playEpisode(episode, position, activity);
                return;
            }
        }
    }

    public EpisodeCloseCallback(EpisodeAdapter.EpisodeViewHolder owner, ShowEpisode episode, int position, Context activity) {
        this.kind = 1;
        this.owner = owner;
        this.type = episode;
        this.position = position;
        this.episode = activity;
    }
}
