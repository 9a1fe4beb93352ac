/*
 * Decides what happens to a Media item fetched for a MediaListAdapter row. Its onNext plays the
 * item, opens the watch-to-unlock dialog, or shows the no-stream or premium dialog. The branches
 * are tested in order, each on the item's premium flag, the watchAdsToUnlock setting and the value
 * com.applovin.impl.sdk.c.f_2.a returns for the adapter's settings. An error from the source also
 * ends in the no-stream dialog.
 */
package player.ads;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.api.UiHelpers;
import app.media.DialogButtonListener;
import app.ui.DialogUtils;
import app.ui.listeners2.ActionClickListener4;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public class MediaAccessChecker implements Observer {
    public final MediaListAdapter.MediaViewHolder owner;

    public MediaAccessChecker(MediaListAdapter.MediaViewHolder owner) {

        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        Media media = (Media) o;

        // An item with no videos never plays, whatever its flags.
        if (media.getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(owner.adapter.context);
        } else if (media.getPremium() == 1 && com.applovin.impl.sdk.c.f_2.a(owner.adapter.settings) == 1) {
            // This branch is checked first, e.g. premium 1 with unlock 1 and value 1 plays here
            // after sessionManager.prepare().
            owner.adapter.sessionManager.prepare();
            MediaListAdapter.playMedia(owner.adapter, media);

        } else if (owner.adapter.configProvider.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 &&
                com.applovin.impl.sdk.c.f_2.a(owner.adapter.settings) == 0) {

            // Reached with premium not 1, unlock 1 and value 0. The dialog is sized to wrap its
            // content. Its watch button goes to DialogButtonListener with mode 6 and its go-pro
            // text to ActionClickListener4 with mode 11.
            final Dialog dialog = new Dialog(owner.adapter.context);
            WindowManager.LayoutParams layoutParams = com.appodeal.ads.api.c_2.c(0,
                    com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.watch_to_unlock, false));
            UiHelpers.copyWindowAttributes(dialog, layoutParams);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogButtonListener(owner,media,dialog,6));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener4(owner,dialog,11));
            com.google.firebase.installations.c_2.d(dialog, 10, dialog.findViewById(R.id.bt_close), layoutParams);

        } else if (owner.adapter.configProvider.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            // E.g. premium 0 with unlock 0 plays whatever the value is.
            MediaListAdapter.playMedia(owner.adapter, media);
        } else if (com.applovin.impl.sdk.c.f_2.a(owner.adapter.settings) == 1 && media.getPremium() == 0) {
            // E.g. premium 0 with unlock 1 and value 1 skips the dialog and plays here.
            MediaListAdapter.playMedia(owner.adapter, media);
        } else {
            // Everything else ends here, e.g. premium 1 with value 0.
            DialogUtils.showPremiumDialog(owner.adapter.context);
        }
    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.showNoStreamDialog(owner.adapter.context);

    }

    @Override
    public void onComplete() {
    }
}
