/*
 * A single object serves several callback interfaces from the UI, ad, video parser and payment
 * libraries. Each callback casts target and argument to the types its own path needs and forwards
 * them to a static helper or to a method on the target. Only invoke, run and accept read kind; the
 * menu, reward, accessibility and apply callbacks ignore it. A caller must therefore pair target
 * and argument with the interface the instance is registered for, since a mismatch fails only when
 * that callback fires, with a ClassCastException.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import actions.DialogResultListener;

import com.lorviria.android.data.local.entity.Series;
import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.lorviria.android.ui.viewmodels.SerieDetailViewModel;
import com.lorviria.android.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;
import com.stripe.android.view.PaymentMethodsAdapter;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.List;

/**
 * Shared callback whose behaviour is selected by {@code kind}.
 */
public final class MultiActionListener implements PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener,
        DialogResultListener, Function1, Action1, NonNullConsumer, AccessibilityViewCommand {
    /**
     * Read only by invoke (5), run (2) and accept (7 and 8); every other value takes the default
     * branch of the method that is called.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiActionListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The incoming object is the callback's value: ad settings for kind 5, otherwise the built
     * presenter.
     */
    @Override
    public void invoke(Object object) {
        switch (this.kind) {
            case 5:
                BannerViewLoader.o((BannerViewLoader) this.target, (BannerViewLoader.d_2) this.argument,
                        (AdSettings) object);
                return;
            default:
                // On the default path the target is the presenter builder and the argument the
                // listener, which is then told that building succeeded.
                com.smaato.sdk.richmedia.ad.c_2 presenterBuilder = (com.smaato.sdk.richmedia.ad.c_2) this.target;
                AdPresenterBuilder.Listener listener = (AdPresenterBuilder.Listener) this.argument;
                AdPresenter presenter = (AdPresenter) object;
                listener.onAdPresenterBuildSuccess(presenterBuilder, presenter);
                return;
        }
    }

    /**
     * Forwards the menu item id with the download item; a null listener is skipped, and true is
     * still returned, so the click always counts as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        DownloadListAdapter.MenuClickListener downloadListener = (DownloadListAdapter.MenuClickListener) this.target;
        DownloadItem downloadItem = (DownloadItem) this.argument;
        if (downloadListener != null) {
            downloadListener.onMenuItemClicked(item.getItemId(), downloadItem);
        }
        return true;
    }

    /**
     * The reward item is not read; earning the reward alone starts the latest episode on the
     * activity.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
        LatestEpisodes latest = (LatestEpisodes) this.argument;
        activity.playLatestEpisode(latest);
    }

    /**
     * Writes through the view model's repository DAO on whatever thread calls run, series for kind
     * 2 and a stream for any other kind.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                SerieDetailViewModel serieDetailViewModel = (SerieDetailViewModel) this.target;
                Series series = (Series) this.argument;
                serieDetailViewModel.repository.seriesDao.insertSeries(series);
                return;
            default:
                StreamingDetailViewModel streamingDetailViewModel = (StreamingDetailViewModel) this.target;
                Stream movie = (Stream) this.argument;
                streamingDetailViewModel.repository.mediaDaoB.insertStream(movie);
                return;
        }
    }

    /**
     * Returns the helper's result unchanged as the accessibility command's handled flag.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return PaymentMethodsAdapter.d((PaymentMethodsAdapter) this.target,
                (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) this.argument, view, arguments);
    }

    /**
     * Chooses among the companion, linear and wrapper parser helpers by kind, passing the builder,
     * the list and the parse result; any kind other than 7 or 8 goes to the wrapper helper.
     */
    @Override
    public void accept(Object result) {
        switch (this.kind) {
            case 7:
                CompanionParser.e((Companion.Builder) this.target, (List) this.argument, (ParseResult) result);
                return;
            case 8:
                LinearParser.g((Linear.Builder) this.target, (List) this.argument, (ParseResult) result);
                return;
            default:
                WrapperParser.f((Wrapper.Builder) this.target, (List) this.argument, (ParseResult) result);
                return;
        }
    }

    /**
     * Returns whatever the link handler helper produces for the deep link and the link result.
     */
    @Override
    public Object apply(Object linkResult) {
        return LinkHandlerImpl.a((LinkHandlerImpl) this.target, (SmaDeepLink) this.argument,
                (LinkHandlerImpl.b_2) linkResult);
    }
}
