/*
 * RxJava Observer that decides what happens when a Media arrives for a MediaAdapter2 row: a
 * no-stream dialog, opening the player, a watch-to-unlock dialog or a premium dialog. Only onNext
 * does work, reading both the emitted item and the media given to the constructor. Several
 * branches also depend on the value com.applovin.impl.sdk.c.f_2.a returns for the adapter's
 * adSettings.
 */
package player.ads;

import android.app.Dialog;

import app.ui.listeners2.WatchAdsClickListener;
import android.view.WindowManager;

import app.api.UiHelpers;
import app.ui.DialogUtils;
import app.ui.listeners2.ClickDispatcher;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

public class MediaSubscriber implements Observer
{
    public final MediaAdapter2.MediaViewHolder owner;
    public final Media media;

    public MediaSubscriber(MediaAdapter2.MediaViewHolder mediaViewHolderOwner, Media movies)
    {
        this.owner = mediaViewHolderOwner;
        this.media = movies;
    }

    @Override
    public void onNext(@NotNull Object o)
    {
        Media item = (Media) o;
        // Only a non-null, empty video list on the first episode of the first season counts as no
        // stream; a null list falls through to the checks below, and the item must have at least
        // one season and episode.
        if (item.getSeasons().get(0).getEpisodes().get(0).getVideos() != null && item.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty())
        {
            DialogUtils.showNoStreamDialog(owner.adapter.context);
        }
        else
        {
            // For a premium item with f_2.a equal to 1, providerSettings are prepared before the
            // player opens.
            if (item.getPremium() == 1 && com.applovin.impl.sdk.c.f_2.a(owner.adapter.adSettings) == 1)
            {
                owner.adapter.providerSettings.prepare();
                owner.openPlayer(item);
            }
            else
            {
                // Premium here is read from the constructor's media, not the emitted item; for
                // example, setting 1, a free media and f_2.a 0 show the unlock dialog.
                if (owner.adapter.appSettings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && com.applovin.impl.sdk.c.f_2.a(owner.adapter.adSettings) == 0)
                {
                    // Offer to unlock the stream by watching an ad or going pro
                    Dialog dialog = new Dialog(owner.adapter.context);
                    WindowManager.LayoutParams params = com.appodeal.ads.api.c_2.c(0,
                            com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.watch_to_unlock, false));
                    UiHelpers.copyWindowAttributes(dialog, params);
                    // The params come from the c_2/b_2 helper calls on this dialog with
                    // R.layout.watch_to_unlock; after the window attributes are copied in, they
                    // are set to wrap content in both directions.
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(owner, item, dialog, 0));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(owner, dialog, 12));
                    com.applovin.impl.sdk.c.f_2.g(dialog, 9, dialog.findViewById(R.id.bt_close), params);
                }
                else
                {
                    if (owner.adapter.appSettings.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium() == 0)
                    {
                        owner.openPlayer(item);
                    }
                    else
                    {
                        // For example, setting 1 and f_2.a 1 with a free item opens the player;
                        // when f_2.a has any other value, the premium dialog follows.
                        if (com.applovin.impl.sdk.c.f_2.a(owner.adapter.adSettings) == 1 && item.getPremium() == 0)
                        {
                            owner.openPlayer(item);
                        }
                        else
                        {
                            DialogUtils.showPremiumDialog(owner.adapter.context);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onSubscribe(@NotNull Disposable disposable)
    {

    }

    @Override
    public void onError(@NotNull Throwable e)
    {

    }

    @Override
    public void onComplete()
    {

    }

}
