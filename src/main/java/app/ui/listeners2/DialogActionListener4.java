package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lorviria.android.data.local.entity.Download;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.report.Report;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.viewmodels.AnimeViewModel;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.ExternalPlayerLauncher;
import app.media.QualitySelectionHandler;
import app.media.ChannelHost;
import app.ui.ViewUtils2;
import app.model.ShowEpisode;
import app.model2.Season;
import app.viewmodel.consumers.AnimeErrorConsumer;
import app.viewmodel.consumers.MixedLiveDataPoster;
import app.quality.QualityOption;

/**
 * kind fixes the expected types. 0 reports an anime, 1 opens a download in MX Player, and 2 plays
 * the first quality. Any other value, including 3 from the four-argument constructor, plays a
 * latest episode.
 */
public final class DialogActionListener4 implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object payload;
    public final Dialog dialog;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) host;
                final EditText reportText = (EditText) payload;
                final String movieId2 = (String) extra;
                final Dialog reportDialog = (Dialog) dialog;
                int flag = AnimeDetailsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(animeActivity);
                reportText.getText().toString();
                // Only a null Editable stops the report; empty text is still sent with the
                // app's API code.
                if (reportText.getText() != null) {
                    AnimeViewModel viewModel = animeActivity.animeViewModel;
                    String settingsId = animeActivity.settingsManager.getSettings().apiToken;
                    String message = reportText.getText().toString();
                    mk.a_2 compositeDisposable = viewModel.disposables;
                    lk.h_2 request = viewModel.apiService.findReports(settingsId, movieId2, message).g(cl.a_2.b).d(kk.b_2.a()).c();
                    androidx.lifecycle.MutableLiveData<Report> report = viewModel.report;
                    Objects.requireNonNull(report);
                    rk.d_2 observer = new rk.d_2<>(new MixedLiveDataPoster(report, 0), new AnimeErrorConsumer(viewModel, 12), qk.a_2.c, qk.a_2.d);
                    request.b(observer);
                    compositeDisposable.b(observer);
                    // Observation is bound to the activity's lifecycle; the listener also holds
                    // the report dialog.
                    animeActivity.animeViewModel.report.observe(animeActivity, new AnimeLongClickListener(animeActivity, reportDialog, 0));
                    return;
                }
                return;
            case 1:
                final ExternalPlayerLauncher launcher = (ExternalPlayerLauncher) host;
                final Download download = (Download) payload;
                final Context context = (Context) extra;
                final Dialog playerDialog = (Dialog) dialog;
                Objects.requireNonNull(launcher);
                // The intent names the MX Player package explicitly. If that app is absent,
                // startActivity throws ActivityNotFoundException and the store page opens instead,
                // leaving the dialog shown.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(download.link), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPosterPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", launcher.owner.host.settingsManager.getSettings().getUserAgent());
                // The same User-Agent bundle goes under both the standard HTTP headers extra and
                // "headers", so either key the player reads finds it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    playerDialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    context.startActivity(marketIntent);
                    return;
                }
            case 2:
                final QualitySelectionHandler selectionHandler = (QualitySelectionHandler) host;
                final ArrayList qualities = (ArrayList) payload;
                final Media media = (Media) extra;
                final Dialog streamDialog = (Dialog) dialog;
                // This uses the first quality and the first episode of the first season; any empty
                // list throws IndexOutOfBoundsException.
                ViewUtils2.startEpisodeStream(selectionHandler.owner.activity.context, ((QualityOption) qualities.get(0)).url, (ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), selectionHandler.owner.activity.settingsManager);
                streamDialog.hide();
                return;
            default:
                ChannelHost.ChannelHostCallback handler = (ChannelHost.ChannelHostCallback) host;
                String id = (String) extra;
                LatestEpisodes choice = (LatestEpisodes) payload;
                Dialog episodeDialog = this.dialog;
                ChannelHost controller = handler.controller;
                ViewUtils2.startLatestEpisodeStream(controller.context, id, choice, controller.settingsManager);
                episodeDialog.hide();
                return;
        }
    }

    /**
     * General constructor; obj2 goes to payload and obj3 to extra.
     */
    public DialogActionListener4(Object obj, Object obj2, Object obj3, Dialog dialog2, int i) {
        this.kind = i;
        this.host = obj;
        this.payload = obj2;
        this.extra = obj3;
        this.dialog = dialog2;
    }

    /**
     * Fixed to kind 3, which runs the default branch. The String goes to extra and the episode to
     * payload, the reverse of the general constructor's argument order.
     */
    public DialogActionListener4(ChannelHost.ChannelHostCallback handler, String str, LatestEpisodes latestEpisodes, Dialog bottomSheetDialog) {
        this.kind = 3;
        this.host = handler;
        this.extra = str;
        this.payload = latestEpisodes;
        this.dialog = bottomSheetDialog;
    }
}
