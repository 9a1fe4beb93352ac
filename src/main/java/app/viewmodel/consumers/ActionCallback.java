/*
 * One adapter class that implements eight callback interfaces. Each instance holds two untyped
 * objects, first and second, plus a kind. The caller chooses the behavior by which interface
 * method it invokes, and that method casts first and second to the types it needs. Most methods
 * then forward to a repository, parser, listener or helper. kind matters only to run and accept.
 * The casts are unchecked, so the constructor arguments must suit the method that will be called
 * or a ClassCastException follows.
 */
package app.viewmodel.consumers;

import android.app.AlertDialog;
import android.content.Context;

import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.ui.viewmodels.AnimeViewModel;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;
import com.lorviria.android.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;

import hostlinks.LinksCallback;
import hostlinks.VideoLink;
import hostresolver.DismissClickListener;
import hostresolver.HostLinkResolver;
import hostresolver.LinkChoiceListener;
import im.z_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ActionCallback
        implements ok.a_2, o5.q_2.b_2, SynchronizationGuard.CriticalSection,
        Action1, NullableSupplier, CheckedFunction,
        NonNullConsumer, OnCompleteListener {


    /**
     * Selects the branch in run (0, 1, other) and in accept (8, 9, other).
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Takes a JSON string shaped as vid plus links.mp4 entries each holding q and k. It adds one
     * VideoLink(quality, vid, key) per entry to the list in first, then shows a dialog of
     * qualities. A missing field makes getAsString fail on null before any dialog appears.
     */
    @Override
    public final void b(Object object) {
        List list=(List)first;
        LinksCallback links=(LinksCallback)second;

        JsonObject loginData = new Gson().fromJson((String) object, JsonObject.class);

        String vid = loginData.get("vid").getAsString();
        JsonObject qlinks = loginData.get("links").getAsJsonObject();
        JsonObject mp4Links = qlinks.get("mp4").getAsJsonObject();

        for (String qx : mp4Links.keySet()) {
            JsonObject c = mp4Links.get(qx).getAsJsonObject();
            String quality=c.get("q").getAsString();
            String key=c.get("k").getAsString();
            VideoLink addToArrayList = new VideoLink(quality,vid,key);
            list.add(addToArrayList);
        }
        // second must be a HostLinkResolver: its context hosts the dialog, and its links and
        // callback go to LinkChoiceListener.
        HostLinkResolver activationParams=(HostLinkResolver)links;
        Context ctxts = activationParams.context;
        // Reverses the whole list, including entries already in it before this call. For example,
        // mp4 entries read as 360 then 720 are shown as 720 then 360.
        Collections.reverse(list);

        CharSequence[] names = new CharSequence[list.size()];
        CharSequence[] qualityOptions = new CharSequence[list.size()];
        CharSequence[] loadMore = new CharSequence[list.size()];
        // Keeps index i of all three arrays on the same VideoLink, so a tapped row's position also
        // picks its vid and key.
        for(int i=0;i<list.size();i++) {
            names[i] = ((VideoLink)list.get(i)).quality;
            qualityOptions[i] = ((VideoLink)list.get(i)).vid;
            loadMore[i] = ((VideoLink)list.get(i)).key;
        }
        int style=4;
        AlertDialog.Builder builder = new AlertDialog.Builder(ctxts,style);


        AlertDialog.Builder b = builder.setItems(names, new LinkChoiceListener(activationParams, ctxts, loadMore,qualityOptions,activationParams.links, activationParams.callback)).setPositiveButton("Close", DismissClickListener.INSTANCE);

        b.show();

    }

    /**
     * Records a dropped event for each map entry, with the key as a String and the value as an
     * Integer count, all under the INVALID_PAYLOD reason. first is the uploader's client-health
     * metrics store, which the uploader keeps private.
     */
    @Override
    public final Object execute() {
        ClientHealthMetricsStore loger = (ClientHealthMetricsStore) first;
        Map logs = (Map) second;
        for (Map.Entry x : ((Set<Map.Entry>) logs.entrySet())) {

            loger.recordLogEventDropped(((Integer) x.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) x.getKey());
        }
        return null;
    }


    /**
     * Calls remove with the UUID on first's a field and returns the removed value cast to
     * InterstitialAdPresenter.
     */
    @Override
    public final Object get() {

        ng.h_2 plugins = (ng.h_2) first;
        UUID id = (UUID) second;
        return (InterstitialAdPresenter) plugins.a.remove(id);
    }

    /**
     * Reports a loaded ad by handing the AdPresenter received here to the listener in first,
     * together with the AdTypeStrategy in second.
     */
    @Override
    public final void invoke(Object o) {
        AdRepository.Listener listener = (AdRepository.Listener) first;
        AdTypeStrategy strategy = (AdTypeStrategy) second;
        listener.onAdLoadSuccess(strategy, (AdPresenter) o);
    }

    @Override
    public final void run() {
        // kind 0 deletes an Animes row through mediaDao and kind 1 a History row through
        // streamDao. Any other kind removes a Stream through the repository.
        switch (kind) {
            case 0: {
                AnimeViewModel SGviewModel = (AnimeViewModel) first;
                Animes get = (Animes) second;
                ts.a_2.a.e("Removing %s to database", get.getTitle());
                SGviewModel.repository.mediaDao.delete(get);
                break;
            }
            case 1: {
                MovieDetailViewModel SAviewModel = (MovieDetailViewModel) first;
                History get = (History) second;
                SAviewModel.repository.streamDao.delete(get);

                break;
            }
            default: {
                StreamingDetailViewModel SSviewModel = (StreamingDetailViewModel) first;
                Stream get = (Stream) second;
                SSviewModel.repository.removeStream(get);
                break;
            }
        }
    }

    
    @Override
    public final void accept(Object o) {
        // Kinds 8 and 9 expect a builder in first and call the creative or extension parser; any
        // other kind passes two lists to IconParser. second and the ParseResult are passed through
        // in every case.
        switch (kind) {
            case 8:

                CreativeParser.b((Creative.Builder) first, (List) second, (ParseResult) o);

                break;
            case 9: {
                ExtensionParser.c((Extension.Builder) first, (List) second, (ParseResult) o);

                break;
            }
            default: {
                IconParser.c((List) first, (List) second, (ParseResult) o);

                break;
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        // Forwards both stored functions and the input to CheckedFunctionUtils.a and returns its
        // result.
        return CheckedFunctionUtils.a((CheckedFunction) first, (CheckedFunction) second, o);
    }

    @Override
    public final void onComplete(Task task) {
        // Passes the repository in first, the z_2 in second and the finished task to
        // DefaultGooglePayRepository.a.
        DefaultGooglePayRepository.a((DefaultGooglePayRepository) first, (z_2) second, task);
    }

    public ActionCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
