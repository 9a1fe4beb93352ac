/*
 * Decides what happens to a Media item fetched for a MediaAdapter row. Its onNext plays the item
 * through the adapter, opens a watch-to-unlock dialog, or shows the no-stream or premium dialog.
 * The branches are tested in order on the premium flag, the watchAdsToUnlock setting and the value
 * com.applovin.impl.sdk.c.f_2.a returns for settingsRepo. onError is empty, so a failed fetch
 * leaves the row without any dialog.
 */
package player.ads;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.api.UiHelpers;
import app.model.ShowEpisode;
import app.model2.Season;
import app.ui.DialogUtils;
import app.ui.listeners2.ActionClickListener3;
import app.ui.listeners2.DialogRewardClickListener;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public class MediaAccessObserver implements Observer {
    public final MediaAdapter.MediaViewHolder owner;

    public MediaAccessObserver(MediaAdapter.MediaViewHolder owner) {

        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;
        // Only the first episode of the first season is checked for videos; an item without
        // seasons or episodes throws from get(0) instead of reaching a dialog.
        if (((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(owner.adapter.context);
        } else if (media.getPremium() == 1 && com.applovin.impl.sdk.c.f_2.a(owner.adapter.settingsRepo) == 1) {
            // Checked before the unlock setting, e.g. premium 1 with unlock 1 and value 1 plays
            // after session.prepare().
            owner.adapter.session.prepare();
            owner.adapter.playMedia(media);
        } else if (owner.adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 &&
                com.applovin.impl.sdk.c.f_2.a(owner.adapter.settingsRepo) == 0) {

            // Reached with premium not 1, unlock 1 and value 0. Its watch button goes to
            // DialogRewardClickListener with mode 5 and its go-pro text to ActionClickListener3
            // with mode 15. DialogShower then shows the dialog with the close button and the
            // wrap-content params.
            final Dialog dialog = new Dialog(owner.adapter.context);
            WindowManager.LayoutParams layoutParams = com.appodeal.ads.api.c_2.c(0,
                    com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.watch_to_unlock, false));

            UiHelpers.copyWindowAttributes(dialog, layoutParams);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogRewardClickListener(owner,media,dialog,5));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener3(owner,dialog,15));

            DialogShower.showDialog(dialog, 8, dialog.findViewById(R.id.bt_close), layoutParams);

        } else if (owner.adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            // E.g. premium 0 with unlock 0 plays whatever the value is.
            owner.adapter.playMedia(media);
        } else if (com.applovin.impl.sdk.c.f_2.a(owner.adapter.settingsRepo) == 1 && media.getPremium() == 0) {
            // E.g. premium 0 with unlock 1 and value 1 skips the dialog and plays here.
            owner.adapter.playMedia(media);
        } else {
            // Everything else ends here, e.g. premium 1 with value 0.
            DialogUtils.showPremiumDialog(owner.adapter.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
