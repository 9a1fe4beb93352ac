/*
 * Turns a tap on a dialog row into a ResolveResult posted to callback, then closes the dialog.
 */
package hostresolver;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import hostlinks.VideoLink;

/**
 * The choice in the host-links dialog: the picked row's key and video id (parallel arrays with the
 * dialog's rows) become the resolver's result.
 */
public final class LinkChoiceListener implements DialogInterface.OnClickListener {
    public final HostLinkResolver resolver;
    public final Context context;
    public final CharSequence[] keys;
    public final CharSequence[] vids;
    public final List<VideoLink> links;
    public final MutableLiveData<ResolveResult> callback;

    public LinkChoiceListener(HostLinkResolver resolver, Context context, CharSequence[] keys, CharSequence[] vids,
                              List<VideoLink> links, MutableLiveData<ResolveResult> callback) {
        this.resolver = resolver;
        this.context = context;
        this.keys = keys;
        this.vids = vids;
        this.links = links;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // links may be shorter than the arrays, and a row past its end gets a null quality; for
        // example, with two links and which equal to 2, the quality is null.
        String quality = which < links.size() ? links.get(which).quality : null;
        // which indexes keys and vids directly, so both need an entry for every row, or the lookup
        // throws. String.valueOf turns a null entry into the text "null". setValue needs the main
        // thread, which is where dialog clicks arrive.
        callback.setValue(new ResolveResult(quality, String.valueOf(vids[which]), String.valueOf(keys[which])));
        dialog.dismiss();
    }
}
