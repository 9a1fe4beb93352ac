/*
 * Handles row and button clicks for several lists and screens through one View.OnClickListener:
 * the constructor captures an owner, a second object and a selector, and onClick switches on the
 * selector. Branches either start an activity, navigate and then dismiss a captured dialog, or
 * start a repository request whose chained result goes to an observer that holds the view holder.
 * The clicked View is never read; everything comes from the captures. Selector 4 has no case of
 * its own and, like any unlisted value, runs the default branch, which casts to a download source
 * holder.
 */
package app.filmography;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.playback.HistoryRecordHolder;
import app.playback.DownloadMediaObserver;
import app.playback.LocalMediaObserver;
import app.playback.MediaCheckObserver;
import app.playback.StreamingMediaObserver;

import app.favourites.AnimeActions;
import app.favourites.AnimeFavoriteCallback;
import app.favourites.OpenStreamDetailsObserver;
import app.favourites.StreamingAdapter;

import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.ui.casts.CastDetailsActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.settings.SettingsActivity;

import player.ads.MediaAccessChecker;
import player.ads.QualitySelectListener3;
import player.ads.EpisodeAdapter2;
import player.ads.MediaListAdapter;
import player.PlayerController;
import app.stream.StreamLink;
import resolver.LinkLoader;
import playback.PlaybackRequest;
import credits.CastProfile;

import app.ui.AppConstants;
import app.ui.DialogUtils;

import app.media.FeaturedAdapter;
import app.media.MediaAdapter;
import app.media.SettingsDialogActions;

import java.util.Objects;

// Click listener shared by several screens: selector picks the action, target_ and participant_ hold the captured objects.
public final class ViewClickDispatcher implements View.OnClickListener {
	public final int selector;
	public final Object target_;
	/**
	 * Second capture; its type depends on the selector, for example a CastProfile for 0 or a
	 * Dialog for 1 and 3.
	 */
	public final Object participant_;

	public ViewClickDispatcher(Object target, Object participant, int selector) {
		this.selector = selector;
		this.target_ = target;
		this.participant_ = participant;
	}

	@Override
	public final void onClick(View v) {
		switch (selector) {
		case 0:{
				// Selector 0 opens the cast member's social profile address, built from
				// getInstagramUsername, with ACTION_VIEW. Only getInstagram is null-checked, and a
				// null value shows a toast instead.
				Activity activity = (CastDetailsActivity) this.target_;
				CastProfile profile = (CastProfile) this.participant_;
				int requestCode = CastDetailsActivity.REQUEST_CODE;
				Objects.requireNonNull(activity);
				if (profile.getInstagram() != null) {
					String username = profile.getInstagramUsername();
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/" + username));
					activity.startActivity(intent);
				} else {
					Toast.makeText(activity, "No Instagram Found", Toast.LENGTH_SHORT).show();
				}
			}
			return;
		case 1:{
				SettingsDialogActions.QueueMenuHolder holder = (SettingsDialogActions.QueueMenuHolder) this.target_;
				Dialog dialog = (Dialog) this.participant_;
				// Selector 1 starts navigation before dismissing, using the adapter's context
				// rather than the dialog's.
				holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
				dialog.dismiss();
			}
			return;
		case 2:{
				MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.target_;
				Media media = (Media) this.participant_;
				int viewType = MediaAdapter.MediaViewHolder.VIEW_TYPE;
				Objects.requireNonNull(holder);
				// Selector 2 passes the media under the "movie" extra key, so the series details
				// screen has to read it under that same key.
				Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
				intent.putExtra("movie", media);
				holder.outer.context.startActivity(intent);
			}
			return;
		case 3:{
				FeaturedAdapter.AnimeStreamHolder holder = (FeaturedAdapter.AnimeStreamHolder) this.target_;
				Dialog dialog = (Dialog) this.participant_;
				// Selector 3 uses the same settings navigation and dismiss order as selector 1,
				// for the featured list's holder.
				holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
				dialog.dismiss();
			}
			return;
		case 5:
            {
                AnimeActions.AnimeHolder holder = (AnimeActions.AnimeHolder) this.target_;
                Animes anime = (Animes) this.participant_;
                // Selector 5 asks the API to remove the anime from the watchlist by id. The
                // holder-bound AnimeFavoriteCallback receives the outcome, so this listener
                // updates no views itself.
                holder.outer.repository.api.removeAnimeFromWatchlist(anime.getId()).g(cl.a_2.b).d(kk.b_2.a()).b(new AnimeFavoriteCallback(holder));
                return;
            }
		case 6:{
				StreamingAdapter.StreamViewHolder holder = (StreamingAdapter.StreamViewHolder) this.target_;
				Stream stream = (Stream) this.participant_;
				// Selector 6 looks the stream up by its id through findMediaByName with the
				// session token; OpenStreamDetailsObserver gets the result.
				holder.this$0.watchlistRepository.findMediaByName(stream.getId(), holder.this$0.genreRepository.getSession().token).g(cl.a_2.b).d(kk.b_2.a()).b(new OpenStreamDetailsObserver(holder));
				return;
		}
		case 7:
            {
                EpisodeAdapter2.ViewHolder holder = (EpisodeAdapter2.ViewHolder) this.target_;
                StreamLink link = (StreamLink) this.participant_;
                int viewType = EpisodeAdapter2.ViewHolder.VIEW_TYPE;
                Objects.requireNonNull(holder);
                // Selector 7 picks one of three playback paths: type 1 links open in
                // EmbedActivity, provider "1" links go through LinkLoader, and anything else is
                // played directly by the current player.
                if (link.getType() == 1) {
                	String url = link.getLink();
                	Intent intent = new Intent(holder.outer.context, EmbedActivity.class);
                	intent.putExtra("link", url);
                	holder.outer.context.startActivity(intent);
                } else if ("1".equals(link.getProvider())) {
                	LinkLoader loader = new LinkLoader(holder.outer.context);
                	// The proxy is a static field, so once set it stays for every later
                	// LinkLoader; a null or empty session proxy leaves any earlier value in place.
                	if (holder.outer.settings.getSession().getProxy() != null && !holder.outer.settings.getSession().getProxy().isEmpty()) {
                		LinkLoader.proxy = holder.outer.settings.getSession().getProxy();
                	}
                	LinkLoader.userAgent = AppConstants.USER_AGENT;
                	// The callback is set before load, so the result reaches
                	// QualitySelectListener3 with this holder and link.
                	loader.callback = new QualitySelectListener3(holder, link);
                	loader.load(link.getLink());
                } else {
                	// Relies on the adapter's context being the player activity; any other context
                	// fails this cast with ClassCastException.
                	PlayerController controller = (PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController();
                	String mediaId = controller.getMediaId();
                	String imdbId = controller.getImdbId();
                	String contentType = controller.getContentType();
                	String tmdbId = controller.getTmdbId();
                	String streamUrl = String.valueOf(controller.getStreamUrl());
                	String qualityName = controller.getQualityName();
                	// Copies the current title's identifiers, speed, intro end and aspect ratio
                	// from the controller and swaps in only the clicked link and its server name;
                	// many optional slots are passed as null.
                	holder.outer.request = PlaybackRequest.create(mediaId, imdbId, tmdbId, contentType, qualityName, link.getLink(), streamUrl, null, null, null, null, null, null, null, null, null, controller.getSelectedIndex(), link.getServerName(), null, controller.getMediaTitle(), controller.getNextEpisodeTitle(), controller.playbackSpeedIndex.get(), controller.introEndSeconds.get(), controller.getDescription(), null, controller.aspectRatio.get());
                	// prepareSource reads adapter.request, so the assignment above has to come
                	// first.
                	EpisodeAdapter2 adapter = holder.outer;
                	((EasyPlexMainPlayer) adapter.context).prepareSource(adapter.request);
                	((EasyPlexMainPlayer) holder.outer.player).hideWebView(true);
                }
            }
            return;
		case 8:
            {
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) this.target_;
                Media media = (Media) this.participant_;
                // Selector 8 fetches the media detail by id as text with the session token;
                // MediaAccessChecker on the holder decides what happens next.
                holder.adapter.repository.api.getMediaDetail(String.valueOf(media.getId()),
                	holder.adapter.configProvider.getSession().token).g(cl.a_2.b).d(kk.b_2.a()).c().b(new MediaAccessChecker(holder));
            }
            return;
        default:
        	{
				HistoryRecordHolder.DownloadSourceHolder holder = (HistoryRecordHolder.DownloadSourceHolder) this.target_;
				Media media = (Media) this.participant_;
				int viewType = HistoryRecordHolder.DownloadSourceHolder.VIEW_TYPE;
				Objects.requireNonNull(holder);
				// The default branch routes by media type; requireNonNull throws
				// NullPointerException for a missing type before the switch. Matching uses equals,
				// so case and spelling must be exact. Anime and Serie requests send no token,
				// while Movie and Streaming do.
				String type = media.getType();
				Objects.requireNonNull(type);
				switch (type) {
				case "Anime":
					holder.outer.animeRepository.getAnime(media.getId()).g(cl.a_2.b).d(kk.b_2.a()).b(new MediaCheckObserver(holder));
					break;
				case "Movie":
					holder.outer.mediaRepository.getMovie(media.getId(), holder.outer.settings.getSession().token).g(cl.a_2.b).d(kk.b_2.a()).b(new LocalMediaObserver(holder));
					break;
				case "Serie":
					holder.outer.mediaRepository.getSerie(media.getId()).g(cl.a_2.b).d(kk.b_2.a()).b(new DownloadMediaObserver(holder));
					break;
				case "Streaming":
					holder.outer.mediaRepository.getStreaming(media.getId(), holder.outer.settings.getSession().token).g(cl.a_2.b).d(kk.b_2.a()).b(new StreamingMediaObserver(holder));
					break;
				default:
					// Any other type string shows the no-stream dialog and starts no request.
					DialogUtils.showNoStreamDialog(holder.outer.context);
					break;
				}
			}
        }

	}
}
