/*
 * Handles a pick inside a selection dialog: the chosen row's index selects an entry from a quality
 * list or from the first episode's videos. The resulting URL goes, with the related episode or
 * media, to a playback or open call, and the dialog is hidden afterwards. host, source and item
 * are untyped, and each kind casts them to the types it expects, so the caller must put each
 * object in the slot its kind reads. Three constructors fill the same fields from different
 * parameter orders, and Java picks one by the argument types.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.playback.HistoryRecordHolder;
import app.stream.HistoryAdapter;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.seriedetails.SeasonClickListener;

import ads.seriedetails.EpisodeQualityCallback;
import app.stream.StreamLink;
import app.media.ChannelHost;
import app.media.EpisodeSourceObserver2;
import app.media.EpisodeSourceSubscriber;
import app.media.QualityCallback;
import app.media.QualityPickerCallback2;
import app.media.QualitySelectCallback2;
import app.model.ShowEpisode;
import app.quality.QualityOption;
import home.response.HomeResponse;
import settings.SettingsManager;
import media.viewmodel.MediaViewModelRepository;
import app.stream.CastQualityCallback;
import app.stream.QualityResultCallback;
import app.ui.ViewUtils2;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogChoiceListener implements View.OnClickListener {
  /**
   * Selects the branch: 0 to 13 have their own case, and any other value runs the external player
   * branch.
   */
  public final int kind;
  public final Object host;
  /**
   * Usually the list of QualityOption entries shown in the dialog, but some kinds put a Media,
   * HomeResponse or LatestEpisodes here.
   */
  public final Object source;
  /**
   * Position of the chosen row, used as a list index; it must be below the size of the list it
   * indexes, or get throws IndexOutOfBoundsException.
   */
  public final int index;
  public final Object item;
  public final Dialog dialog;

  /**
   * Takes index before item; apart from that order it fills the same fields as the other two.
   */
  public DialogChoiceListener(Object host, Object source, int index, Object item, Dialog dialog, int kind) {
    this.kind = kind;
    this.host = host;
    this.source = source;
    this.index = index;
    this.item = item;
    this.dialog = dialog;
  }

  public DialogChoiceListener(Object host, Object source, Object item, int index, Dialog dialog, int kind) {
    this.kind = kind;
    this.host = host;
    this.source = source;
    this.item = item;
    this.index = index;
    this.dialog = dialog;
  }

  /**
   * When the third argument's static type is ArrayList, overload resolution picks this constructor
   * over the previous one as more specific. Here the second argument becomes item and the third
   * becomes source, the reverse of the previous constructor.
   */
  public DialogChoiceListener(Object host, Object item, ArrayList<?> source, int index, Dialog dialog, int kind) {
    this.kind = kind;
    this.host = host;
    this.item = item;
    this.source = source;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        {
          DownloadDialogHost.DetailsHost.StreamHostCallbackItem callbackItem = (DownloadDialogHost.DetailsHost.StreamHostCallbackItem) host;
          ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) source;
          int position = index;
          ShowEpisode episode = (ShowEpisode) item;
          Dialog choiceDialog = dialog;
          // index picks the quality entry; e.g. index 1 opens the second entry's url for the
          // episode.
          ViewUtils2.openEpisodeQuality(callbackItem.parent.activity.context, qualities.get(position).url, episode, callbackItem.parent.activity.settings);
          choiceDialog.hide();
          break;
        }
      case 1:
        {
          QualityCallback callback = (QualityCallback) host;
          ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) source;
          int position = index;
          LatestEpisodes episode = (LatestEpisodes) item;
          Dialog choiceDialog = dialog;
          ViewUtils2.openLatestEpisodeQuality(callback.owner.activity.context, qualities.get(position).url, episode, callback.owner.activity.settings);
          choiceDialog.hide();
          break;
        }
      case 2:
        {
          EpisodeSourceSubscriber subscriber = (EpisodeSourceSubscriber) host;
          HomeResponse response = (HomeResponse) source;
          int position = index;
          LatestEpisodes episode = (LatestEpisodes) item;
          Dialog choiceDialog = dialog;
          // index selects among the videos of the response's first episode; with index 2 the third
          // video's link is opened, and later episodes are never read.
          ViewUtils2.openLatestEpisodeSource(subscriber.parent.outer.context, response.getEpisodes().get(0).getVideos().get(position).getLink(), episode, subscriber.parent.outer.settings);
          choiceDialog.hide();
          break;
        }
      case 3:
        {
          QualityPickerCallback2 picker = (QualityPickerCallback2) host;
          ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) source;
          int position = index;
          LatestEpisodes episode = (LatestEpisodes) item;
          Dialog choiceDialog = dialog;
          ViewUtils2.openLatestEpisode(picker.parent.this$0.context, qualities.get(position).url, episode, picker.parent.this$0.settings);
          choiceDialog.hide();
          break;
        }
      case 4:
        {
          QualitySelectCallback2 selector = (QualitySelectCallback2) host;
          ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) source;
          int position = index;
          Media media = (Media) item;
          Dialog choiceDialog = dialog;
          // The episode passed on is always the first episode of the first season; only the URL
          // chosen by index varies.
          ViewUtils2.openEpisodeStream(selector.holder.activity.context, qualities.get(position).url, media.getSeasons().get(0).getEpisodes().get(0), selector.holder.activity.settings);
          choiceDialog.hide();
          break;
        }
      case 5:
        {
          EpisodeSourceObserver2 observer = (EpisodeSourceObserver2) host;
          LatestEpisodes episode = (LatestEpisodes) source;
          HomeResponse response = (HomeResponse) item;
          int position = index;
          Dialog choiceDialog = dialog;
          // Here source holds the episode and item the response, the reverse of kind 2.
          ChannelHost.ChannelHostCallback.playLatestEpisode(observer.host, episode, response.getEpisodes().get(0).getVideos().get(position).getLink());
          choiceDialog.hide();
          break;
        }
      case 6:
        {
          MovieDetailsActivity activity = (MovieDetailsActivity) host;
          Media media = (Media) source;
          int position = index;
          String link = (String) item;
          Dialog choiceDialog = dialog;
          // index is used twice: as the server position given to playAndRecord and to pick the
          // matching entry of the media's links.
          activity.playAndRecord(media, position, activity.selectedServer, link, media.getLinks().get(position));
          choiceDialog.hide();
          break;
        }
      case 7:
        {
          HistoryRecordHolder.DownloadSourceHolder sourceHolder = (HistoryRecordHolder.DownloadSourceHolder) host;
          Media media = (Media) source;
          int position = index;
          StreamLink link = (StreamLink) item;
          Dialog choiceDialog = dialog;
          settings.AppContainer appContainer = sourceHolder.this$0.appContainer;
          // The URL comes from the media's own links at index, not from a quality list, and the
          // StreamLink item goes along with it.
          ViewUtils2.openMediaStream(sourceHolder.this$0.context, media.getLinks().get(position).getUrl(), media, link);
          choiceDialog.hide();
          break;
        }
      case 8:
        {
          HistoryRecordHolder.DownloadSourceHolder.StreamSourceListener sourceListener = (HistoryRecordHolder.DownloadSourceHolder.StreamSourceListener) host;
          Media media = (Media) item;
          ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) source;
          int position = index;
          Dialog choiceDialog = dialog;
          // Passes the chosen quality URL and the media id to the parent holder.
          sourceListener.parent.onSourceSelected(media, qualities.get(position).url, media.getMediaId());
          choiceDialog.hide();
          break;
        }
      case 9:
        {
          HistoryRecordHolder.DownloadSourceHolder.SourceMenuListener menuListener = (HistoryRecordHolder.DownloadSourceHolder.SourceMenuListener) host;
          ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) source;
          int position = index;
          Media media = (Media) item;
          Dialog choiceDialog = dialog;
          // Works like kind 4, but hands on the app container instead of settings.
          ViewUtils2.openEpisodeSource(menuListener.parent.this$0.context, qualities.get(position).url, media.getSeasons().get(0).getEpisodes().get(0), menuListener.parent.this$0.appContainer);
          choiceDialog.hide();
          break;
        }
      case 10:
        {
          EpisodeQualityCallback callback = (EpisodeQualityCallback) host;
          ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) source;
          int position = index;
          LatestEpisodes episode = (LatestEpisodes) item;
          Dialog choiceDialog = dialog;
          ViewUtils2.openLatestEpisodeQuality(callback.activity, qualities.get(position).url, episode, callback.activity.settings);
          choiceDialog.hide();
          break;
        }
      case 11:
        {
          SeasonClickListener seasonListener = (SeasonClickListener) host;
          HomeResponse response = (HomeResponse) item;
          ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) source;
          int position = index;
          Dialog choiceDialog = dialog;
          Objects.requireNonNull(seasonListener);
          // Only the first episode in the response is opened with the chosen URL, and the dialog
          // is then hidden. An empty episode list opens nothing.
          for (ShowEpisode episode : response.getEpisodes()) {
            ViewUtils2.openEpisodeSource(seasonListener.holder.this$0, qualities.get(position).url, episode, seasonListener.holder.this$0.settingsManager);
            break;
          }
          choiceDialog.hide();
          break;
        }
      case 12:
        {
          CastQualityCallback cast = (CastQualityCallback) host;
          ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) source;
          Media media = (Media) item;
          int position = index;
          Dialog choiceDialog = dialog;
          MediaViewModelRepository repository = cast.owner.holder.this$0.repository;
          ViewUtils2.openMediaStream(cast.owner.holder.this$0.context, qualities.get(0).url, media, media.getLinks().get(position));
          choiceDialog.hide();
          break;
        }
      case 13:
        {
          HistoryAdapter.HistoryHolder.EpisodeChoiceListener choiceListener = (HistoryAdapter.HistoryHolder.EpisodeChoiceListener) host;
          HomeResponse response = (HomeResponse) source;
          History history = (History) item;
          int position = index;
          Dialog choiceDialog = dialog;
          // index is passed on as is and also picks which of the first episode's videos supplies
          // the link.
          HistoryAdapter.HistoryHolder.startEpisodePlayback(
                  choiceListener.parent, response, history, position,
                  response.getEpisodes().get(0).getVideos().get(position).getLink());
          choiceDialog.hide();
          break;
        }
      default: // QualityResultCallback
        {
          QualityResultCallback resultCallback = (QualityResultCallback) host;
          ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) source;
          int position = index;
          CharSequence[] titles = (CharSequence[]) item;
          // The casts accept null; these checks throw NullPointerException before the intent is
          // used when the callback or its holder's outer object is null.
          Objects.requireNonNull(resultCallback);
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setDataAndType(Uri.parse(qualities.get(position).url), "video/*");
          // setPackage sends the intent only to that player, so when it isn't installed
          // startActivity throws ActivityNotFoundException.
          intent.setPackage("org.videolan.vlc");
          // The whole titles array goes under the title extra, not a single entry.
          intent.putExtra("title", titles);
          Objects.requireNonNull(resultCallback.owner.holder.this$0);
          try {
              v.getContext().startActivity(intent);
          } catch (android.content.ActivityNotFoundException notFound) {
              // Player missing: open its store page instead
              v.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=org.videolan.vlc")));
          }
          // Runs after either launch, so the dialog is hidden whether the player or the store page
          // opened.
          dialog.hide();
          break;
        }
    }
  }
}
