/*
 * Another multi-role callback: accept routes by kind either to error reporting for a params change
 * or to static consumer and parser helpers, and apply builds the chain that turns a rich media ad
 * response into a cached ad object. The reward callback opens an episode, and run removes a series
 * from favourites through one of two repositories chosen by kind. Owner and payload are cast per
 * branch, so callers must pair kind with matching objects.
 */
package app.callbacks;

import app.listeners.SharedFunctions;
import android.util.Log;

import actions.RunnableAction;

import com.lorviria.android.data.local.entity.Series;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.viewmodels.SerieDetailViewModel;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import app.media.ChannelHost;
import app.favourites.FavouriteSeriesAdapter;
import functions.ValueConsumer;
import app.ads.RoutingCallback;

import java.util.List;
import java.util.UUID;

public final class EventRouter implements ValueConsumer, OnUserEarnedRewardListener, RunnableAction, Function1, NonNullConsumer {
    /**
     * In accept, 0 reports an error, 5 to 8 go to specific helpers, and any other value goes to
     * WrapperParser; in run, 2 uses the adapter's repository and any other value the view model's;
     * apply and onUserEarnedReward ignore it.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public EventRouter(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void accept(Object object) {
        switch (this.kind) {
            case 0: {
                DownloadHandler downloadHandler = (DownloadHandler) this.owner;
                UUID infoId = (UUID) this.payload;
                Throwable error = (Throwable) object;
                Log.e("n", "Getting info " + infoId + " error: " + Log.getStackTraceString(error));
                // Unlike the onFailure paths, this reports through onParamsApplied with a null
                // file name and the error, after the id is removed from changingParams; an empty
                // listener list just means no calls.
                downloadHandler.changingParams.remove(infoId);
                for (DownloadListener listener : downloadHandler.listeners) {
                    if (listener != null) {
                        listener.onParamsApplied(infoId, null, error);
                    }
                }
                return;
            }
            case 5:
                // Owner, payload and the received value are handed unchanged to the static helper.
                NonNullConsumerUtils.a((NonNullConsumer) this.owner, (NonNullConsumer) this.payload, object);
                return;
            case 6:
                InLineParser.e((InLine.Builder) this.owner, (List) this.payload, (ParseResult) object);
                return;
            case 7:
                LinearParser.e((Linear.Builder) this.owner, (List) this.payload, (ParseResult) object);
                return;
            case 8:
                VideoClicksParser.d((List) this.owner, (List) this.payload, (ParseResult) object);
                return;
            default:
                WrapperParser.j((Wrapper.Builder) this.owner, (List) this.payload, (ParseResult) object);
                return;
        }
    }

    @Override
    public Object apply(Object object) {
        com.smaato.sdk.richmedia.ad.c_2 loader = (com.smaato.sdk.richmedia.ad.c_2) this.owner;
        SomaApiContext apiContext = (SomaApiContext) this.payload;
        RichMediaAdResponse response = (RichMediaAdResponse) object;
        return loader.e.a(response.a, apiContext.getApiAdRequest())
                .map(new ActionListener(loader, apiContext, response, 5))
                .map(new RoutingCallback(loader, 16))
                .switchIfError(SharedFunctions.fallbackOnError)
                .doOnError(new ConsumerRouter(loader, 7));
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ChannelHost.ChannelHostCallback holder = (ChannelHost.ChannelHostCallback) this.owner;
        LatestEpisodes episode = (LatestEpisodes) this.payload;
        // Earning the reward opens the episode given at construction; the reward item itself is
        // not read.
        holder.openEpisode(episode);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2: {
                FavouriteSeriesAdapter.SerieViewHolder holder = (FavouriteSeriesAdapter.SerieViewHolder) this.owner;
                Series series = (Series) this.payload;
                // The adapter's watchlist repository is reached through the view holder.
                holder.adapter.watchlistRepository.removeFavorite(series);
                return;
            }
            default: {
                SerieDetailViewModel viewModel = (SerieDetailViewModel) this.owner;
                Series series = (Series) this.payload;
                viewModel.repository.removeFavorite(series);
                return;
            }
        }
    }
}
