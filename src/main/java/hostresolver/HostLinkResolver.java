/*
 * Holds the state shared while one host's links are offered: the context for the dialog, the list
 * of links, and the live data that the chosen link is posted to.
 */
package hostresolver;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import hostlinks.LinksCallback;
import hostlinks.VideoLink;

/**
 * Collects the links of one video host's answer and hands the one the user picks to callback, a
 * live data that SwitchLiveDataPoster kind 6 also fills.
 */
public class HostLinkResolver implements LinksCallback {
    public final Context context;
    /**
     * final fixes only the list object; its contents can still be added to or cleared.
     */
    public final List<VideoLink> links = new ArrayList<>();
    public final MutableLiveData<ResolveResult> callback;

    public HostLinkResolver(Context context, MutableLiveData<ResolveResult> callback) {
        this.context = context;
        this.callback = callback;
    }
}
