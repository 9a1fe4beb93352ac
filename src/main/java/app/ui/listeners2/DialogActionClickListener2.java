/*
 * Handles clicks on quality and source picker dialogs. Each instance carries an owner callback, a
 * data object, an item, a position and the dialog, and kind decides how these are cast and which
 * stream launcher runs. Most kinds take the url of the QualityOption at position and pass it, with
 * the item and the owner's context and settings manager, to a ViewUtils2 start method, then hide
 * the dialog. All casts are unchecked, so the objects given to a constructor must match what the
 * chosen kind expects, or onClick throws ClassCastException.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.playback.HistoryRecordHolder.DownloadSourceHolder;
import app.playback.HistoryRecordHolder.DownloadSourceHolder.DownloadSourceHandler;
import app.playback.HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler;
import app.ui.ViewUtils2;
import app.model.EpisodeVideo;
import app.model.ShowEpisode;
import app.model2.Season;
import app.media.EpisodeSourceObserver2;
import app.media.MediaListAdapter;
import app.media.QualityPickerCallback2;
import app.media.QualitySelectCallback;
import app.media.QualitySelectCallback2;
import app.media.QualitySelectionCallback;
import home.response.HomeResponse;
import app.quality.QualityOption;
import app.media.MediaStream;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.animes.QualityChoiceCallback;
import com.lorviria.android.ui.seriedetails.SerieDetailsCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class DialogActionClickListener2 implements android.view.View.OnClickListener {

   // Selects which of the click actions below runs.
   public final int kind;
   /**
    * Cast per kind. Its holder, parent or outer chain supplies the context and settings manager
    * that the launchers need.
    */
   public final Object owner;
   /**
    * An ArrayList of QualityOption for most kinds, a HomeResponse for kind 6 and a Media for kind
    * 8.
    */
   public final Object data;
   /**
    * A History, ShowEpisode, LatestEpisodes, Media, link String or HomeResponse, depending on
    * kind.
    */
   public final Object item;
   /**
    * Index into the sources list, or into a video list (kind 6) or stream list (kind 10). A value
    * outside that list throws IndexOutOfBoundsException on click.
    */
   public final int position;
   public final Dialog dialog;

   /**
    * Takes data before item. The second constructor takes item before data, so callers must choose
    * the overload that matches their argument order.
    */
   public DialogActionClickListener2(Object owner, Object data, int position, Object item, Dialog dialog, int kind) {
	  this.kind = kind;
	  this.owner = owner;
	  this.data = data;
	  this.position = position;
	  this.item = item;
	  this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
	  switch (this.kind) {
		 case 0: {
			QualityChoiceCallback choiceCallback = (QualityChoiceCallback)this.owner;
			ArrayList sources = (ArrayList)this.data;
			int index = this.position;
			History history = (History)this.item;
			Dialog shownDialog = this.dialog;
			// Fails fast with NullPointerException if the owner is null, before any intent is
			// built.
			Objects.requireNonNull(choiceCallback);
			// Opens the stream in VLC, or VLC's store page when it is not installed.
			Intent playIntent = new Intent("android.intent.action.VIEW");
			// The selected source url becomes the intent data, typed as generic video. Setting the
			// package limits handling to that one player.
			playIntent.setDataAndType(Uri.parse(((QualityOption)sources.get(index)).url), "video/*");
			playIntent.setPackage("org.videolan.vlc");
			playIntent.putExtra("title", history.getDisplayTitle());
			playIntent.putExtra("poster", history.getPosterPath());
			// The configured user agent travels as a Bundle of HTTP headers under two extra keys:
			// the platform media key and a plain "headers" key.
			Bundle headers = new Bundle();
			headers.putString("User-Agent", choiceCallback.holder.outer.settingsManager.getSettings().getUserAgent());
			playIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
			playIntent.putExtra("headers", headers);
			playIntent.putExtra("secure_uri", true);

			// The dialog is hidden only after the player activity starts. On
			// ActivityNotFoundException the store page opens instead and the dialog stays shown.
			try {
			   choiceCallback.holder.outer.startActivity(playIntent);
			   shownDialog.hide();
			} catch (ActivityNotFoundException notFound) {
			   Intent marketIntent = new Intent("android.intent.action.VIEW");
			   marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
			   choiceCallback.holder.outer.startActivity(marketIntent);
			}
			break;
		 }
		 case 1: {
			QualityListCallback seriesHolder = (QualityListCallback)this.owner;
			ArrayList sources = (ArrayList)this.data;
			int index = this.position;
			ShowEpisode episode = (ShowEpisode)this.item;
			Dialog shownDialog = this.dialog;
			// Plays the chosen quality's url for the given episode through the series holder's
			// outer context and settings.
			ViewUtils2.startEpisodeStream(seriesHolder.owner.outer.context, ((QualityOption)sources.get(index)).url, episode, seriesHolder.owner.outer.settingsManager);
			shownDialog.hide();
			break;
		 }
		 case 2: {
			QualityPickerCallback2 pickerCallback = (QualityPickerCallback2)this.owner;
			ArrayList sources = (ArrayList)this.data;
			int index = this.position;
			LatestEpisodes latestEpisode = (LatestEpisodes)this.item;
			Dialog shownDialog = this.dialog;
			ViewUtils2.startLatestEpisodeLink(pickerCallback.parent.outer.context, ((QualityOption)sources.get(index)).url, latestEpisode, pickerCallback.parent.outer.settingsManager);
			shownDialog.hide();
			break;
		 }
		 case 3: {
			QualitySelectCallback2 selectCallback = (QualitySelectCallback2)this.owner;
			ArrayList sources = (ArrayList)this.data;
			int index = this.position;
			Media media = (Media)this.item;
			Dialog shownDialog = this.dialog;
			// The media must have at least one season, and that season at least one episode. The
			// first episode of the first season is the one played.
			ViewUtils2.startSeasonEpisodeStream(selectCallback.holder.outer.context, ((QualityOption)sources.get(index)).url, (ShowEpisode)((Season)media.getSeasons().get(0)).getEpisodes().get(0), selectCallback.holder.outer.settingsManager);
			shownDialog.hide();
			break;
		 }
		 case 4: {
			app.media.StreamQualityCallback qualityCallback = (app.media.StreamQualityCallback)this.owner;
			ArrayList sources = (ArrayList)this.data;
			int index = this.position;
			Media media = (Media)this.item;
			Dialog shownDialog = this.dialog;
			// Movie playback: the whole Media item is passed with the chosen url, not a single
			// episode.
			ViewUtils2.startMovieStream(qualityCallback.holder.outer.context, ((QualityOption)sources.get(index)).url, media, qualityCallback.holder.outer.settingsManager);
			shownDialog.hide();
			break;
		 }
		 case 5: {
			QualitySelectCallback selectCallback = (QualitySelectCallback)this.owner;
			ArrayList sources = (ArrayList)this.data;
			int index = this.position;
			LatestEpisodes latestEpisode = (LatestEpisodes)this.item;
			Dialog shownDialog = this.dialog;
			// Kinds 5 and 7 run the same launcher and differ only in the owner type and the field
			// path to its outer context.
			ViewUtils2.startLatestEpisodeStream(selectCallback.host.outer.context, ((QualityOption)sources.get(index)).url, latestEpisode, selectCallback.host.outer.settingsManager);
			shownDialog.hide();
			break;
		 }
		 case 6: {
			EpisodeSourceObserver2 sourceObserver = (EpisodeSourceObserver2)this.owner;
			HomeResponse response = (HomeResponse)this.data;
			int index = this.position;
			LatestEpisodes latestEpisode = (LatestEpisodes)this.item;
			Dialog shownDialog = this.dialog;
			// Here position indexes the videos of the response's first episode, and that video's
			// link is played instead of a QualityOption url.
			ViewUtils2.startLatestEpisodeVideo(sourceObserver.owner.outer.context, ((EpisodeVideo)((ShowEpisode)response.getEpisodes().get(0)).getVideos().get(index)).getLink(), latestEpisode, sourceObserver.owner.outer.settingsManager);
			shownDialog.hide();
			break;
		 }
		 case 7: {
			QualitySelectionCallback selectionCallback = (QualitySelectionCallback)this.owner;
			ArrayList sources = (ArrayList)this.data;
			int index = this.position;
			LatestEpisodes latestEpisode = (LatestEpisodes)this.item;
			Dialog shownDialog = this.dialog;
			ViewUtils2.startLatestEpisodeStream(selectionCallback.parent.outer.context, ((QualityOption)sources.get(index)).url, latestEpisode, selectionCallback.parent.outer.settingsManager);
			shownDialog.hide();
			break;
		 }
		 case 8: {
			DownloadSourceHolder sourceHolder = (DownloadSourceHolder)this.owner;
			Media media = (Media)this.data;
			String link = (String)this.item;
			int index = this.position;
			Dialog shownDialog = this.dialog;
			// Media, link and position go straight to the launcher; no sources list or settings
			// manager is involved.
			ViewUtils2.startMediaStream(sourceHolder.outer.context, media, link, index);
			shownDialog.hide();
			break;
		 }
		 case 9: {
			DownloadSourceHandler sourceHandler = (DownloadSourceHandler)this.owner;
			ArrayList sources = (ArrayList)this.data;
			int index = this.position;
			Media media = (Media)this.item;
			Dialog shownDialog = this.dialog;
			// Same first-season, first-episode lookup as kind 3, but started through the episode
			// stream launcher.
			ViewUtils2.startEpisodeStream(sourceHandler.parent.outer.context, ((QualityOption)sources.get(index)).url, (ShowEpisode)((Season)media.getSeasons().get(0)).getEpisodes().get(0), sourceHandler.parent.outer.settingsManager);
			shownDialog.hide();
			break;
		 }
		 case 10: {
			StreamItemDialogHandler dialogHandler = (StreamItemDialogHandler)this.owner;
			Media media = (Media)this.item;
			ArrayList sources = (ArrayList)this.data;
			int index = this.position;
			Dialog shownDialog = this.dialog;
			// Unlike the other kinds, the url always comes from the first source, while position
			// selects the media stream whose label is passed to playStream.
			DownloadSourceHolder.playStream(dialogHandler.parent, media, ((QualityOption)sources.get(0)).url, ((MediaStream)media.getStreams().get(index)).getLabel());
			shownDialog.hide();
			break;
		 }
		 default: {
			SerieDetailsCallback detailsCallback = (SerieDetailsCallback)this.owner;
			HomeResponse response = (HomeResponse)this.item;
			ArrayList sources = (ArrayList)this.data;
			int index = this.position;
			Dialog shownDialog = this.dialog;
			Objects.requireNonNull(detailsCallback);
			// Starts a stream for every episode in the response in turn, each with the same
			// selected url, and hides the dialog after each one. With no episodes nothing starts
			// and the dialog stays shown.
			Iterator episodes = response.getEpisodes().iterator();

			while(episodes.hasNext()) {
			   ShowEpisode episode = (ShowEpisode)episodes.next();
			   ViewUtils2.startSerieEpisodeStream(detailsCallback.holder.outer, ((QualityOption)sources.get(index)).url, episode, detailsCallback.holder.outer.settingsManager);
			   shownDialog.hide();
			}
		 }
	  }
   }

   /**
    * Same fields as the first constructor, with item and the sources list given in the other
    * order.
    */
   public DialogActionClickListener2(Object owner, Object item, ArrayList sources, int position, Dialog dialog, int kind) {
	  this.kind = kind;
	  this.owner = owner;
	  this.item = item;
	  this.data = sources;
	  this.position = position;
	  this.dialog = dialog;
   }

   /**
    * Fixes kind 8, storing the Media as data and the link String as item.
    */
   public DialogActionClickListener2(DownloadSourceHolder sourceHolder, Media media, String link, int position, Dialog dialog) {
	  this.kind = 8;
	  this.owner = sourceHolder;
	  this.data = media;
	  this.item = link;
	  this.position = position;
	  this.dialog = dialog;
   }
}
