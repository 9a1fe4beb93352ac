package player.ads;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import ai.l_2;
import ci.a_2;

/**
 * Both callbacks do nothing, and the view holder passed in is not kept.
 */
public  class AdLoadListenerB implements l_2 {
    public AdLoadListenerB (MediaListAdapter.MediaViewHolder viewHolder) {
    }

    @Override
    public void onAdLoad(@Nullable String placementId) {
    }

    @Override
    public void onError(@Nullable String placementId, @NotNull a_2 requestError) {
    }
}
