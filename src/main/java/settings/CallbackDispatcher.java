/*
 * Implements several callback interfaces in one class and dispatches each call by the kind given
 * at construction, casting the stored target and argument to the types that kind expects. A
 * preference click launches either the notification-sound picker or the download-folder picker.
 * run removes watchlist media, updates media or deletes a history row, and accept hands parse
 * results to the ad, icon or in-line parser. onPreferenceClick, run and accept read kind, while
 * invoke, onVideoCompleted and onDeleted ignore it. Callers must therefore pair kind with the
 * interface under which they register the object.
 */
package settings;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.preference.Preference;

import ads.seriedetails.SerieDetailsObserver;

import app.media.WatchlistSubscriber;
import app.stream.HistoryAdapter;

import comments.CommentAdapter;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import media.viewmodel.MediaViewModelRepository;

import actions.DialogResultListener;

import logging.Logger2;

import prefs.ResolvedSource;
import prefs.StreamSource;

import java.util.List;
import java.util.Objects;

public final class CallbackDispatcher implements Preference.OnPreferenceClickListener, DialogResultListener, CommentAdapter.OnDeleteListener, VideoListener, Action1, NonNullConsumer {
	/**
	 * Branch selector: 0 picks a ringtone and any other value picks a folder on preference click;
	 * 2 and 5 have run branches; 8 and 9 have accept branches; unmatched values take each method's
	 * default branch.
	 */
	public final int kind;
	public final Object target;
	/**
	 * Second value the branch needs, such as the settings source, a folder URI, a media or history
	 * entity, a list, or a series id string.
	 */
	public final Object argument;
	public CallbackDispatcher(Object target, Object arg, int kind) {
		this.kind = kind;
		this.target = target;
		this.argument = arg;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		switch (kind) {
			case 0:
			SettingsFragment settingsFragment = (SettingsFragment) target;
			StreamSource sunCap = (StreamSource) argument;
			int value = SettingsFragment.DEFAULT_REQUEST;
			Objects.requireNonNull(settingsFragment);
			Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_NOTIFICATION_URI);

			// Seeds the picker's preselection: a null stored setting selects the system default
			// notification sound, an empty string passes a null existing URI, and any other string
			// is parsed back into a Uri.
			String existingNotificationURI = ((ResolvedSource) sunCap).getNotifySound();
			if (existingNotificationURI != null) {
				if (existingNotificationURI.length() == 0) {
					intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
				} else {
					intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(existingNotificationURI));
				}
			} else {
				intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Settings.System.DEFAULT_NOTIFICATION_URI);
			}
			// The picker result comes back through ActivityResultHandler kind 0, which stores the
			// chosen URI.
			settingsFragment.ringtonePicker.launch(intent, null);
				break;
			default:
			StorageSettingsFragment downloadClickListener = (StorageSettingsFragment) target;
			Uri sunUri = (Uri) argument;
			int val = StorageSettingsFragment.DEFAULT_REQUEST;
			// The pending key is set before launching so the directory result can be tied to the
			// move-after-download preference.
			downloadClickListener.pendingPrefKey = downloadClickListener.getString(R.string.pref_key_move_after_download_in);
			// The launch input is the URI passed in as argument.
			downloadClickListener.folderPicker.launch(sunUri, null);
				break;
		}
		// Both branches report the click as handled.
		return true;
	}
	@Override
	public void run() {
		// Kind 2 removes a featured media from the local watchlist and kind 5 persists a media
		// update. Every other kind deletes a history entry.
		switch (kind) {
			case 2:
			WatchlistSubscriber derivedPromotions = (WatchlistSubscriber) target;
			Media mediaSfgt = (Media) argument;
			// The featured row's media leaves the local watchlist.
			derivedPromotions.owner.activity.mediaRepository.removeMedia(mediaSfgt);
				break;
			case 5:
			MovieDetailViewModel mediavm = (MovieDetailViewModel) target;
			Media mediaSf = (Media) argument;
			mediavm.mediaRepository.updateMedia(mediaSf);
				break;
			default:
			HistoryAdapter.HistoryHolder historyVdr = (HistoryAdapter.HistoryHolder) target;
			History history = (History) (argument);
			// Deletion goes straight to the repository's streamDao after the entry title is
			// logged; a null repository throws before anything is removed.
			MediaViewModelRepository mediaViewModelRepository = historyVdr.adapter.repository;
			Objects.requireNonNull(mediaViewModelRepository);
			Object[] argumentsLogger2 = {history.getTitle()};
			Logger2.logger.e("Removing %s to database", argumentsLogger2);
			mediaViewModelRepository.streamDao.delete(history);
				break;
		}
	}

	@Override
	public void invoke(Object o) {
		// Ignores kind: the received Throwable is passed to the image target as the failure,
		// together with the loader object's a field.
		ImageLoaderImpl.b_2 senericB2 = (ImageLoaderImpl.b_2) target;
		ImageTarget imageTarget = (ImageTarget) argument;
		Throwable throwable = (Throwable) o;
		imageTarget.onFailure(senericB2.a, throwable);
	}

	@Override
	public void accept(Object o) {
		// Each branch passes the builder, the list argument and the parse result to a static
		// method of the ad, icon or in-line parser; every kind other than 8 or 9 reaches the
		// in-line parser.
		switch (kind) {
			case 8:
			AdParser.e((Ad.Builder) target, (List) argument, (ParseResult) o);
				break;
			case 9:
			IconParser.a((Icon.Builder) target, (List) argument, (ParseResult) o);
				break;
			default:
			InLineParser.f((InLine.Builder) target, (List) argument, (ParseResult) o);
				break;
		}
	}

	@Override
	public void onVideoCompleted() {
		// Ignores kind: once the video ends, playback starts for the media stored as argument.
		StreamingetailsActivity streamingDetail = (StreamingetailsActivity) target;
		Media mcom = (Media) argument;
		int corners = StreamingetailsActivity.DEFAULT_INDEX;
		streamingDetail.startPlayback(mcom);
	}

	@Override
	public void onDeleted(boolean value) {
		SerieDetailsActivity swipeRefreshLayout = (SerieDetailsActivity) target;
		String SEASONSitemId = (String) argument;
		int SEASONS = SerieDetailsActivity.DEFAULT_REQUEST;
		Objects.requireNonNull(swipeRefreshLayout);
		// Only a successful delete reloads the series; the id string is parsed with
		// Integer.parseInt, so a non-numeric id throws NumberFormatException.
		if (value) {
			swipeRefreshLayout.detailViewModel.load(Integer.parseInt(SEASONSitemId));
			// The activity is the lifecycle owner, so the observer stops with it; each successful
			// delete adds another observer.
			swipeRefreshLayout.detailViewModel.result.observe(swipeRefreshLayout, new SerieDetailsObserver(swipeRefreshLayout, 1));
		}
	}
}
