/*
 * Vungle load callback for MediaListAdapter rows whose methods are all empty. The view holder
 * passed in is not stored, so neither a load nor an error changes the list.
 */
package player.ads;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public  class AdLoadListenerB implements LoadAdCallback {
    public AdLoadListenerB (MediaListAdapter.MediaViewHolder viewHolder) {
    }

    @Override
    public void onAdLoad(@Nullable String placementId) {
    }

    @Override
    public void onError(@Nullable String placementId, @NotNull VungleException requestError) {
    }
}
