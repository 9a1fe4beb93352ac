package player.ads;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import ai.l_2;
import ci.a_2;

/**
 * Both callbacks do nothing, and the view holder passed in is not kept.
 */
public  class AdLoadListenerC implements l_2 {
    public AdLoadListenerC (EpisodeAdapter.EpisodeViewHolder viewHolder) {
    }

    @Override
    public void onAdLoad(@Nullable String placementId) {
    }

    @Override
    public void onError(@Nullable String placementId, @NotNull a_2 requestError) {
    }
}
